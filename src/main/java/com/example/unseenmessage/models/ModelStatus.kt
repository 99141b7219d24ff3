package com.example.unseenmessage.models

import java.io.File

class ModelStatus(val file: File, val name: String, val path: String) {
    /**
     * Decided by the file's extension alone, ignoring case.
     */
    val isVideo: Boolean = file.extension.lowercase() in setOf("mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v")
}
