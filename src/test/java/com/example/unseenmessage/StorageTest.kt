/*
 * Defines the shared helpers that the other tests use to run DAO calls off the main thread, wait
 * on LiveData and open a chat. It then checks storage through the chat screen. A long conversation
 * must load oldest first and scroll to its end. Deleting it must remove its rows only after
 * confirmation and leave other conversations alone. Conversations must list oldest first per app,
 * and a message must be refused without its conversation.
 */
package com.example.unseenmessage

import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.activities.MessageActivity
import com.example.unseenmessage.dao.AppDatabase
import com.example.unseenmessage.models.ChildTable
import com.example.unseenmessage.models.ParentTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// Shared with CaptureTest: Room refuses DAO calls on the main thread.
internal fun <T> bg(f: () -> T): T {
    // The worker's outcome, value or exception, is captured and rethrown on the calling thread
    // after join, so DAO failures fail the test.
    var r: Result<T>? = null
    Thread { r = runCatching(f) }.apply { start(); join() }
    return r!!.getOrThrow()
}

internal fun <T> LiveData<T>.await(): T {
    var v: T? = null
    // observeForever needs no lifecycle owner and is never removed. waitFor pumps the main looper
    // to deliver the value, and a null value counts as not yet arrived.
    observeForever { v = it }
    TestDb.waitFor { v != null }
    return v!!
}

/**
 * Runs raw SQL and returns the first column of the first row, which suits single-value COUNT
 * queries.
 */
internal fun count(sql: String) = bg { db.query(sql, null).use { it.moveToFirst(); it.getInt(0) } }
/**
 * A getter, so each use picks up whatever instance is open after TestDb.reset.
 */
internal val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
internal fun dao() = db.RdbDao()

/**
 * Starts the chat screen with the three extras it reads: the app label, the conversation key and
 * the shown name.
 */
internal fun openChat(key: String, id: String, name: String) = Robolectric.buildActivity(
    MessageActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
        .putExtra("reply_in", key).putExtra("byPhone", id).putExtra("user_name", name)
).setup().get()

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @Before @After fun reset() = TestDb.reset()

    // The name is the same as the key, the timestamp defaults to empty and the icon is null.
    private fun parent(id: String, pkg: String, dt: String = "") = ParentTable(id, id, "", "", dt, pkg, "last", null)

    private fun fill() = bg {
        dao().insertParent(parent("Telegram:Ann", "Telegram"))
        dao().insertParent(parent("WhatsApp:Bob", "WhatsApp"))
        // Thirty messages, m10 to m39, all two-digit, so the list is longer than one screen.
        for (i in 10..39) dao().insertChild(ChildTable("Telegram:Ann", "Ann", "", "", "", "Telegram", "m$i", ByteArray(0)))
        dao().insertChild(ChildTable("WhatsApp:Bob", "Bob", "", "", "", "WhatsApp", "hi", ByteArray(0)))
    }

    // Sums message and conversation rows for one key: 30 + 1 = 31 after fill, and 0 once deleted.
    private fun rows(id: String) = count("SELECT COUNT(*) FROM ChildTable WHERE parentPhoneNumber='$id'") +
        count("SELECT COUNT(*) FROM ParentTable WHERE phone_number='$id'")

    @Test fun readConversation() {
        fill()
        val a = openChat("Telegram", "Telegram:Ann", "Ann")
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds all 30 items and at least one row has been laid out.
        TestDb.waitFor { rv.adapter!!.itemCount == 30 && rv.childCount > 0 }
        val shown = (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() }
        // Oldest first, scrolled so the newest is the last one visible.
        assertEquals((40 - shown.size..39).map { "m$it" }, shown)
        assertEquals(29, (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        assertEquals("Ann", a.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("REPLY IN Telegram", a.findViewById<TextView>(R.id.reply_in).text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.fileCheckerTv).visibility)
    }

    @Test fun deleteConversation() {
        fill()
        val a = openChat("Telegram", "Telegram:Ann", "Ann")
        TestDb.waitFor { a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 30 }
        fun dialog(button: Int) {
            a.findViewById<View>(R.id.deleteBtn).performClick()
            val d = ShadowDialog.getLatestDialog()
            assertTrue(d.isShowing)
            d.findViewById<View>(button).performClick()
            assertTrue(!d.isShowing)
        }
        // Cancel closes the dialog and deletes nothing, so all 31 rows remain.
        dialog(R.id.buttonCancel)
        Thread.sleep(300)
        assertEquals(31, rows("Telegram:Ann"))
        dialog(R.id.buttonOkay)
        // Okay removes every row for this key and brings back the empty-state text; the other
        // conversation keeps its 2 rows.
        TestDb.waitFor { rows("Telegram:Ann") == 0 && a.findViewById<View>(R.id.fileCheckerTv).visibility == View.VISIBLE }
        assertEquals(2, rows("WhatsApp:Bob"))
    }

    @Test fun parentsOldestFirstPerApp() {
        bg {
            // Inserted out of time order with another app's row in between, so the query must both
            // filter by package and sort ascending.
            dao().insertParent(parent("Telegram:New", "Telegram", "2024-01-03 10:00:00.000"))
            dao().insertParent(parent("WhatsApp:X", "WhatsApp", "2024-01-02 10:00:00.000"))
            dao().insertParent(parent("Telegram:Old", "Telegram", "2024-01-01 10:00:00.000"))
        }
        assertEquals(listOf("Telegram:Old", "Telegram:New"), dao().getAllParentByPkg("Telegram").await().map { it.phone_number })
    }

    // insertChild for a key that has no conversation row must fail with a constraint error.
    @Test(expected = SQLiteConstraintException::class)
    fun messageNeedsItsConversation() = bg {
        dao().insertChild(ChildTable("Telegram:None", "n", "", "", "", "Telegram", "x", ByteArray(0)))
    }
}
