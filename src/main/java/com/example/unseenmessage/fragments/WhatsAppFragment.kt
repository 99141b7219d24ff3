package com.example.unseenmessage.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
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

/**
 * Lists one app's conversations from the parent table (WhatsApp here; FacebookFragment and
 * InstaFragment set theirs) and opens MessageActivity for the tapped row.
 */
open class WhatsAppFragment : Fragment(), CallBack {
    protected open val layoutId = R.layout.fragment_whats_app
    protected open val appKey = UtilsKeys.whatsAppKey

    lateinit var allChatListLiveData: LiveData<List<ParentTable>>

    private var allChatAdapter: AllChatAdapter? = null
    lateinit var allChatList: List<ParentTable>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutId, container, false)
        allChatList = ArrayList<ParentTable>()
        val mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mLayoutManager.reverseLayout = true
        mLayoutManager.stackFromEnd = true
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        allChatAdapter = AllChatAdapter(this, requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter
        updateDate()
        return view
    }

    override fun click(position: Int) {
        startActivity(Intent(getContext(), MessageActivity::class.java).apply {
            putExtra("reply_in", allChatList[position].pkg_name)
            putExtra("byPhone", allChatList[position].phone_number)
            putExtra("user_name", allChatList[position].user_name)
        })
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateDate()
        }
    }

    /**
     * Observes the app's rows with the view's lifecycle, so the observer runs only while view is set.
     */
    private fun updateDate() {
        allChatListLiveData = AppDatabase.getInstance(requireContext()).RdbDao()
            .getAllParentByPkg(appKey)
        allChatListLiveData.observe(viewLifecycleOwner, Observer {
            allChatList = it
            allChatAdapter!!.setValues(it)
            if (it.size <= 0) {
                view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.VISIBLE
            } else view?.findViewById<TextView>(R.id.fileCheckerTv)!!.visibility = View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(broadcastReceiver, IntentFilter(SmsService().BROADCAST_ACTION))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(broadcastReceiver)
    }
}
