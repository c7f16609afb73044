/*
 * Declares the Retrofit endpoints for the user's financial data: paged turnover and invoice lists,
 * a payment gateway URL request and the current balance. Each call is a suspend function, so it
 * must be called from a coroutine.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.financial

import com.normelin.azpezeshk.patient.business.datasource.network.financial.request.PaymentRequest
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.BalanceResponse
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.FactorResponse
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentUrlResponse
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.TurnOverResponse
import com.normelin.azpezeshk.patient.business.datasource.network.utils.GenericResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FinancialService {
    /**
     * Called with no arguments, this asks for page 1 with 10 rows. Retrofit leaves null query
     * values out, so unset sort parameters are never sent.
     */
    @GET("financial/turnover-user")
    suspend fun getTurnOver(
        @Query("sort_order") sort_order: String? = null,
        @Query("sort_field") sort_field: String? = null,
        @Query("page_number") page_number: Int? = 1,
        @Query("page_size") page_size: Int? = 10
    ): GenericResponse<TurnOverResponse>

    /**
     * Uses the same paging and sort parameters and defaults as getTurnOver.
     */
    @GET("financial/invoices")
    suspend fun getFactors(
        @Query("sort_order") sort_order: String? = null,
        @Query("sort_field") sort_field: String? = null,
        @Query("page_number") page_number: Int? = 1,
        @Query("page_size") page_size: Int? = 10
    ): GenericResponse<FactorResponse>

    /**
     * Despite its name this is a POST: the gateway choice goes in the ipg query and the
     * PaymentRequest is sent as the body.
     */
    @POST("financial/payment")
    suspend fun getPaymentURL(
        @Query("ipg") ipg: PaymentType,
        @Body body: PaymentRequest
    ): PaymentUrlResponse

    /**
     * This call and getPaymentURL return the bare body type, not a GenericResponse.
     */
    @GET("financial/balance")
    suspend fun getBalance(
    ): BalanceResponse
}
