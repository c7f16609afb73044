package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

import com.google.gson.annotations.SerializedName

data class RoomInfoResponse(

    val slug: String? = "",

    @SerializedName("main_user")
    val senderSlug: String? = "",

    @SerializedName("sub_user")
    val receiverSlug: String? = "",

    val description: String? = "",

    @SerializedName("type_room")
    val type: RoomTypes? = null,

    val status: RoomStatus? = null,

    @SerializedName("time_created")
    val timeCreated: String? = "",

    @SerializedName("main_user_name")
    val senderName: String? = "",

    @SerializedName("main_user_avatar")
    val senderAvatar: String? = "",

    @SerializedName("sub_user_name")
    val receiverName: String? = "",

    @SerializedName("sub_user_avatar")
    val receiverAvatar: String? = ""

)
