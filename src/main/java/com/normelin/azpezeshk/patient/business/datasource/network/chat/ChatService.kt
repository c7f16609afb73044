package com.normelin.azpezeshk.patient.business.datasource.network.chat

import com.normelin.azpezeshk.patient.business.datasource.network.chat.request.MessageRequest
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageResponse
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomInfoResponse
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.UnReadResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    @GET("chat/retrieve/{slug}")
    suspend fun getMessages(
        @Path("slug") roomId: Int,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") pageNum: Int? = 1,
        @Query("page_size") pageSize: Int? = 10
    ): GenericResponse<MessageResponse>

    @GET("chat/room-info/{slug}")
    suspend fun getRoomInfo(
        @Path("slug") roomId: Int
    ): RoomInfoResponse

    @GET("chat/unread-counter/{slug}")
    suspend fun getUnreadCounter(
        @Path("slug") roomId: Int
    ): UnReadResponse

    @POST("chat/send/{slug}")
    suspend fun sendMessage(
        @Path("slug") roomId: Int,
        @Body messageRequest: MessageRequest
    ): MessageResponse

}
