package com.example.unseenmessage.models

import androidx.fragment.app.Fragment

/**
 * One tab of a MainTabAdaptor: icon is a drawable resource, 0 for none.
 */
class MainModel(val title: String, val name: String, val icon: Int, val fragment: Fragment)
