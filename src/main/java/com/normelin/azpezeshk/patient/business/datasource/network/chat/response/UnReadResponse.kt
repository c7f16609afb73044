package com.normelin.azpezeshk.patient.business.datasource.network.chat.response

data class UnReadResponse(

    val count: Int = 0
)
