package com.normelin.azpezeshk.patient.business.datasource.network.chat.request

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

data class MessageRequest(

    @SerializedName("msg_type")
    val type: MessageTypes? = null,

    @SerializedName("message_text")
    val description: String? = "",

    @SerializedName("file")
    val file: MediaFile? = null
)
