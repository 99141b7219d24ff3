/*
 * Launches the app's start screen under Robolectric as a smoke run. It finds the launcher activity
 * through the package manager and runs it through setup. It then drains the main looper, prints
 * the visible text of the window and of any showing dialog, and renders the decor view into an
 * ARGB bitmap written as PNG.
 */
package com.example.unseenmessage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part of a start, with Robolectric standing in for Android: launches the activity that
 * the manifest names as MAIN/LAUNCHER, prints what the screen shows and saves a PNG of the window.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws if the manifest declares no MAIN/LAUNCHER activity for this package; if
        // several match, the first one the resolver returns is used.
        val info = context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get()
        // Idling runs work posted to the main thread, such as a dialog shown from a post, before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${info.name}")
        texts(activity.window.decorView)
        // Only the most recent dialog is printed, and only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("Dialog:"); texts(it.window!!.decorView) }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing on an unmeasured window: a 0×0 root
        // gives a 1×1 blank image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory; outputStream fails if
        // the target folder does not exist.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /**
     * Depth-first walk that prints non-blank TextView text, including button labels, in child
     * order; any view that is not VISIBLE skips its whole subtree.
     */
    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
