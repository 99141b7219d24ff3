/*
 * Lists the saved chats for the package key UtilsKeys.lineKey, fed by a LiveData database query
 * that is observed on the view lifecycle. Each emission replaces allChatList, passes the rows to
 * the adapter and shows or hides the empty-state text. Tapping a row opens MessageActivity for
 * that chat. While the fragment is resumed, broadcasts with SmsService's action re-run the query
 * and attach a new observer.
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

class LineChatFragment : Fragment(), CallBack {
    /**
     * Set to an empty list in onCreateView and replaced on every emission, so click reads the rows
     * the adapter was last given.
     */
    lateinit var allChatList: List<ParentTable>
    private var allChatAdapter: AllChatAdapter? = null
    lateinit var allChatListLiveData: LiveData<List<ParentTable>>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_line_chat,container,false)
        allChatList = ArrayList()

        val layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false).apply {
            // Together with stackFromEnd this puts item 0 at the bottom, so the list fills upward
            // from the lower edge.
            reverseLayout = true
            stackFromEnd = true
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        allChatAdapter = AllChatAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter
        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.lineKey)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // with the next view.
        allChatListLiveData.observe(viewLifecycleOwner){
           allChatList =it
            Log.d("OBSERVING_DATA", "onViewCreated: ${it.size}")
          allChatAdapter!!.setValues(it)
            // A list of size 0 shows fileCheckerTv, and one or more rows hide it.
            if (it.size<=0){
                this@LineChatFragment.view!!.findViewById<TextView>(R.id.fileCheckerTv).visibility = View.VISIBLE
            }
            else{
                this@LineChatFragment.view!!.findViewById<TextView>(R.id.fileCheckerTv).visibility = View.GONE

            }
        }
        return view
    }

    /**
     * Adapter callback; position is used as an index into allChatList, so both must hold the same
     * emitted list.
     */
    override fun click(position: Int) {
         val intent = Intent(context, MessageActivity::class.java)
        // The package name, phone number and user name of the tapped row let MessageActivity
        // identify the conversation.
        intent.putExtra("reply_in", allChatList[position].pkg_name)
        intent.putExtra("byPhone", allChatList[position].phone_number)
        intent.putExtra("user_name",allChatList[position].user_name)
        startActivity(intent)
    }
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateDate(intent)
        }
    }

    /**
     * The intent's contents are not read; each call builds a fresh query LiveData and observes it
     * on the current view.
     */
    private fun updateDate(intent: Intent?) {
        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(UtilsKeys.lineKey)

        allChatListLiveData.observe(viewLifecycleOwner){
            allChatList =it
            Log.d("OBSERVING_DATA_Facebook", "onViewCreated: ${it.size}")
            allChatAdapter!!.setValues(it)
            if (it.size<=0){
                view!!.findViewById<TextView>(R.id.fileCheckerTv).visibility = View.VISIBLE

            }
            else{
                view!!.findViewById<TextView>(R.id.fileCheckerTv).visibility = View.GONE
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so broadcasts are handled only while the
        // fragment is in the foreground and each registration has a matching removal.
        requireActivity().registerReceiver(
            broadcastReceiver,
            IntentFilter(SmsService().BROADCAST_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(broadcastReceiver)
    }

}
