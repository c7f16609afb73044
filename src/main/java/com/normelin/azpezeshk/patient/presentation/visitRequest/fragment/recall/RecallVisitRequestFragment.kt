/*
 * Shows the recall visit request screen: it inflates DoctorBaseBinding, binds the doctor from the
 * navigation arguments, and opens a confirmation message dialog from the submit button. Screen
 * state comes from RecallVisitRequestModel's uiState, observed through ResultObserver. The
 * dialog's result goes to RecallConfirmCallback, which is given this fragment.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.ext.setOnClickAction
import app.visit.payment.ResultObserver
import app.visitrequest.BaseFragment
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import app.databinding.DoctorBaseBinding
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment

class RecallVisitRequestFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the !! uses below hold only while a
     * view exists.
     */
    private var binding: DoctorBaseBinding? = null
    val viewModel: RecallVisitRequestModel by viewModels()
    private val navArgs: RecallVisitRequestFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DoctorBaseBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription at onDestroyView, so a recreated
        // view does not add a second observer.
        viewModel.uiState.observe(viewLifecycleOwner, ResultObserver(this, 1))

        // visitContent is nullable, so doctor is bound as null when the argument is absent.
        binding!!.doctor = navArgs.visitContent?.doctor

        val submitButton = view.findViewById<MaterialButton>(R.id.submitButton)!!
        submitButton.setOnClickAction {
            uiCommunicationListener.showMessageDialog(
                getString(R.string.dialog_recall_title),
                getString(R.string.dialog_recall_desc),
                GeneralDialogFragment.Status.CONFIRMATION,
                true,
                RecallConfirmCallback(this)
            )
        }
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onBackPressed() {

    }
}
