/*
 * Checks the notification capture path. Notifications are built by hand and passed straight to
 * SmsService.onNotificationPosted, and the stored rows are read back through the DAO and raw SQL.
 * Stored posts are counted by the service's broadcasts, and dropped posts by unchanged row counts.
 * A second test checks that the chat's reply button follows what the package manager reports as
 * installed. Each test starts and ends with TestDb.reset, so the database starts empty.
 */
package com.example.unseenmessage

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import android.view.View
import com.example.unseenmessage.services.SmsService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureTest {
    @Before @After fun reset() = TestDb.reset()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Leading bytes of the PNG signature; matching an icon's first four bytes against them shows
     * it was compressed as PNG.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
    /**
     * Counts only intents with the service's action. Each stored post adds one, which makes it the
     * completion signal for that post.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.count { it.action == SmsService().BROADCAST_ACTION }

    @Test fun storesChatNotifications() {
        val service = Robolectric.setupService(SmsService::class.java)
        fun post(pkg: String, text: String, icon: Bitmap? = null, summary: Boolean = false) {
            val n = Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text)
                .setGroup("g").setGroupSummary(summary).setLargeIcon(icon).build()
            // Every post uses id 1, no tag and the same user, so posts differ only in package,
            // text, icon and summary flag.
            service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, UserHandle.getUserHandleForUid(0), null, 0L))
        }
        // Each post is stored on its own coroutine: wait for its broadcast before the next one.
        post("com.whatsapp", "one"); TestDb.waitFor { broadcasts() == 1 }
        post("com.whatsapp", "two", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)); TestDb.waitFor { broadcasts() == 2 }
        post("org.telegram.messenger", "two"); TestDb.waitFor { broadcasts() == 3 }

        // After two posts from the same package, the conversation row holds the second text and a
        // PNG of the icon sent with it.
        val ann = bg { dao().getParentByPhone("WhatsApp:Ann")!! }
        assertEquals("two", ann.user_sms)
        assertArrayEquals(png, ann.icon!!.copyOf(4))
        val chat = dao().getChatByPhone("WhatsApp:Ann").await()
        assertEquals(listOf("one", "two"), chat.map { it.user_sms })
        // A post without a large icon is stored with an empty byte array, not null.
        assertEquals(0, chat[0].icon.size)
        assertArrayEquals(png, chat[1].icon.copyOf(4))
        // The same title from another package gets its own conversation row, keyed and labelled by
        // that app.
        assertEquals("Telegram", bg { dao().getParentByPhone("Telegram:Ann")!! }.pkg_name)

        // These three posts must all be ignored: a group summary, a package outside the captured
        // set, and a repeat of the latest text. None of them broadcasts, so a fixed sleep replaces
        // waitFor and the counts must stay at 3 messages and 2 conversations.
        post("com.whatsapp", "three", summary = true)
        post("com.example.other", "three")
        post("com.whatsapp", "two")
        Thread.sleep(300)
        assertEquals(3, count("SELECT COUNT(*) FROM ChildTable"))
        assertEquals(2, count("SELECT COUNT(*) FROM ParentTable"))
        assertEquals(3, broadcasts())
    }

    @Test fun replyOpensTheSourceApp() {
        // With the target package absent, tapping reply shows a "not installed" toast instead of
        // starting anything.
        val a = openChat("Telegram", "Telegram:Ann", "Ann")
        a.findViewById<View>(R.id.reply_in).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not installed"))

        val pkg = "org.telegram.messenger"
        val main = ComponentName(pkg, "$pkg.Main")
        // Registering a MAIN/LAUNCHER activity for the package makes it resolvable, so the same
        // tap now starts that component.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        a.findViewById<View>(R.id.reply_in).performClick()
        assertEquals(main, shadowOf(a).nextStartedActivity.component)
    }
}
