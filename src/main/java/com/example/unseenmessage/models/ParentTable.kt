package com.example.unseenmessage.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per conversation, holding its latest message. phone_number is the conversation id.
 */
@Entity(
    tableName = "ParentTable",
    indices = [Index("phone_number"), Index("user_name"), Index("date"), Index("time"),
        Index("datetime"), Index("pkg_name"), Index("user_sms"), Index("icon")]
)
class ParentTable(
    @PrimaryKey var phone_number: String,
    var user_name: String,
    var date: String,
    var time: String,
    var datetime: String,
    var pkg_name: String,
    var user_sms: String,
    var icon: ByteArray?
)
