package com.example.unseenmessage.fragments

import com.example.unseenmessage.R
import com.example.unseenmessage.utils.UtilsKeys

/** The Instagram tab: WhatsAppFragment's list for Instagram conversations. */
class InstaFragment : WhatsAppFragment() {
    override val layoutId = R.layout.fragment_insta
    override val appKey = UtilsKeys.instagramKey
}
