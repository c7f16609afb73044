/*
 * Sends insurance details for a visit and returns a cold Flow that emits loading, then the
 * Insurance mapped from the response body, or an error state from handleUseCaseException if the
 * request or mapping throws.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.InsuranceRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.InsuranceTypes
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Insurance
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AddInsurance(private val service: EclinicService) {

    fun execute(
        visitSlug: Int,
        insuranceType: InsuranceTypes,
        insuranceId: String? = null,
        nationalId: String? = null
    ): Flow<DataState<Insurance>> = flow {
        emit(DataState.loading())
        // Both optional ids are passed into the request as given, so an omitted insuranceId or
        // nationalId goes in as null.
        val request = InsuranceRequest(
            insuranceType = insuranceType,
            nationalId = nationalId,
            insuranceId = insuranceId,
            visitSlug = visitSlug
        )
        val response = service.addInsurance(request)

        // Because of the safe call, a missing body yields null, and that null is emitted as data
        // rather than as an error.
        val insurance = response.body()?.asDomain()
        emit(DataState.data(null, insurance))
    }.catch {
        emit(it.handleUseCaseException())
    }

}
