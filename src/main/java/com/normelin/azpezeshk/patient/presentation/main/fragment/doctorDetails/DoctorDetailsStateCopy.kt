package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails

import app.doctordetails.DoctorDetailsState
import com.normelin.azpezeshk.patient.business.domain.models.AboutMe
import com.normelin.azpezeshk.patient.business.domain.models.Comment
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.LocationService
import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [DoctorDetailsState] with the named fields replaced, as its Kotlin callers write it.
 */
fun DoctorDetailsState.copy(
    isLoading: Boolean = this.isLoading,
    comments: List<Comment>? = this.comments,
    locationServices: List<LocationService>? = this.locationServices,
    schedules: List<ScheduleDay>? = this.schedules,
    aboutMe: AboutMe? = this.aboutMe,
    visit: VisitContent? = this.visit,
    doctor: Doctor? = this.doctor,
    page: Int = this.page,
    isQueryExhausted: Boolean = this.isQueryExhausted,
    queue: Queue<StateMessage>? = this.queue
): DoctorDetailsState = DoctorDetailsState(isLoading, comments, locationServices, schedules, aboutMe, visit, doctor, page, isQueryExhausted, queue)
