/*
 * Lists the stored chat rows whose package matches UtilsKeys.viberKey and opens MessageActivity
 * for the row a user taps. onCreateView sets up the reversed RecyclerView and AllChatAdapter, with
 * this fragment as the tap CallBack. It also observes the DAO query, whose results feed
 * allChatList, the adapter and the empty-state text together. Because click indexes allChatList by
 * adapter position, both must be fed the same list. While resumed, a broadcast receiver logs the
 * incoming intent and repeats the query through updateDate.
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

class ViberChatFragment : Fragment(), CallBack {

    lateinit var allChatListLiveData: LiveData<List<ParentTable>>

    /**
     * Assigned in onCreateView before observation starts, which the !! calls in the observers rely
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

        val view = inflater.inflate(R.layout.fragment_viber_chat, container, false)
        // A starting empty list, so click never touches the lateinit field before the first
        // emission.
        allChatList = ArrayList<ParentTable>()
        var mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // stack from end of layout
        mLayoutManager.reverseLayout = true
        // For this vertical manager, reverseLayout draws position 0 at the bottom with later rows
        // above it.
        mLayoutManager.stackFromEnd = true
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        // Row taps from the adapter come back to click through this fragment.
        allChatAdapter = AllChatAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter

        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.viberKey)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. A zero-size
        // result shows fileCheckerTv, and one or more rows hide it.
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
        // The extras are taken from the tapped row, for example allChatList[1].user_name is sent
        // as "user_name".
        startActivity(Intent(getContext(), MessageActivity::class.java).apply {
            putExtra("reply_in", allChatList[position].pkg_name)
            putExtra("byPhone", allChatList[position].phone_number)
            putExtra("user_name", allChatList[position].user_name)
        })
    }

    /**
     * Held in a field because register and unregister must be given the same receiver object.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Logs the intent's "icon" extra before the list is refreshed.
            Log.d("onReceive", "onReceiveVIBER:   ${intent!!.getStringExtra("icon")}")
            updateDate(intent)
        }
    }

    /**
     * Replaces the LiveData with a new viberKey query and observes it again, reaching the layout
     * through the fragment's view? property.
     */
    private fun updateDate(intent: Intent?) {


        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.viberKey)

        allChatListLiveData.observe(viewLifecycleOwner, Observer {
            allChatList = it
            Log.d("OBSERVING_DATA", "onViewCreated: ${it.size}")

            allChatAdapter!!.setValues(it)
            if (it.size <= 0) {
                view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.VISIBLE
            } else view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.GONE

        })
    }

    /**
     * Paired with the unregister call in onPause, so broadcasts are received only while the
     * fragment is resumed.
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
