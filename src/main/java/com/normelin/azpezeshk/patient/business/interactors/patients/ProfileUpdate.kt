/*
 * Sends a profile update built from optional fields to the patient service. It emits a loading
 * state, then the Profile mapped from the server's reply. If building or sending the request
 * throws, it emits the error state that handleUseCaseException produces instead.
 */
package com.normelin.azpezeshk.patient.business.interactors.patients

import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.request.ProfileRequest
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Profile
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileUpdate(
  private val service: PatientService,
) {

  /**
   * Every field defaults to null, so callers pass only the fields that changed. A value that is
   * blank but not empty, such as a single space, passes the checks below and is sent unchanged.
   */
  fun execute(
    nationalId: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    avatar: String? = null,
    birthday: String? = null,
    genderSlug: String? = null,
  ): Flow<DataState<Profile>> = flow {
    emit(DataState.loading())
    // Empty values are sent as null so the server leaves those fields unchanged
    val model = ProfileRequest(
      nationalId = nationalId.takeIf { !it.isNullOrEmpty() },
      firstName = firstName.takeIf { !it.isNullOrEmpty() },
      lastName = lastName.takeIf { !it.isNullOrEmpty() },
      avatar = avatar.takeIf { !it.isNullOrEmpty() },
      birthday = birthday.takeIf { !it.isNullOrEmpty() },
      genderSlug = genderSlug.takeIf { !it.isNullOrEmpty() },
    )

    // The reply is mapped to the domain Profile with asDomain, so the caller gets the profile as
    // the server returned it after the update.
    val result = service.putProfile(model).asDomain()

    emit(DataState.data(null, result))

  }.catch { e ->
    emit(handleUseCaseException(e))
  }
}
