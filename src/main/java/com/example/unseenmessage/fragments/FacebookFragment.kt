package com.example.unseenmessage.fragments

import com.example.unseenmessage.R
import com.example.unseenmessage.utils.UtilsKeys

/** The Messenger tab: WhatsAppFragment's list for Messenger conversations. */
class FacebookFragment : WhatsAppFragment() {
    override val layoutId = R.layout.fragment_facebook
    override val appKey = UtilsKeys.messengerKey
}
