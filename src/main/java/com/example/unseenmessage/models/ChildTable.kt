package com.example.unseenmessage.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per stored message. parentPhoneNumber must name an existing ParentTable row.
 */
@Entity(
    tableName = "ChildTable",
    foreignKeys = [ForeignKey(
        entity = ParentTable::class,
        parentColumns = ["phone_number"],
        childColumns = ["parentPhoneNumber"]
    )],
    indices = [Index("SmsID"), Index("parentPhoneNumber"), Index("user_name"), Index("date"),
        Index("time"), Index("datetime"), Index("pkg_name"), Index("user_sms"), Index("icon")]
)
class ChildTable(
    var parentPhoneNumber: String,
    var user_name: String,
    var date: String,
    var time: String,
    var datetime: String,
    var pkg_name: String,
    var user_sms: String,
    var icon: ByteArray,
    // 0 lets SQLite assign the next id on insert.
    @PrimaryKey(autoGenerate = true) var SmsID: Int = 0
)
