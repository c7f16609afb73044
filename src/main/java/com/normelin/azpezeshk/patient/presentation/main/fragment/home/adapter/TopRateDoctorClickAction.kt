/*
 * Wraps a top-rated doctor click as a View callback that passes the doctor to the adapter's
 * listener, or does nothing when that listener is null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

class TopRateDoctorClickAction constructor(val listener: TopRateDoctorAdapter, val doctor: Doctor) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.listener?.onDoctorSelected(doctor)
    }
}
