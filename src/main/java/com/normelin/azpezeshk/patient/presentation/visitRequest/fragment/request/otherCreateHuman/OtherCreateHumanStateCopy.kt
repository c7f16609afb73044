package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman

import app.dialog.OtherCreateHumanState
import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [OtherCreateHumanState] with the named fields replaced, as its Kotlin callers write it.
 */
fun OtherCreateHumanState.copy(
    isLoading: Boolean = this.isLoading,
    nationalId: String? = this.nationalId,
    fullName: String? = this.fullName,
    avatar: String? = this.avatar,
    birthday: String? = this.birthday,
    genderSlug: String? = this.genderSlug,
    path: String? = this.path,
    other: Other? = this.other,
    queue: Queue<StateMessage>? = this.queue
): OtherCreateHumanState =
    OtherCreateHumanState(isLoading, nationalId, fullName, avatar, birthday, genderSlug, path, other, queue)
