package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet

import app.draneno.OtherCreatePetState
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.models.PetType
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [OtherCreatePetState] with the named fields replaced, as its Kotlin callers write it.
 */
fun OtherCreatePetState.copy(
    isLoading: Boolean = this.isLoading,
    petTypes: List<PetType>? = this.petTypes,
    fullName: String? = this.fullName,
    avatar: String? = this.avatar,
    birthday: String? = this.birthday,
    genderSlug: String? = this.genderSlug,
    petTypeSlug: String? = this.petTypeSlug,
    path: String? = this.path,
    other: Other? = this.other,
    queue: Queue<StateMessage>? = this.queue
): OtherCreatePetState =
    OtherCreatePetState(isLoading, petTypes, fullName, avatar, birthday, genderSlug, petTypeSlug, path, other, queue)
