/*
 * Checks the main screen's tabs against data inserted directly through the DAO. Conversations must
 * show on their own app's tab, newest first. A row stored later must appear after the service's
 * refresh broadcast, and the tapped row must open the chat with the right extras. Choices made in
 * ChooseApp must add or remove tabs. The notification-access dialog must show only while the
 * listener is not granted. Rows are compared in screen order, sorted by their top edge.
 */
package com.example.unseenmessage

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.activities.ChooseApp
import com.example.unseenmessage.activities.MainActivity
import com.example.unseenmessage.activities.MessageActivity
import com.example.unseenmessage.fragments.FacebookFragment
import com.example.unseenmessage.fragments.WhatsAppFragment
import com.example.unseenmessage.models.ParentTable
import com.example.unseenmessage.services.SmsService
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After fun reset() = TestDb.reset()

    /**
     * Inserts one conversation with the given key and timestamp; the last-message text is built
     * from the name and the icon is null.
     */
    private fun store(pkg: String, phone: String, name: String, datetime: String) =
        bg { dao().insertParent(ParentTable(phone, name, "", "", datetime, pkg, "hi $name", null)) }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single throws unless exactly one attached fragment has this exact class, so each tab page
     * must exist once.
     */
    private fun page(activity: MainActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.single { it.javaClass == type }.requireView()

    /** The rows as drawn, top of the screen first, and their names. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map(list::getChildAt).sortedBy { it.top }
    private fun shownNames(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.user_name).text.toString() }

    /**
     * Reads each tab's label from its custom view; a tab with no custom view fails on the !!.
     */
    private fun tabs(activity: MainActivity) = activity.findViewById<TabLayout>(R.id.tab_view).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.item_name).text.toString() }
    }

    @Test
    fun whatsAppTabListsItsConversationsNewestOnTopAndOpensTheTappedOne() {
        // Rows go in out of time order, plus one under another app, so the expected list checks
        // both the newest-first sort and the per-app filter.
        store("WhatsApp", "WhatsApp:Bob", "Bob", "2024-01-02 09:00:00.000")
        store("WhatsApp", "WhatsApp:Ann", "Ann", "2024-01-03 10:00:00.000")
        store("WhatsApp", "WhatsApp:Cid", "Cid", "2024-01-01 08:00:00.000")
        store("Instagram", "Instagram:Eve", "Eve", "2024-01-04 08:00:00.000")
        val activity = main()
        val whatsApp = page(activity, WhatsAppFragment::class.java)
        val list = whatsApp.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the background query and the adapter; three rows, since the other app's row is
        // left out.
        TestDb.waitFor { list.childCount == 3 }
        assertEquals(listOf("Ann", "Bob", "Cid"), shownNames(list))
        // The empty-state text hides on a tab that has rows and stays visible on a tab with none.
        assertEquals(View.GONE, whatsApp.findViewById<View>(R.id.fileCheckerTv).visibility)
        val messenger = page(activity, FacebookFragment::class.java)
        assertEquals(View.VISIBLE, messenger.findViewById<View>(R.id.fileCheckerTv).visibility)

        // The top row is the newest conversation; its tap must carry the app label, the key and
        // the shown name as extras.
        rows(list).first().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, started.component!!.className)
        assertEquals("WhatsApp", started.getStringExtra("reply_in"))
        assertEquals("WhatsApp:Ann", started.getStringExtra("byPhone"))
        assertEquals("Ann", started.getStringExtra("user_name"))
    }

    @Test
    fun conversationStoredWhileTheTabShowsAppearsOnTop() {
        store("WhatsApp", "WhatsApp:Old", "Old", "2024-01-01 08:00:00.000")
        val activity = main()
        val list = page(activity, WhatsAppFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        TestDb.waitFor { list.childCount == 1 }
        store("WhatsApp", "WhatsApp:New", "New", "2024-01-02 08:00:00.000")
        // The second row was inserted after the list loaded, so the tab has to reload on this
        // broadcast to show it.
        activity.sendBroadcast(Intent(SmsService().BROADCAST_ACTION))
        TestDb.waitFor { list.childCount == 2 }
        assertEquals(listOf("New", "Old"), shownNames(list))
    }

    @Test
    fun appsCheckedInChooseAppGetATabUntilUnchecked() {
        val choose = Robolectric.buildActivity(ChooseApp::class.java).setup().get()
        // Checking an app and pressing back returns to MainActivity, whose tabs then list the
        // checked app after the three default ones.
        choose.findViewById<CheckBox>(R.id.Telegram_radioBtn).performClick()
        choose.findViewById<View>(R.id.back_Button).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
        assertEquals(listOf("WhatsApp", "Messenger", "Instagram", "Telegram"), tabs(main()))

        // A new ChooseApp must restore the saved check states. Unchecking removes the tab with no
        // back press, so the choice is saved on the click itself.
        val again = Robolectric.buildActivity(ChooseApp::class.java).setup().get()
        val telegram = again.findViewById<CheckBox>(R.id.Telegram_radioBtn)
        assertTrue(telegram.isChecked)
        assertFalse(again.findViewById<CheckBox>(R.id.Viber_radioBtn).isChecked)
        telegram.performClick()
        assertEquals(listOf("WhatsApp", "Messenger", "Instagram"), tabs(main()))
    }

    @Test
    fun notificationAccessDialogShowsOnlyWithoutAccessAndOpensItsSettings() {
        // With no listener granted, the dialog shows at launch; its okay button opens the
        // notification listener settings and closes the dialog.
        val activity = main()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.buttonOkay).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)

        // The system lists the granted listeners in this secure setting, which the app reads.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, SmsService::class.java).flattenToString())
        // Access is now granted, so this launch adds no dialog and the count of shown dialogs
        // stays at the first one.
        main()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
