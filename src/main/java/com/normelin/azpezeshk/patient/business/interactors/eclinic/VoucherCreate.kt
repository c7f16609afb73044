/*
 * Applies a voucher code to the visit given by the slug by posting both to the service. It then
 * logs an analytics event carrying the slug and code, and emits the resulting payment. States go
 * loading, then data, with any failure turned into a state by handleUseCaseException.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.VoucherRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Payment
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import com.normelin.azpezeshk.patient.firebase.FirebaseEventsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VoucherCreate(
    val service: EclinicService,
) {
    fun execute(visitSlug: Int, voucherCode: String): Flow<DataState<Payment>> = flow {
        emit(DataState.loading())
        val request = VoucherRequest(visitSlug, voucherCode)
        val response = service.postVoucherCode(request).asDomain()
        // Logging happens only after a successful post, so a voucher whose post throws is never
        // recorded here.
        FirebaseEventsHelper().setVisitVoucherEvent(visitSlug.toString(), voucherCode)
        emit(DataState.data(response = null, data = response))

    }.catch { e: Throwable ->
        emit(handleUseCaseException(e))
    }

}
