package com.example.unseenmessage.utils

import android.os.Environment
import java.io.File

class UtilsKeys {
    companion object {
        // App keys, stored in the pkg_name column.
        const val whatsAppKey = "WhatsApp"
        const val messengerKey = "Messenger"
        const val instagramKey = "Instagram"
        const val telegramKey = "Telegram"
        const val lineKey = "Line"
        const val vKKey = "VK"
        const val viberKey = "Viber"

        const val checkApp_shared_pref = "checkApp_shared_pref"
        const val viber_radioBtn_shared_key = "viber_radioBtn_shared_key"
        const val telegram_radioBtn_shared_key = "telegram_radioBtn_shared_key"
        const val line_radioBtn_shared_key = "line_radioBtn_shared_key"
        const val VK_radioBtn_shared_key = "VK_radioBtn_shared_key"

        // Resolved on each read, so a changed external storage root is picked up.
        val STATUS_DIRECTORY_Video: File
            get() = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Video")
        val STATUS_DIRECTORY_NEW_Video: File
            get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video")
        val STATUS_DIRECTORY_Image: File
            get() = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images")
        val STATUS_DIRECTORY_NEW_Image: File
            get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")
    }
}
