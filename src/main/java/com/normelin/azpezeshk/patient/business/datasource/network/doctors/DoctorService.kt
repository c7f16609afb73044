/*
 * Declares the Retrofit calls for the doctors endpoints: searching and paging doctors, listing
 * majors and top-rated doctors, loading one doctor's profile, about text, locations, comments and
 * schedule by slug, and posting a rating. Six of the nine calls return a GenericResponse wrapper.
 * getDoctor and getAboutMe return the bare body type. rateDoctor returns the raw Response. Every
 * call is a suspend function and none depends on another having run first.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.normelin.azpezeshk.patient.business.datasource.network.doctors.request.RateRequest
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.AboutMeResponse
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.CommentResponse
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.DoctorResponse
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.LocationServiceResponse
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.MajorDoctorResponse
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.ScheduleResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse

import okhttp3.ResponseBody

import java.util.TimeZone

interface DoctorService {

    @GET("doctors/doctor-search")
    suspend fun getDoctors(
        @Query("filters") filters: String? = null,
        @Query("select") select: String? = null,
        @Query("search") search: String? = null,
        @Query("tag") tag: String? = null,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") page: Int? = 1,
        @Query("page_size") pageSize: Int? = 10,
    ): GenericResponse<DoctorResponse>

    @GET("doctors/list-count")
    suspend fun getMajors(): GenericResponse<MajorDoctorResponse>

    /**
     * Unlike the other slug calls, this one is not wrapped in GenericResponse, so the body is
     * parsed straight into DoctorResponse.
     */
    @GET("doctors/info/{slug}")
    suspend fun getDoctor(
        @Path("slug") slug: String
    ): DoctorResponse

    @GET("doctors/about-me/{doctor_slug}")
    suspend fun getAboutMe(
        @Path("doctor_slug") doctorSlug: String
    ): AboutMeResponse

    @GET("doctors/location-service/{doctor_slug}")
    suspend fun getLocationService(
        @Path("doctor_slug") doctorSlug: String
    ): GenericResponse<LocationServiceResponse>

    @GET("doctors/top-rate")
    suspend fun getTopRateDoctors(): GenericResponse<DoctorResponse>

    /**
     * Comments are paged like the search, with the same null-omission rule and the same defaults
     * of page 1 and size 10.
     */
    @GET("doctors/doctor-rate/{doctor_slug}")
    suspend fun getComments(
        @Path("doctor_slug") doctorSlug: String,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") page: Int? = 1,
        @Query("page_size") pageSize: Int? = 10,
    ): GenericResponse<CommentResponse>

    /**
     * Returning Response<ResponseBody> hands the caller the HTTP status and the unparsed body, and
     * a non-2xx reply arrives as a Response rather than an exception.
     */
    @POST("doctors/doctor-rate")
    suspend fun rateDoctor(
        @Body rateRequest: RateRequest
    ): Response<ResponseBody>

    /**
     * The tz default is evaluated on every call from the device's current zone, so an id such as
     * "Europe/Paris" is sent unless the caller passes its own.
     */
    @GET("doctors/schedule-tz/{doctor_slug}")
    suspend fun getSchedule(
        @Path("doctor_slug") doctorSlug: String,
        @Query("tz") tz: String = TimeZone.getDefault().id.toString(),
    ): GenericResponse<ScheduleResponse>

}
