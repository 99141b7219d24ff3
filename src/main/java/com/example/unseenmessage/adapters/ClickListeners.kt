/*
 * Callback contract for reporting a click on a document by position.
 */
package com.example.unseenmessage.adapters

interface ClickListeners {
    fun onDocumentClicked(pos: Int)
}
