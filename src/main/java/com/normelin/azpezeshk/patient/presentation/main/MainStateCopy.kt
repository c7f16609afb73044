package com.normelin.azpezeshk.patient.presentation.main

import app.main.InstantRunState
import app.main.MainState
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.PopNotification
import com.normelin.azpezeshk.patient.business.domain.models.VersionCheck
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [MainState] with the named fields replaced, as its Kotlin callers write it.
 */
fun MainState.copy(
    isLoading: Boolean = this.isLoading,
    closeApp: Boolean = this.closeApp,
    versionCheck: VersionCheck? = this.versionCheck,
    popNotification: PopNotification? = this.popNotification,
    queue: Queue<StateMessage>? = this.queue
): MainState = MainState(isLoading, closeApp, versionCheck, popNotification, queue)

/**
 * Copy of [InstantRunState] with the named fields replaced, as its Kotlin callers write it.
 */
fun InstantRunState.copy(
    isLoading: Boolean = this.isLoading,
    doctor: Doctor? = this.doctor,
    queue: Queue<StateMessage>? = this.queue
): InstantRunState = InstantRunState(isLoading, doctor, queue)
