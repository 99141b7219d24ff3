package com.example.unseenmessage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.unseenmessage.R
import com.example.unseenmessage.models.MainModel

class MainTabAdaptor(
    fm: FragmentManager,
    private val context: Context,
    count: Int,
    private val list: ArrayList<MainModel>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageCount = count

    override fun getItem(position: Int): Fragment = list[position].fragment

    override fun getCount() = pageCount

    override fun getPageTitle(position: Int): CharSequence = list[position].title

    /**
     * A new custom_tab view showing the tab's name, and its icon when it has one.
     */
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
        view.findViewById<TextView>(R.id.item_name).text = list[position].name
        if (list[position].icon != 0) {
            view.findViewById<ImageView>(R.id.item_icon).setImageResource(list[position].icon)
        }
        return view
    }
}
