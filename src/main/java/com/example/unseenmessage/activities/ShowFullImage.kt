/*
 * Shows a single image full screen from the "uri" intent extra; onCreate reads the extras before
 * buildView parses that string into a Uri for the ImageView.
 */
package com.example.unseenmessage.activities

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.example.unseenmessage.R

class ShowFullImage : AppCompatActivity() {

    lateinit var fileUri : String
    lateinit var fileAbsPath : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_full_image)
        getIntentUri()
        buildView()
    }

    private fun getIntentUri(){
        // A missing extra becomes the text "null".
        fileUri = intent.getStringExtra("uri").toString()
        fileAbsPath = intent.getStringExtra("abs_path").toString()
    }

    private fun buildView(){
        findViewById<ImageView>(R.id.image_view).setImageURI(Uri.parse(fileUri))
    }
}
