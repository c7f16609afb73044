/*
 * Click handler that reports the bound doctor to the adapter's listener as the selected one, and
 * does nothing when no listener is attached.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

class DoctorSelectClickAction(
    private val adapter: DoctorAdapter,
    private val doctor: Doctor
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener?.onDoctorSelected(doctor)
    }
}
