/*
 * Copies status files from one of two source folders into a folder under the app's external files
 * directory, then lists that folder and shows the wanted entries in a three-column grid.
 * onCreateView inflates the layout, buildView wires the adapter, and getStatus runs the copy and
 * then execute on an IO coroutine. statusList is shared: execute clears and refills it off the
 * main thread, then hands it to the adapter on Main, and the click listener reads it by position.
 * Subclasses swap the layout, folder name, source folders, full-screen activity, empty-state view
 * and filter.
 */
package com.example.unseenmessage.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.example.unseenmessage.R
import com.example.unseenmessage.activities.ShowFullVadio
import com.example.unseenmessage.adapters.ClickListeners
import com.example.unseenmessage.adapters.WhatsappFilesAdapter
import com.example.unseenmessage.models.ModelStatus
import com.example.unseenmessage.utils.UtilsKeys

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays

import kotlinx.android.synthetic.main.fragment_whats_app_video.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class WhatsAppVideoFragment : Fragment() {
    var statusList = ArrayList<ModelStatus>()
    lateinit var views: View
    lateinit var adapter: WhatsappFilesAdapter
    // What WhatsAppImageFragment overrides to run this same flow on images.
    protected open val layoutId = R.layout.fragment_whats_app_video
    protected open val appDirName = "VideosDir"
    /**
     * Order matters: index 0 is tried first and index 1 only as a fallback.
     */
    protected open val statusDirs: List<File> get() = listOf(UtilsKeys.STATUS_DIRECTORY_Video, UtilsKeys.STATUS_DIRECTORY_NEW_Video)
    protected open val fullScreen: Class<*> = ShowFullVadio::class.java
    protected open val emptyTv: TextView get() = views.fileCheckerTvv
    protected open fun isWanted(status: ModelStatus) = status.isVideo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // buildView must run before getStatus, because execute calls adapter.setEntries and
         // adapter is lateinit until buildView assigns it.
         views = inflater.inflate(layoutId, container, false)
        buildView()
        getStatus()
        return views
    }
    private fun buildView() {
        views.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        adapter = WhatsappFilesAdapter(activity, object : ClickListeners {
            // pos indexes statusList, the same list handed to setEntries, so positions match the
            // grid.
            override fun onDocumentClicked(pos: Int) {
                val intent = Intent(context, fullScreen)
                intent.putExtra("abs_path", statusList[pos].file.toString())
                intent.putExtra("uri", statusList[pos].path)
                startActivity(intent)
            }
        })
        views.recyclerView.adapter=adapter
    }
    private fun getStatus() {
        GlobalScope.launch(Dispatchers.IO) {

            val appVideoPaths = File(requireContext().getExternalFilesDir("")
                , appDirName)
            // The app folder is created before copying so each FileOutputStream in copyFile has an
            // existing parent directory.
            appVideoPaths.mkdirs()

            // Only one source folder is copied: if statusDirs[0] exists, statusDirs[1] is skipped
            // even when it also exists.
            if(statusDirs[0].exists()){
                retriveVideos(statusDirs[0],appVideoPaths)
            }else if(statusDirs[1].exists()){
                retriveVideos(statusDirs[1],appVideoPaths)
            }
            // Since mkdirs ran above, this else branch runs only when the folder still does not
            // exist.
            if (appVideoPaths.exists()) {
                    execute(appVideoPaths)

                } else {
                    launch(Dispatchers.Main) {
                        emptyTv.visibility = View.VISIBLE
                        emptyTv.setText(R.string.no_files_found)
                    }
                }

       }
    }
    /**
     * Rebuilds statusList from scratch. An empty or unreadable folder (listFiles returns null)
     * shows the "no files" text and leaves the adapter's entries as they were.
     */
    private suspend fun execute(folder: File) {
        // listFiles returns null when the path is not a directory or cannot be read.
        var list: Array<File>? = folder.listFiles()
        statusList.clear()
        if (list == null || list.size <= 0) {

            withContext(Dispatchers.Main) {
                emptyTv.visibility = View.VISIBLE
                emptyTv.setText(R.string.no_files_found)
            }
            return
        }
        // File sorts by pathname, so the grid shows files in name order within the folder.
        Arrays.sort(list)
        for (file in list) {
            var status = ModelStatus(file, file.name, file.absolutePath)
            // Files that fail isWanted are left out of the grid even though they stay in the app
            // folder.
            if (isWanted(status)) {
                statusList.add(status)
            }

        }
        withContext(Dispatchers.Main) {
            if(statusList.size<=0){
                emptyTv.visibility = View.VISIBLE
                emptyTv.setText(R.string.no_files_found)
            }else{
                emptyTv.visibility = View.GONE
                // Clearing the text and hiding the view undoes an empty state shown by an earlier
                // run.
                emptyTv.setText("")
            }
            // The adapter receives statusList itself, the same list the click listener indexes.
            adapter.setEntries(statusList)
        }

    }

    /**
     * Copies every wanted file from the source folder into the app folder under its own name; a
     * missing or empty source folder copies nothing.
     */
    private fun retriveVideos(statusDirectoryVideo: File, appVideoPath: File) {
        var list: Array<File>? = statusDirectoryVideo.listFiles()
        if (list == null || list.size <= 0) {
            return
        }
        Arrays.sort(list)
        for (file in list) {
            var status = ModelStatus(file, file.name, file.absolutePath)
            if (isWanted(status)) {

                // FileOutputStream truncates an existing file, so each run overwrites copies from
                // earlier runs, for example VID1.mp4 is written again every time the view is
                // created.
                val destPaths = "$appVideoPath/${file.name}"
                copyFile(file.absolutePath, destPaths)
            }

        }
    }

    /**
     * Streams the file in 1024-byte chunks; any exception is logged rather than thrown, so one
     * failed copy does not stop retriveVideos from copying the rest.
     */
    fun copyFile(inputPath: String?, outputPath: String) {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        try {
            `in` = FileInputStream(inputPath)
            out = FileOutputStream(outputPath)
            val buffer = ByteArray(1024)
            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            `in`.close()

            out.flush()
            out.close()

            Log.e("", outputPath)
        } catch (fnfe1: FileNotFoundException) {
            Log.e("", fnfe1.message!!)
        } catch (e: Exception) {
            Log.e("", e.message!!)
        } finally {
            // The finally block closes whichever streams were opened when an exception interrupted
            // the copy before the explicit close calls.
            `in`?.close()
            out?.close()
        }
    }
}
