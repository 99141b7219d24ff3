package com.example.unseenmessage

import android.os.Looper
import com.example.unseenmessage.dao.AppDatabase
import org.robolectric.Shadows.shadowOf

/** Test helpers around the app's database singleton and its background work. */
object TestDb {
    /** Closes the singleton, so that the next test opens a new database in its own data folder. */
    fun reset() {
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** Runs the main looper until [done] holds (background queries and LiveData), at most 5 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
