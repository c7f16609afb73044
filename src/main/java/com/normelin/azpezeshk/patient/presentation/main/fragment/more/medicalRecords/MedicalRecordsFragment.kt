/*
 * Shows the medical records menu and sends the user to a detail screen for one category at a time.
 * Every resume sends a LoadEvent to MedicalRecordsViewModel, and the fragment observes that
 * ViewModel's state for as long as the view exists. Five rows share one click pattern: each reads
 * the latest allMedical from the state, builds a MedicalFragmentToDetailAction from its
 * MedicalTypes value, the label the row shows and that data, and navigates with it. A tap before
 * any data has loaded does nothing, so the rows only work once the load started in onResume has
 * delivered data.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords

import app.callback.FragmentObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.MedicalDetailBinding
import app.medicalrecords.HiltBaseFragment
import app.medicalrecords.MedicalFragmentToDetailAction
import app.medicalrecords.MedicalRecordsEvent
import app.ui.ext.setOnClickAction
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes

class MedicalRecordsFragment
constructor() : HiltBaseFragment() {
    // Non-null only between onCreateView and onDestroyView; clearing it stops the fragment from
    // holding the destroyed view hierarchy while it sits on the back stack.
    var binding: MedicalDetailBinding?= null
    // viewModels() scopes the ViewModel to this fragment, so its state outlives view recreation
    // and configuration changes.
    val getViewModel: MedicalRecordsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! below cannot fail because binding was assigned on the line above.
        binding = MedicalDetailBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first display, so the records are requested
        // again each time the screen comes back to the foreground.
        getViewModel.handleEvent(MedicalRecordsEvent.LoadEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the observer to the view rather than the fragment, so it
        // stops when the view is destroyed and a new one is added after recreation.
        getViewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 21))

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_medical_records)
        // A back tap is handed to the activity's own back handling.
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<ConstraintLayout>(R.id.allergiesButton).setOnClickAction {
            // The state is read at tap time, not at setup time; while allMedical is still null the
            // tap is ignored.
            val allMedical = getViewModel.state.value?.allMedical

            if (allMedical == null) return@setOnClickAction

            // Every row passes the same full allMedical data; only the category and the row's
            // label differ, and the label is read from the view at tap time.
            val navigateAction = MedicalFragmentToDetailAction(
                MedicalTypes.ALLERGIES,
                requireView().findViewById<AppCompatTextView>(R.id.allergiesTitleView).text.toString(),
                allMedical
            )
            findNavController().navigate(navigateAction)
        }

        // Same pattern as the allergies row, with MEDICATION and the medicines row's label.
        requireView().findViewById<ConstraintLayout>(R.id.medicinesButton).setOnClickAction {
            val allMedical = getViewModel.state.value?.allMedical

            if (allMedical == null) return@setOnClickAction

            val navigateAction = MedicalFragmentToDetailAction(
                MedicalTypes.MEDICATION,
                requireView().findViewById<AppCompatTextView>(R.id.medicinesTitleView).text.toString(),
                allMedical
            )
            findNavController().navigate(navigateAction)
        }

        // Same pattern, with OWN_HISTORY and the label of the meButton row.
        requireView().findViewById<ConstraintLayout>(R.id.meButton).setOnClickAction {
            val allMedical = getViewModel.state.value?.allMedical

            if (allMedical == null) return@setOnClickAction

            val navigateAction = MedicalFragmentToDetailAction(
                MedicalTypes.OWN_HISTORY,
                requireView().findViewById<AppCompatTextView>(R.id.meTitleView).text.toString(),
                allMedical
            )
            findNavController().navigate(navigateAction)
        }

        // Same pattern, with FAMILY_HISTORY and the family row's label.
        requireView().findViewById<ConstraintLayout>(R.id.familyButton).setOnClickAction {
            val allMedical = getViewModel.state.value?.allMedical

            if (allMedical == null) return@setOnClickAction

            val navigateAction = MedicalFragmentToDetailAction(
                MedicalTypes.FAMILY_HISTORY,
                requireView().findViewById<AppCompatTextView>(R.id.familyTitleView).text.toString(),
                allMedical
            )
            findNavController().navigate(navigateAction)
        }

        // Same pattern, with PROCEDURE and the label of the surgery row.
        requireView().findViewById<ConstraintLayout>(R.id.surgeryButton).setOnClickAction {
            val allMedical = getViewModel.state.value?.allMedical

            if (allMedical == null) return@setOnClickAction

            val navigateAction = MedicalFragmentToDetailAction(
                MedicalTypes.PROCEDURE,
                requireView().findViewById<AppCompatTextView>(R.id.surgeryTitleView).text.toString(),
                allMedical
            )
            findNavController().navigate(navigateAction)
        }
    }
}
