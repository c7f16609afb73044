/*
 * Click handler for a doctor row's voice call control: when invoked, it asks the adapter's
 * listener, if one is set, to start a voice call visit with the bound doctor.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter

import android.view.View
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

class VoiceCallClickAction(
    private val adapter: DoctorAdapter,
    private val doctor: Doctor
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener?.onVisitTypeSelected(doctor, VisitTypes.VoiceCall)
    }
}
