/*
 * Lists the stored chat rows whose package matches UtilsKeys.telegramKey and opens MessageActivity
 * for the row the user taps. onCreateView builds the RecyclerView, gives the adapter this fragment
 * as its CallBack, and observes the DAO's LiveData query. Each emission refreshes allChatList, the
 * adapter and the empty-state text together. click indexes allChatList by adapter position, so
 * both must hold the same list. While the fragment is resumed, a receiver re-runs the query
 * through updateDate.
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

class TelegramChatFragment : Fragment(), CallBack {


    lateinit var allChatListLiveData: LiveData<List<ParentTable>>

    /**
     * Nullable, but it is set in onCreateView before any observer can fire, which the !! calls in
     * both observers rely on.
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

        val view = inflater.inflate(R.layout.fragment_telegram_chat, container, false)
        // Gives the lateinit list a value before the first emission, so click never reads an
        // uninitialized property.
        allChatList = ArrayList<ParentTable>()
        var mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // stack from end of layout
        mLayoutManager.reverseLayout = true
        // With reverseLayout on a vertical list, position 0 is drawn at the bottom and later
        // positions stack above it.
        mLayoutManager.stackFromEnd = true
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        // Passing this makes click the handler for row taps.
        allChatAdapter = AllChatAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter

        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.telegramKey)
        // Tied to viewLifecycleOwner, the observer delivers only while the view is started and is
        // dropped when the view is destroyed. An empty list (size 0) shows fileCheckerTv, and any
        // rows hide it.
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
        // The extras come from the tapped row; for example, position 2 sends
        // allChatList[2].pkg_name under "reply_in".
        startActivity(Intent(getContext(), MessageActivity::class.java).apply {
            putExtra("reply_in", allChatList[position].pkg_name)
            putExtra("byPhone", allChatList[position].phone_number)
            putExtra("user_name", allChatList[position].user_name)
        })
    }



    /**
     * Kept as one field instance because unregisterReceiver must receive the same object that was
     * registered.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            updateDate(intent)
        }
    }

    /**
     * Re-queries the same key and attaches a new observer. It reads the fragment's current view
     * through view? instead of the local one from onCreateView.
     */
    private fun updateDate(intent: Intent?) {


        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.telegramKey)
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
     * Registering here and unregistering in onPause limits refreshes to the resumed state, so the
     * two calls must stay paired.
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
