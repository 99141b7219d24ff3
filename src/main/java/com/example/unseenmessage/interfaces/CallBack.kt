package com.example.unseenmessage.interfaces

/**
 * Row-tap callback; position is the tapped row's adapter position.
 */
interface CallBack {
    fun click(position: Int)
}
