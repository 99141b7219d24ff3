package com.example.unseenmessage.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.R
import com.example.unseenmessage.interfaces.CallBack
import com.example.unseenmessage.models.ParentTable
import de.hdodenhof.circleimageview.CircleImageView

class AllChatAdapter(private val callBack: CallBack, private val context: Context) :
    RecyclerView.Adapter<AllChatAdapter.ViewHolder>() {

    /**
     * Starts empty so the list shows no rows before setValues.
     */
    private var chats = emptyList<ParentTable>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val profile_image: CircleImageView = itemView.findViewById(R.id.profile_image)
        val user_name: TextView = itemView.findViewById(R.id.user_name)
        val user_sms: TextView = itemView.findViewById(R.id.user_sms)
        val user_time: TextView = itemView.findViewById(R.id.user_time)
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    fun setValues(list: List<ParentTable>) {
        this.chats = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val chatView = LayoutInflater.from(context).inflate(R.layout.chat_item, parent, false)
        return ViewHolder(chatView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = chats[position]
        holder.user_name.text = chat.user_name
        holder.user_sms.text = chat.user_sms
        holder.user_time.text = chat.time
        chat.icon?.let { holder.profile_image.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) }
        holder.itemView.setOnClickListener { callBack.click(holder.adapterPosition) }
    }

    override fun getItemCount() = chats.size
}
