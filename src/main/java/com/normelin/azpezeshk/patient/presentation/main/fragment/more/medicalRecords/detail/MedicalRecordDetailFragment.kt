/*
 * Builds a medical-record selection screen from a shared selection layout. The header text comes
 * from the navigation title, and the list title is chosen by the medical type. The fragment
 * registers two observers on the view model's LiveData and wires the header, add, accept and
 * cancel buttons. The two add buttons open the same dialog class but differ only in the callback
 * they attach. Both share one fragment tag, so only one add dialog can be open at a time. The
 * binding is created in onCreateView, used while the view exists, and released in onDestroyView.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractSelectionBinding
import app.dialog2.ToggleListener
import app.ui.ext.setOnClickAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes
import com.normelin.azpezeshk.patient.presentation.dialog.AddMedicalRecordDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import app.medicalrecord.detail.HiltMedicalRecordDetailFragment
import app.medicalrecord.detail.MedicalRecordChipCallback
import app.medicalrecord.detail.MedicalRecordDetailFragmentArgs
import app.medicalrecord.detail.SecondaryChipCallback
import app.callback.FragmentObserver
import callbacks.ViewModelObserver

class MedicalRecordDetailFragment : HiltMedicalRecordDetailFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment never keeps a
     * destroyed view tree alive.
     */
    private var binding: AbstractSelectionBinding? = null

    var mainChipId: Int = 1000
    var mainExtraChipId: Int = 2000
    var secondaryChipId: Int = 3000
    var secondaryExtraChipId: Int = 4000

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not leaving
     * this screen.
     */
    val viewModel: MedicalRecordDetailViewModel by viewModels()
    /**
     * Supplies the title and medicalType read in onViewCreated.
     */
    private val args: MedicalRecordDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AbstractSelectionBinding.inflate(layoutInflater)

        // Safe to force-unwrap here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment releases the view hierarchy once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner rather than the fragment, so updates stop with the view and
        // are not delivered twice after the view is recreated.
        viewModel.detailState.observe(viewLifecycleOwner, ViewModelObserver(this, 23))
        viewModel.updateState.observe(viewLifecycleOwner, FragmentObserver(this, 22))

        view.findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(R.id.headerView)
            .text = args.title
        // The when is an expression with no else, so every MedicalTypes value needs a branch or
        // this stops compiling.
        view.findViewById<AppCompatTextView>(R.id.titleView).text = when (args.medicalType) {
            MedicalTypes.ALLERGIES -> getString(R.string.title_list_of_your_medications_allergies)

            MedicalTypes.MEDICATION -> getString(R.string.title_list_of_your_medications)
            // Own and family history deliberately share the disease title.
            MedicalTypes.OWN_HISTORY,
            MedicalTypes.FAMILY_HISTORY,
                -> getString(R.string.title_list_of_your_disease)

            MedicalTypes.PROCEDURE -> getString(R.string.title_list_of_your_procedure)

        }

        view.findViewById<AppCompatImageButton>(R.id.backButton)
            .setOnClickAction {
                requireActivity().onBackPressed()
            }
        view.findViewById<MaterialButton>(R.id.addButton)
            .setOnClickAction {
                val dialog = AddMedicalRecordDialogFragment()
                // This callback is the only thing that distinguishes this button from
                // addExtraButton, which uses SecondaryChipCallback.
                dialog.listener = MedicalRecordChipCallback(this@MedicalRecordDetailFragment)
                val currentActivity = activity
                // Show the dialog only while the activity is alive and no copy of it is already shown
                if (currentActivity != null && !currentActivity.isFinishing) {
                    val fragmentManager = childFragmentManager
                    // Back presses and outside touches will not dismiss the dialog, so it closes
                    // only through its own controls.
                    dialog.isCancelable = false
                    // Both add buttons use this tag, so tapping one while the other's dialog is
                    // showing finds it added and does nothing.
                    val existing = fragmentManager.findFragmentByTag("AddMedicalRecordDialogFragment")
                    if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                        try {
                            dialog.show(fragmentManager, "AddMedicalRecordDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        view.findViewById<MaterialButton>(R.id.addExtraButton)
            .setOnClickAction {
                val dialog = AddMedicalRecordDialogFragment()
                dialog.listener = SecondaryChipCallback(this@MedicalRecordDetailFragment)
                val currentActivity = activity
                // Show the dialog only while the activity is alive and no copy of it is already shown
                if (currentActivity != null && !currentActivity.isFinishing) {
                    val fragmentManager = childFragmentManager
                    dialog.isCancelable = false
                    val existing = fragmentManager.findFragmentByTag("AddMedicalRecordDialogFragment")
                    if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                        try {
                            dialog.show(fragmentManager, "AddMedicalRecordDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        view.findViewById<MaterialButton>(R.id.acceptButton)
            .setOnClickAction {
                // The confirmation result goes to the same callback type as the main add dialog.
                uiCommunicationListener.showMessageDialog(getString(R.string.dialog_submit_request_title),
                             getString(R.string.dialog_medical_desc),
                             GeneralDialogFragment.Status.CONFIRMATION,
                             null, MedicalRecordChipCallback(this@MedicalRecordDetailFragment))
            }
        view.findViewById<MaterialButton>(R.id.cancelButton)
            .setOnClickAction {
                // Cancel pops the navigation graph, while the header back button goes through the
                // activity's back handling.
                findNavController().navigateUp()
            }

        view.findViewById<SwitchMaterial>(R.id.switchButton)
            .setOnCheckedChangeListener(ToggleListener(this, 1))
    }

    private fun uiState(viewState: app.medicalrecord.detail.MedicalAllState?) {

    }

    private fun updateUiState(state: Any?) {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
