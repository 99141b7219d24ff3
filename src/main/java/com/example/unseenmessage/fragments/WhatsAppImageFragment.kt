package com.example.unseenmessage.fragments

import android.widget.TextView

import com.example.unseenmessage.R
import com.example.unseenmessage.activities.ShowFullImage
import com.example.unseenmessage.models.ModelStatus
import com.example.unseenmessage.utils.UtilsKeys

import java.io.File

/**
 * WhatsAppVideoFragment's flow for the status files that are not videos, copied into ImagesDir.
 */
class WhatsAppImageFragment : WhatsAppVideoFragment() {
    override val layoutId = R.layout.fragment_whats_app_image
    override val appDirName = "ImagesDir"
    override val statusDirs: List<File> get() = listOf(UtilsKeys.STATUS_DIRECTORY_Image, UtilsKeys.STATUS_DIRECTORY_NEW_Image)
    override val fullScreen: Class<*> = ShowFullImage::class.java
    override val emptyTv: TextView get() = views.findViewById(R.id.fileCheckerTv)
    override fun isWanted(status: ModelStatus) = !status.isVideo
}
