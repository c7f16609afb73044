package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

data class MessageResponse(

    @SerializedName("self")
    val me: Boolean? = false,

    @SerializedName("msg_type")
    val type: MessageTypes? = null,

    @SerializedName("message_text")
    val text: String? = "",

    @SerializedName("file")
    val file: MediaFile? = null,

    @SerializedName("sender")
    val senderSlug: String? = null,

    @SerializedName("read")
    val read: Boolean? = false,

    @SerializedName("time_created")
    val timeCreated: String? = ""

) {

    var slug: Int = 0
        private set
}
