/*
 * Gives a chat screen a LiveData list of the stored messages for one conversation key, read
 * through the DAO that AppDatabase.getInstance returns.
 */
package com.example.unseenmessage.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.unseenmessage.dao.AppDatabase
import com.example.unseenmessage.models.ChildTable

class MessageActvityVM(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.getInstance(application).RdbDao()

    fun getChatByPhone(phone: String): LiveData<List<ChildTable>> = dao.getChatByPhone(phone)
}
