/*
 * Displays a list of status media entries in a RecyclerView, loading each entry's file into the
 * row image with Glide and showing a video icon for video entries. The caller replaces the whole
 * list through setEntries, which redraws every row, and each tap passes the bound row position to
 * onDocumentClicked on the supplied listener.
 */
package com.example.unseenmessage.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.unseenmessage.R
import com.example.unseenmessage.models.ModelStatus

class WhatsappFilesAdapter(val context: FragmentActivity?, private val clickListeners: ClickListeners) :
    RecyclerView.Adapter<WhatsappFilesAdapter.ViewHolder>() {

    private val directoryEntries = mutableListOf<ModelStatus>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.single_item_whatsapp,
                    parent,
                    false
                )
            )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val entry = directoryEntries[position]


        // Both branches are needed because rows are recycled: a holder last bound to a video entry
        // would otherwise keep its icon.
        if(entry.isVideo) viewHolder.video_icon.visibility = View.VISIBLE
        else viewHolder.video_icon.visibility = View.GONE
        Glide.with(context!!).load(entry.file.toString()).into(viewHolder.imageView)


        viewHolder.root.setOnClickListener { clickListeners.onDocumentClicked(position) }
    }



    override fun getItemCount(): Int {
        return directoryEntries.size
    }

    fun setEntries(newList : List<ModelStatus>) {
        // Clears and refills under the list's own lock; since no diff is computed, every visible
        // row is rebound.
        synchronized(directoryEntries) {
            directoryEntries.clear()
            directoryEntries.addAll(newList)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

        val imageView: ImageView = root.findViewById(R.id.entry_image)
        val video_icon : ImageView = root.findViewById(R.id.video_icon)
    }
}
