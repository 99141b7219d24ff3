/*
 * Shows a RecyclerView list with one text row per ChildTable, filled from its user_sms. Callers
 * push a whole new list through setValues, which replaces the backing list and redraws every row;
 * the view holder methods then read from that list by position.
 */
package com.example.unseenmessage.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.R
import com.example.unseenmessage.models.ChildTable

class AllMessagesAdapter : RecyclerView.Adapter<AllMessagesAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setValues is first called.
     */
    private var messages = emptyList<ChildTable>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val user_sms: TextView = itemView.findViewById(R.id.user_sms)
    }

    fun setValues(list: List<ChildTable>) {
        Log.d("1111111111111", "setValues: 1111111111111")
        this.messages = list
        // Redraws every row, with no per-item change animation.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.message_items, parent, false)
        return ViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the data model based on position
        holder.user_sms.text = messages.get(position).user_sms
    }

    override fun getItemCount() = messages.size

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
