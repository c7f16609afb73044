/*
 * Displays the doctor of a pending visit request. onCreateView inflates a data-binding layout, and
 * onViewCreated hands the doctor from the navigation arguments to that binding, which renders it.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.visitrequest.BaseFragment
import app.databinding.DoctorItemBinding2
import app.visit.waiting.WaitingVisitRequestFragmentArgs

class WaitingVisitRequestFragment : BaseFragment() {

    private val navArgsLazy by navArgs<WaitingVisitRequestFragmentArgs>()
    var binding: DoctorItemBinding2? = null

    override fun onBackPressed() {
        // nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DoctorItemBinding2.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing visit gives a null doctor, which is passed to the binding unchanged. The
        // binding is non-null here because onCreateView set it and onDestroyView has not yet run.
        binding!!.doctor = navArgsLazy.visitContent?.doctor
    }

}
