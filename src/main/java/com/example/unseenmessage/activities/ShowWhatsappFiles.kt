/*
 * Shows two swipeable pages, an image fragment and a video fragment, under a tab strip that uses
 * custom tab views. setUpTabWithViewPager builds the page list, hands it to MainTabAdaptor, links
 * the ViewPager to the TabLayout, swaps in custom tab views, then restyles tabs as the selection
 * changes. The back button closes the screen through normal back handling.
 */
package com.example.unseenmessage.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.example.unseenmessage.R
import com.example.unseenmessage.adapters.MainTabAdaptor
import com.example.unseenmessage.fragments.WhatsAppImageFragment
import com.example.unseenmessage.fragments.WhatsAppVideoFragment
import com.example.unseenmessage.models.MainModel
import com.google.android.material.tabs.TabLayout

class ShowWhatsappFiles : AppCompatActivity() {
    /**
     * Shared with MainTabAdaptor; it is only initialized inside setUpTabWithViewPager, so reading
     * it earlier throws.
     */
    private lateinit var finalAdapterData: ArrayList<MainModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_whatsapp_files)
        setUpTabWithViewPager()
        findViewById<ImageView>(R.id.back_Button).setOnClickListener { onBackPressed() }
    }

    private fun setUpTabWithViewPager() {
        finalAdapterData = ArrayList()
        finalAdapterData.add(MainModel("IMAGES", "IMAGES", 0, WhatsAppImageFragment()))
        finalAdapterData.add(MainModel("VIDEOS", "VIDEOS", 0, WhatsAppVideoFragment()))

        // The page count comes from the list size, so each added MainModel adds one page and one
        // tab.
        val adaptor = MainTabAdaptor(supportFragmentManager, this, finalAdapterData.size, finalAdapterData)
        findViewById<ViewPager>(R.id.view_pager).adapter = adaptor
        // This must run before the custom views are set, because setupWithViewPager rebuilds the
        // tabs from the adapter and would drop them.
        findViewById<TabLayout>(R.id.tab_view).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        val tabCount = findViewById<TabLayout>(R.id.tab_view).tabCount
        if (tabCount > 0) {

            for (i in 0 until tabCount) {
                // Indices run from 0 until tabCount, so getTabAt never returns null here.
                findViewById<TabLayout>(R.id.tab_view).getTabAt(i)!!.customView = adaptor.getTabView(i)
            }
        }

        // Only selection changes restyle a tab; until then each tab keeps the look getTabView gave
        // it.
        findViewById<TabLayout>(R.id.tab_view).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view != null) {
                    view.findViewById<ImageView>(R.id.item_icon).imageAlpha = 255
                    view.findViewById<TextView>(R.id.item_name).setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view != null) {
                    // imageAlpha ranges from 0 to 255, so 47 leaves the icon faint, while 255 on
                    // selection makes it fully opaque.
                    view.findViewById<ImageView>(R.id.item_icon).imageAlpha = 47
                    view.findViewById<TextView>(R.id.item_name).setTextColor(resources.getColor(R.color.gray))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
