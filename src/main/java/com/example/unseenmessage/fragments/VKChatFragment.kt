/*
 * Lists the stored chat rows whose package matches UtilsKeys.vKKey and opens MessageActivity for a
 * tapped row. onCreateView wires a reversed RecyclerView to an AllChatAdapter that reports taps
 * back through this fragment's CallBack. It then observes the DAO query, and each result updates
 * allChatList, the adapter and the empty-state label at once. click looks rows up in allChatList,
 * so positions line up only because the adapter gets that same list. A receiver registered while
 * resumed repeats the query and observe step in updateDate.
 */
package com.example.unseenmessage.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.R
import com.example.unseenmessage.activities.MessageActivity
import com.example.unseenmessage.adapters.AllChatAdapter
import com.example.unseenmessage.dao.AppDatabase
import com.example.unseenmessage.interfaces.CallBack
import com.example.unseenmessage.models.ParentTable
import com.example.unseenmessage.services.SmsService
import com.example.unseenmessage.utils.UtilsKeys

class VKChatFragment : Fragment(), CallBack {

    lateinit var allChatListLiveData: LiveData<List<ParentTable>>

    /**
     * Set in onCreateView before the observer is attached, which the !! in both observers depends
     * on.
     */
    private var allChatAdapter: AllChatAdapter? = null
    lateinit var allChatList: List<ParentTable>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_v_k_chat, container, false)
        // Initializes the lateinit list so click has a list to read before the database delivers
        // one.
        allChatList = ArrayList<ParentTable>()
        var mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // stack from end of layout
        mLayoutManager.reverseLayout = true
        // reverseLayout on this vertical manager puts adapter position 0 at the bottom of the
        // list.
        mLayoutManager.stackFromEnd = true
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        // This fragment becomes the CallBack, so row taps arrive in click.
        allChatAdapter = AllChatAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter


        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.vKKey)
        // The observer follows the view's lifecycle and stops when the view is destroyed. A result
        // with size 0 shows fileCheckerTv, and any other size hides it.
        allChatListLiveData.observe(viewLifecycleOwner, Observer {
            allChatList = it
            Log.d("OBSERVING_DATA", "onViewCreated: ${it.size}")
            allChatAdapter!!.setValues(it)
            if (it.size <= 0) {
                view.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.VISIBLE
            } else view.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.GONE

        })
        return view
    }

    override fun click(position: Int) {
        // Each extra is read from the row at the tapped position, for example
        // allChatList[0].phone_number goes under "byPhone".
        startActivity(Intent(getContext(), MessageActivity::class.java).apply {
            putExtra("reply_in", allChatList[position].pkg_name)
            putExtra("byPhone", allChatList[position].phone_number)
            putExtra("user_name", allChatList[position].user_name)
        })
    }


    /**
     * Stored in a field so that onPause can unregister exactly the instance that onResume
     * registered.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            updateDate(intent)
        }
    }

    /**
     * Builds a fresh query for vKKey and observes it again. It reaches the layout through the
     * fragment's view? property.
     */
    private fun updateDate(intent: Intent?) {


        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.vKKey)
        allChatListLiveData.observe(viewLifecycleOwner, Observer {
            allChatList = it
            Log.d("OBSERVING_DATA_Facebook", "onViewCreated: ${it.size}")
            allChatAdapter!!.setValues(it)
            if (it.size <= 0) {
                view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.VISIBLE
            } else view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.GONE

        })
    }

    /**
     * Registration here and removal in onPause keep broadcasts limited to the resumed state; both
     * calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(broadcastReceiver, IntentFilter(SmsService().BROADCAST_ACTION))
    }


    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(broadcastReceiver)
    }


}
