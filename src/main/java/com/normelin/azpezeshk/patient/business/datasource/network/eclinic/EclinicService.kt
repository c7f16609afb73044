/*
 * Declares the Retrofit calls for the e-clinic part of the API, all as suspend functions that
 * callers run from coroutines. Most calls target one visit through the integer visit_slug path
 * segment, covering its request form, start, cancellation, uploaded files, prescription, medicines
 * and invoice. Calls that return a parsed body throw HttpException on a non-2xx status. Those
 * returning Response hand the status back for the caller to check instead. Paths are relative, so
 * they resolve against the Retrofit base URL.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.ChangeDoctorRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.InsuranceRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VisitCheckerRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VisitRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VoucherRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.ActiveVisitResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.ChangeDoctorResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.HistoryResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.InsuranceResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.MediaFileResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.MedicineResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.PaymentResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.PrescriptionResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.TurnServerResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitContentResponse
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EclinicService {

    /**
     * The request is serialized with visit_slug, doctor_slug and visit_type keys. An error status
     * surfaces as a thrown HttpException, not as a return value.
     */
    @POST("eclinic/change-doctor")
    suspend fun changeDoctor(
        @Body request : ChangeDoctorRequest
    ) : ChangeDoctorResponse

    /**
     * Retrofit drops any query parameter whose value is null, so the sort fields are left out
     * unless given. Omitting paging asks for page 1 with 10 items, while passing null removes that
     * parameter entirely. The filters string is sent exactly as the caller builds it.
     */
    @GET("eclinic/visits-patient")
    suspend fun getHistory(
        @Query("filters") filters: String,
        @Query("sort_order") sortOrder: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("page_number") pageNumber: Int? = 1,
        @Query("page_size") pageSize: Int? = 10,
    ): GenericResponse<HistoryResponse>

    @GET("eclinic/visit-request/{visit_slug}")
    suspend fun getVisitRequest(
        @Path("visit_slug") visitSlug: Int
    ): VisitContentResponse

    @GET("eclinic/prescription-patients/{visit_slug}")
    suspend fun getPrescription(
        @Path("visit_slug") visitSlug: Int
    ): PrescriptionResponse

    /**
     * Shares HistoryResponse with getHistory, so one parser serves both the paged list and the
     * single latest visit.
     */
    @GET("eclinic/last-visit")
    suspend fun getLastVisit(): GenericResponse<HistoryResponse>

    @GET("eclinic/active-visit")
    suspend fun getActiveVisit(): GenericResponse<ActiveVisitResponse>

    @GET("eclinic/prescribe-medicine/{visit_slug}")
    suspend fun getPrescribeMedicine(
        @Path("visit_slug") visitSlug: Int
    ): GenericResponse<MedicineResponse>

    @PUT("eclinic/visit-request/{visit_slug}")
    suspend fun putVisitRequest(
        @Path("visit_slug") visitSlug: Int,
        @Body request: VisitRequest
    ): VisitResponse

    @GET("eclinic/visit-start/{visit_slug}")
    suspend fun startVisit(
        @Path("visit_slug") visitSlug: Int
    ): VisitContentResponse

    /**
     * Returning Response with a raw ResponseBody means a failing status does not throw. The caller
     * must check isSuccessful and read or close the body itself.
     */
    @GET("eclinic/cancel-visit/{visit_slug}")
    suspend fun cancelVisit(
        @Path("visit_slug") visitSlug: Int
    ): Response<ResponseBody>

    /**
     * The MediaFile domain model is sent directly as the body, so its properties decide the JSON
     * the converter writes.
     */
    @PUT("eclinic/upload-file/{visit_slug}")
    suspend fun putUploadFile(
        @Path("visit_slug") visitSlug: Int,
        @Body file: MediaFile
    ): MediaFileResponse

    /**
     * The file is addressed by a string slug, unlike the integer visit slug. Like cancelVisit, the
     * status is returned rather than thrown.
     */
    @DELETE("eclinic/file/visit-request/{visit_slug}/{file_slug}")
    suspend fun deleteUploadFile(
        @Path("visit_slug") visitSlug: Int,
        @Path("file_slug") fileSlug: String
    ): Response<ResponseBody>

    @POST("eclinic/visit-request-checker")
    suspend fun visitChecker(
        @Body request: VisitCheckerRequest
    ): VisitResponse

    @GET("eclinic/turn")
    suspend fun turnServer(
    ): TurnServerResponse

    /**
     * Wrapping InsuranceResponse in Response lets the caller read the status and error body
     * instead of catching an exception.
     */
    @POST("eclinic/insurance")
    suspend fun addInsurance(
        @Body request: InsuranceRequest
    ): Response<InsuranceResponse>

    @POST("eclinic/visit-voucher")
    suspend fun postVoucherCode(
        @Body request: VoucherRequest
    ): PaymentResponse

    /**
     * Parses into the same VisitContentResponse as getVisitRequest and startVisit.
     */
    @GET("eclinic/invoice/{visit_slug}")
    suspend fun getInvoice(
        @Path("visit_slug") visitSlug: Int
    ): VisitContentResponse
}
