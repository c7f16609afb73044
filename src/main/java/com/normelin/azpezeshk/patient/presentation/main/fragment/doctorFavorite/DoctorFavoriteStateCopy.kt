package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite

import app.doctors.DoctorFavoriteState
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [DoctorFavoriteState] with the named fields replaced, as its Kotlin callers write it.
 */
fun DoctorFavoriteState.copy(
    isLoading: Boolean = this.isLoading,
    doctors: List<Doctor>? = this.doctors,
    visit: VisitContent? = this.visit,
    queue: Queue<StateMessage>? = this.queue
): DoctorFavoriteState = DoctorFavoriteState(isLoading, doctors, visit, queue)
