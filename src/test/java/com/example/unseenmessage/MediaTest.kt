/*
 * Checks the status media screens. Files are written into the folders UtilsKeys names, the files
 * activity is started, and the test waits until its image and video pages each show one tile.
 * Tapping a tile opens a full-screen image or video activity on a copy in app-specific storage.
 * The file also checks the video marker on a rebound tile and the empty-state text. It checks the
 * storage-permission flow behind MessageActivity's gallery button, where results are fed back the
 * way the platform delivers them.
 */
package com.example.unseenmessage

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.example.unseenmessage.activities.MessageActivity
import com.example.unseenmessage.activities.ShowFullImage
import com.example.unseenmessage.activities.ShowFullVadio
import com.example.unseenmessage.activities.ShowWhatsappFiles
import com.example.unseenmessage.adapters.ClickListeners
import com.example.unseenmessage.adapters.WhatsappFilesAdapter
import com.example.unseenmessage.fragments.WhatsAppImageFragment
import com.example.unseenmessage.fragments.WhatsAppVideoFragment
import com.example.unseenmessage.models.ModelStatus
import com.example.unseenmessage.utils.UtilsKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After fun reset() = TestDb.reset()

    /** A video and an image in [dir]. */
    private fun put(dir: File) {
        // mkdirs creates the folder chain first. Each call leaves one video and one image, which
        // is why every page expects exactly one tile.
        dir.mkdirs()
        // Only the .mp4 name marks this as a video; its bytes are plain text, not a playable file.
        File(dir, "a.mp4").writeText("video")
        File(dir, "x.jpg").outputStream().use {
            // A real 2×2 JPEG, so the full-screen image activity has something it can decode into
            // a drawable.
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    /** ShowWhatsappFiles with the views of its images and videos pages. */
    private fun files(): Triple<ShowWhatsappFiles, View, View> {
        val activity = Robolectric.buildActivity(ShowWhatsappFiles::class.java).setup().get()
        val pages = activity.supportFragmentManager.fragments
        // Both pages must be attached after setup; single throws if a page is missing or
        // duplicated.
        fun page(type: Class<*>) = pages.single { it.javaClass == type }.requireView()
        return Triple(activity, page(WhatsAppImageFragment::class.java), page(WhatsAppVideoFragment::class.java))
    }

    private fun View.grid() = findViewById<RecyclerView>(R.id.recyclerView)

    /** Waits until each page shows one tile: its own kind of the two files [put] writes. */
    private fun listed(vararg pages: View) = TestDb.waitFor { pages.all { it.grid().childCount == 1 } }

    @Test
    fun statusFilesAreListedByKindAndStayListedOnceTheOriginalsAreGone() {
        // Images from the old folder, videos from the newer one used when the old one is missing.
        put(UtilsKeys.STATUS_DIRECTORY_Image)
        put(UtilsKeys.STATUS_DIRECTORY_NEW_Video)
        // Each page must show only its own kind, so one image tile and one video tile, even though
        // they come from different folders.
        files().let { (_, images, videos) -> listed(images, videos) }

        // With both source folders deleted, a new activity still lists both files, so they must be
        // read from copies kept elsewhere.
        UtilsKeys.STATUS_DIRECTORY_Image.deleteRecursively()
        UtilsKeys.STATUS_DIRECTORY_NEW_Video.deleteRecursively()
        files().let { (_, images, videos) -> listed(images, videos) }
    }

    @Test
    fun aReusedTileMarksOnlyVideos() {
        val dir = UtilsKeys.STATUS_DIRECTORY_Image
        put(dir)
        // Entries pair each file with its name and absolute path: position 0 is the video and
        // position 1 the image.
        val entries = listOf("a.mp4", "x.jpg").map { File(dir, it).let { f -> ModelStatus(f, f.name, f.absolutePath) } }
        val activity = Robolectric.buildActivity(ShowWhatsappFiles::class.java).setup().get()
        val adapter = WhatsappFilesAdapter(activity, object : ClickListeners { override fun onDocumentClicked(pos: Int) {} })
        adapter.setEntries(entries)
        // One holder is bound twice, as a recycled tile would be. The icon must show for the video
        // and hide again for the image, not linger from the earlier bind.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.video_icon.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.video_icon.visibility)
    }

    @Test
    fun withoutStatusFilesBothTabsSayNoFilesFound() {
        val (_, images, videos) = files()
        val texts = listOf(images.findViewById<TextView>(R.id.fileCheckerTv), videos.findViewById(R.id.fileCheckerTvv))
        // With empty folders, both pages show the no-files string; the video page uses its own id,
        // fileCheckerTvv.
        TestDb.waitFor { texts.all { it.visibility == View.VISIBLE } }
        texts.forEach { assertEquals(app.getString(R.string.no_files_found), it.text.toString()) }
    }

    @Test
    fun tappedImageOpensFullScreen() {
        put(UtilsKeys.STATUS_DIRECTORY_Image)
        val (activity, images, _) = files()
        listed(images)
        images.grid().getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // Tapping copies the file under ImagesDir in the app's external files directory. Both
        // extras must carry the copy's path, not the original's.
        val copy = File(app.getExternalFilesDir(""), "ImagesDir/x.jpg").absolutePath
        assertEquals(ShowFullImage::class.java.name, started.component!!.className)
        assertEquals(copy, started.getStringExtra("abs_path"))
        assertEquals(copy, started.getStringExtra("uri"))

        // Started with the captured intent, so the activity loads the copy and must end up with a
        // decoded drawable.
        val full = Robolectric.buildActivity(ShowFullImage::class.java, started).setup().get()
        assertNotNull(full.findViewById<ImageView>(R.id.image_view).drawable)
    }

    @Test
    fun tappedVideoPlaysFullScreenFromTheSavedPosition() {
        put(UtilsKeys.STATUS_DIRECTORY_Video)
        val (activity, _, videos) = files()
        listed(videos)
        videos.grid().getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val copy = File(app.getExternalFilesDir(""), "VideosDir/a.mp4").absolutePath
        assertEquals(ShowFullVadio::class.java.name, started.component!!.className)
        assertEquals(copy, started.getStringExtra("uri"))

        // The bundle acts as restored state, carrying a playback position of 1234 ms under
        // Position; setup(saved) passes it through create and state restore.
        val saved = Bundle().apply { putInt("Position", 1234) }
        val full = Robolectric.buildActivity(ShowFullVadio::class.java, started).setup(saved).get()
        val video = full.findViewById<VideoView>(R.id.video_view)
        assertEquals(copy, shadowOf(video).videoURIString)
        // The prepared listener is called directly, so the seek to 1234 ms and the start done in
        // it can be checked.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertEquals(1234, video.currentPosition)
        assertTrue(video.isPlaying)
    }

    /** Hands the answer to the pending storage request back the way the system does. */
    private fun answer(activity: Activity, result: Int) = shadowOf(activity).internalCallDispatchActivityResult(
        "@android:requestPermissions:", 41, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(READ_EXTERNAL_STORAGE))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))

    /** The app's screens started since the last call (the permission dialog names no component). */
    private fun opened(shadow: ShadowActivity) =
        generateSequence { shadow.nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun galleryButtonOpensStatusFilesOnlyWithStorageAccess() {
        val intent = Intent(app, MessageActivity::class.java)
            .putExtra("reply_in", "WhatsApp").putExtra("byPhone", "WhatsApp:Ann").putExtra("user_name", "Ann")
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        val gallery = activity.findViewById<View>(R.id.galleryeBtn)
        gallery.performClick()
        // Without the permission, the gallery tap asks for storage access with request code 41 and
        // opens nothing yet.
        val asked = shadow.lastRequestedPermission
        assertEquals(41, asked.requestCode)
        assertEquals(listOf(READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Denied while the system may still ask: asked again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        // A denial while the rationale flag is on leads to a new request, and no screen opens.
        answer(activity, PERMISSION_DENIED)
        assertEquals(emptyList<String>(), opened(shadow))
        val again = shadow.lastRequestedPermission
        assertNotSame(asked, again)
        // Denied with "don't ask again": no further request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false)
        // With the rationale flag off, a denial makes no new request: the last recorded request is
        // still the same object.
        answer(activity, PERMISSION_DENIED)
        assertSame(again, shadow.lastRequestedPermission)

        // Once granted, the result opens the files screen exactly once. A later tap goes straight
        // there without asking again.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        answer(activity, PERMISSION_GRANTED)
        assertEquals(listOf(ShowWhatsappFiles::class.java.name), opened(shadow))
        gallery.performClick()
        assertEquals(listOf(ShowWhatsappFiles::class.java.name), opened(shadow))
    }
}
