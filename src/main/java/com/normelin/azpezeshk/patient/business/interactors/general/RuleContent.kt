/*
 * Loads the rules as a cold flow: each collection emits loading, calls getRules, maps the reply
 * with asDomain and emits the Rule as data. If the call or the mapping throws, the flow instead
 * ends with the state handleUseCaseException builds, emitted after loading.
 */
package com.normelin.azpezeshk.patient.business.interactors.general

import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.general.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Rule
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RuleContent(
    private val service: GeneralService
) {

    fun execute(): Flow<DataState<Rule>> = flow {

        emit(DataState.loading())
        val response = service.getRules()
        val rule = response.asDomain()
        // response is left null, so only data is filled in.
        emit(
            DataState.data(
                response = null,
                data = rule
            )
        )
    }.catch { cause ->
        emit(handleUseCaseException(cause))
    }

}
