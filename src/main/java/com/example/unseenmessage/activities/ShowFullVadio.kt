/*
 * Plays one video full screen from the "uri" intent extra with a MediaController and keeps the
 * playback position across recreation. onCreate reads the extras and then sets up the VideoView.
 * onSaveInstanceState stores the current position under "Position" and pauses, and
 * onRestoreInstanceState reads it back into position and seeks there. The prepared listener set in
 * playVadio seeks to position and starts playback once the video is ready.
 */
package com.example.unseenmessage.activities

import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.example.unseenmessage.R

class ShowFullVadio : AppCompatActivity(), OnPreparedListener {

    /**
     * Milliseconds to seek to when the video is prepared; it is 0 on a fresh start.
     */
    private var position = 0

    lateinit var fileUri: String
    lateinit var fileAbsPath: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_full_vadio)
        getIntentUri()
        playVadio()
    }
    private fun getIntentUri(){
        fileUri = intent.getStringExtra("uri").toString()
        fileAbsPath = intent.getStringExtra("abs_path").toString()
        Log.d("TAGGG", "getIntentUri: "+fileUri+" ,,,,,, "+fileAbsPath)
    }
    private fun playVadio(){

        findViewById<VideoView>(R.id.video_view).setVideoURI(Uri.parse(fileUri))
        findViewById<VideoView>(R.id.video_view).setOnPreparedListener(this)
        val mediaController = MediaController(this)
        findViewById<VideoView>(R.id.video_view).setMediaController(mediaController)
        // This lambda replaces the listener registered a few lines above, because VideoView keeps
        // only one prepared listener, so this lambda is what runs when the video is ready.
        try {findViewById<VideoView>(R.id.video_view).setOnPreparedListener { mp ->
                findViewById<VideoView>(R.id.video_view).seekTo(position)
                // Plays from the start when no position was restored, otherwise from that position
                // (resume() would reopen the video and prepare it again, over and over).
                findViewById<VideoView>(R.id.video_view).start()

            }
        } catch (e: Exception) {
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        findViewById<VideoView>(R.id.video_view).start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the position in milliseconds, for example 12500. onRestoreInstanceState reads it
        // back, and the prepared listener seeks to it after recreation.
        outState.putInt("Position", findViewById<VideoView>(R.id.video_view).getCurrentPosition())
        findViewById<VideoView>(R.id.video_view).pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when "Position" is missing, so playback then starts from the beginning.
        position = savedInstanceState.getInt("Position")
        findViewById<VideoView>(R.id.video_view).seekTo(position)
    }
}
