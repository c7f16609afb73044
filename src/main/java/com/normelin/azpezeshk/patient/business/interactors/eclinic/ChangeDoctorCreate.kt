/*
 * Asks the server to move a visit to another doctor under a given visit type, converts the reply
 * to the domain ChangeDoctor model and delivers it as a flow. The flow emits a loading state
 * first, then the mapped data. If anything throws, it emits whatever handleUseCaseException builds
 * from the cause.
 */
package com.normelin.azpezeshk.patient.business.interactors.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request.ChangeDoctorRequest
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.ChangeDoctor
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChangeDoctorCreate(
    private val service: EclinicService,
) {

    fun execute(
        visitSlug: Int,
        doctorSlug: String,
        visitType: VisitTypes,
    ): Flow<DataState<ChangeDoctor>> = flow {
        emit(DataState.loading())

        // The three arguments are packed into one ChangeDoctorRequest. asDomain runs before
        // emission, so a failure while mapping the reply reaches the catch handler just like a
        // network failure.
        val result = service.changeDoctor(
            ChangeDoctorRequest(
                visitSlug = visitSlug,
                doctorSlug =  doctorSlug,
                visitType = visitType
            )
        ).asDomain()
        // response is left null and only the mapped model is passed on.
        emit(
            DataState.data<ChangeDoctor>(
                response = null,
                data = result
            )
        )
    }.catch { cause ->
        emit(handleUseCaseException(cause))
    }
}
