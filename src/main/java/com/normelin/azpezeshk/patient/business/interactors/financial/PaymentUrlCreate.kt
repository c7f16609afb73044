/*
 * Requests a payment gateway URL as a flow: it emits loading, sends the amount, mobile number and
 * prefix for the chosen payment type, maps the reply to PaymentUrl and emits it. When a visit slug
 * is given, a pending-payment Firebase event is logged after the URL arrives. Failures are caught
 * and emitted through handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.financial

import com.normelin.azpezeshk.patient.business.datasource.network.financial.FinancialService
import com.normelin.azpezeshk.patient.business.datasource.network.financial.request.PaymentRequest
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentUrlCreate(
    private val service: FinancialService
) {
    fun execute(
        visitSlug: Int? = null,
        amount: Float,
        mobileNumber: String?,
        prefix: String,
        paymentType: PaymentType,
    ): Flow<DataState<PaymentUrl>> = flow {

        emit(DataState.loading())

        val paymentRequest = PaymentRequest(
            amount = amount,
            mobileNumber = mobileNumber,
            prefix = prefix
        )

        val paymentUrl = service.getPaymentURL(ipg = paymentType, body = paymentRequest).asDomain()

        // This runs only after getPaymentURL succeeds, so a failed request logs no pending event,
        // and a null slug skips logging.
        visitSlug?.let {
            FirebaseEventsHelper().setVisitPaymentPendingEvent(it.toString())
        }

        emit(
            DataState.data(data = paymentUrl)
        )
    }.catch {
        emit(it.handleUseCaseException())
    }
}
