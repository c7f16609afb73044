/*
 * Wraps a major row click as a View callback that passes the item to the adapter's listener, or
 * does nothing when that listener is null.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor

class MajorDoctorClickAction constructor(val listener: MajorDoctorAdapter, val doctor: MajorDoctor) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.listener?.onMajorClicked(doctor)
    }
}
