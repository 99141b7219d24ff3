package com.example.unseenmessage.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.unseenmessage.models.ChildTable
import com.example.unseenmessage.models.ParentTable

@Dao
interface RDBdao {
    // Oldest first: the tabs draw item 0 at the bottom, so the newest conversation ends up on top.
    @Query("SELECT * FROM ParentTable WHERE pkg_name = :pkg ORDER BY datetime ASC")
    fun getAllParentByPkg(pkg: String): LiveData<List<ParentTable>>

    @Query("SELECT * FROM ChildTable WHERE parentPhoneNumber = :phone ORDER BY SmsID ASC")
    fun getChatByPhone(phone: String): LiveData<List<ChildTable>>

    @Query("SELECT * FROM ParentTable WHERE phone_number = :phone")
    fun getParentByPhone(phone: String): ParentTable?

    // Not REPLACE: that deletes the old row first, which fails while children reference it.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertParent(p: ParentTable)

    @Update
    fun updateParent(p: ParentTable)

    @Insert
    fun insertChild(c: ChildTable)

    @Query("DELETE FROM ChildTable WHERE parentPhoneNumber = :phone")
    fun deleteAllChatsChildByPhone(phone: String)

    @Query("DELETE FROM ParentTable WHERE phone_number = :phone")
    fun deleteAllChatsParentByPhone(phone: String)
}
