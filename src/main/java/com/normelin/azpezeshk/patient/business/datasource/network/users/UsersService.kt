/*
 * Declares the Retrofit endpoints for user authentication, profile editing, notification history
 * and push-token registration. Suspend methods that return a plain model give the parsed body
 * directly. Methods that return Response keep the status and the raw body for the caller to
 * inspect. otp asks for a code, validation sends that code back to get tokens, and refreshToken
 * renews them using an Authorization header value.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.users

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Query

import com.normelin.azpezeshk.patient.business.datasource.network.users.request.FCMRequest
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.OtpRequest
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.RegisterRequest
import com.normelin.azpezeshk.patient.business.datasource.network.users.request.ValidationRequest
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.AuthResponse
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.NotificationResponse
import com.normelin.azpezeshk.patient.business.datasource.network.users.response.OtpResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse

import okhttp3.ResponseBody as z_2

import retrofit2.Call
import retrofit2.Response

interface UsersService {

    @POST("users/auth/otp")
    suspend fun otp(
        @Body otpRequest: OtpRequest
    ): OtpResponse

    @POST("users/auth/otp/validation")
    suspend fun validation(
        @Body validationRequest: ValidationRequest
    ): AuthResponse


    /**
     * This is not a suspend function: it returns a Call that runs only when executed or enqueued,
     * so it can be used synchronously outside a coroutine.
     */
    @GET("users/auth/refresh-token")
    fun refreshToken(
        @Header("Authorization") header: String,
    ): Call<AuthResponse>


    /**
     * Sent as a form-encoded body, with the phone number in the username field.
     */
    @FormUrlEncoded
    @POST("users/token")
    suspend fun login(
        @Field("username") phoneNumber: String,
        @Field("password") password: String,
    ): AuthResponse


    @POST("users/auth/edit")
    suspend fun register(
        @Body registerRequest: RegisterRequest
    ): Response<z_2?>


    /**
     * Null query values are left out of the URL, and omitted arguments default to page 1 with a
     * size of 10.
     */
    @GET("users/log/patient/{slug}")
    suspend fun notifications(
        @retrofit2.http.Path("slug") slug : String,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") page_number: Int? = 1,
        @Query("page_size") page_size: Int? = 10,
        ) : GenericResponse<NotificationResponse>

    @POST("users/notify/register")
    suspend fun registerFCM(
        @Body request: FCMRequest,
    ): Response<z_2?>

    @DELETE("users/notify/delete/{fcm_token}")
    suspend fun unregisterFCM(
        @retrofit2.http.Path("fcm_token") fcmToken: String
    ): Response<z_2?>

}
