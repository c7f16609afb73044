/*
 * Runs a dialog form for creating a human patient record: name, family name, national ID, birth
 * date, gender and an optional cropped avatar image. Typed fields are pushed into
 * OtherCreateHumanModel by cacheState, while dialog picks (date, gender) and avatar deletion send
 * their own update actions as they happen. Child dialogs report back through the listener
 * interfaces the class implements, and a crop launcher passes picked images on. Upload progress
 * comes back through onProgressUpdate, and state from the view model drives the delete button and
 * the overall result.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman

import app.visit.payment.ResultObserver
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.calendar.CalendarFragment
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GenderDialogFragment
import contract.CropImageContract
import crop.CropRequest
import app.databinding.AnswerFormBaseBinding
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView
import app.dialog.BaseOtherCreateHumanFragment
import app.dialog.OtherCreateHumanAction
import app.picker.ActivityResultDispatcher
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar

/**
 * Acts as the callback target for the calendar, gender and attach-chooser dialogs and for upload
 * progress, so each dialog gets this fragment as its listener when it is created.
 */
class OtherCreateHumanFragment :
    BaseOtherCreateHumanFragment(),
    CalendarFragment.DateSelectListener,
    GenderDialogFragment.OnGenderSelectedListener,
    AttachChooseDialogFragment.OnAttachChooseListener,
    ProgressRequestBody.ProgressListener {
    /**
     * Each view getter runs requireView().findViewById on every access, so it throws if read
     * before onCreateView or after onDestroyView; onProgressUpdate checks view first for that
     * reason.
     */
    private val parentView: ConstraintLayout get() = requireView().findViewById(R.id.parentView)!!
    private val nameEdit: EditText get() = requireView().findViewById(R.id.nameEdit)!!
    private val familyEdit: EditText get() = requireView().findViewById(R.id.familyEdit)!!
    private val nationalEdit: EditText get() = requireView().findViewById(R.id.nationalEdit)!!
    private val birthEdit: AppCompatTextView get() = requireView().findViewById(R.id.birthEdit)!!
    private val genderEdit: AutoCompleteTextView get() = requireView().findViewById(R.id.genderEdit)!!
    private val imageView: CircleImageView get() = requireView().findViewById(R.id.imageView)!!
    private val progressView: AppCompatTextView get() = requireView().findViewById(R.id.progressView)!!
    private val uploadButton: MaterialButton get() = requireView().findViewById(R.id.uploadButton)!!
    private val deleteButton: MaterialButton get() = requireView().findViewById(R.id.deleteButton)!!
    private val submitButton: MaterialButton get() = requireView().findViewById(R.id.submitButton)!!
    private val cancelButton: MaterialButton get() = requireView().findViewById(R.id.cancelButton)!!
    private val closeButton: AppCompatImageButton get() = requireView().findViewById(R.id.closeButton)!!
    private val headerView: AppCompatTextView get() = requireView().findViewById(R.id.headerView)!!

    /**
     * Scoped to this fragment by viewModels(), so the cached form values outlive a configuration
     * change of the fragment.
     */
    val viewModel: OtherCreateHumanModel by viewModels()

    companion object {
        const val defaultStateCode = 0
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private var binding: AnswerFormBaseBinding? = null

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as registerForActivityResult requires; the crop result is handed straight to
     * ActivityResultDispatcher.
     */
    private val cropImageLauncher =
        registerForActivityResult(CropImageContract()) {
            ActivityResultDispatcher(this, 3).onActivityResult(it)
        }

    /**
     * Joins first and last name with one space, so "Sara" and "" give "Sara " here; submit rejects
     * empty names, but onPause caches whatever is typed.
     */
    fun cacheState() {
        val fullName =
            nameEdit.text.toString() + " " + familyEdit.text.toString()
        val nationalId = nationalEdit.text.toString()
        viewModel.handleEvent(OtherCreateHumanAction.UpdateFullName(fullName))
        viewModel.handleEvent(OtherCreateHumanAction.UpdateNationalId(nationalId))
    }

    /**
     * Shows the picked date and stores the same string in the view model.
     */
    override fun onDateSelected(date: String) {
        birthEdit.text = date
        viewModel.handleEvent(OtherCreateHumanAction.UpdateBirthday(date))
    }

    /**
     * Opens the cropper with camera as the only source; if camera permission is not granted,
     * nothing is launched and no message is shown here.
     */
    override fun onCamera() {
        if (uiCommunicationListener.isCameraPermissionGranted()) {
            cropImageLauncher.launch(
                CropRequest(
                    options =
                    CropImageOptions(
                        imageSourceIncludeCamera = true,
                        imageSourceIncludeGallery = false,
                    ),
                ),
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated from the fragment's own layoutInflater, not the inflater passed
        // in.
        binding = AnswerFormBaseBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Caching on pause keeps typed text in the view model when the dialog is backgrounded; the
     * view still exists at this point, so the view getters are usable.
     */
    override fun onPause() {
        super.onPause()
        cacheState()
    }

    override fun onProgressUpdate(
        percentage: Int,
        bytesRead: Long,
        contentLength: Long,
        fileIndex: Int,
        filesCount: Int,
        done: Boolean,
        userData: Any?,
    ) {
        // Progress may arrive after the view is gone, and the view getters would throw then.
        if (view == null) return
        // The progress label appears on the first update, shows the percentage through
        // title_percent_s (for example 40 gives the 40 percent text), and is hidden again when an
        // update has done set to true.
        if (progressView.visibility == View.GONE) progressView.visibility = View.VISIBLE
        progressView.text = getString(R.string.title_percent_s, percentage)

        if (done) progressView.visibility = View.GONE
    }

    /**
     * Same as onCamera, but gallery only and gated on storage permission.
     */
    override fun onStorage() {
        if (uiCommunicationListener.isStoragePermissionGranted()) {
            cropImageLauncher.launch(
                CropRequest(
                    options =
                    CropImageOptions(
                        imageSourceIncludeCamera = false,
                        imageSourceIncludeGallery = true,
                    ),
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the delete button in step with isAvatarVisible each time the state changes.
        viewModel.state.observe(viewLifecycleOwner) {
            deleteButton.visibility = if (it.isAvatarVisible) View.VISIBLE else View.GONE
        }
        // Progress, messages, and once the person is created, back to the list past the chooser.
        viewModel.state.observe(viewLifecycleOwner, ResultObserver(this, 2))

        // Routes the view model's upload progress to onProgressUpdate.
        viewModel.uploadListener = this

        closeButton.visibility = View.VISIBLE
        headerView.text = getString(R.string.title_new_patient_human)
        closeButton.setOnClickAction {
            dismiss()
        }

        // Focus is cleared and the keyboard hidden before the calendar opens, so the picker is not
        // covered.
        birthEdit.setOnClickAction {
            parentView.clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            val dateFragment =
                CalendarFragment().apply {
                    listener = this@OtherCreateHumanFragment
                }
            val currentActivity = activity
            // Showing a dialog while the activity is finishing or after state is saved can throw
            // IllegalStateException; the finishing check, the tag lookup that blocks a second copy
            // on double taps, and the catch cover those cases.
            if (currentActivity != null && !currentActivity.isFinishing) {
                val fragmentManager = childFragmentManager
                dateFragment.isCancelable = true
                // Only show when no dialog with this tag is already attached
                val existing = fragmentManager.findFragmentByTag(CalendarFragment.TAG)
                if ((existing == null || !existing.isAdded) && !dateFragment.isAdded) {
                    try {
                        dateFragment.show(fragmentManager, CalendarFragment.TAG)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        genderEdit.setOnClickAction {
            parentView.clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            activity?.let {
                if (!it.isFinishing) {
                    val genderDialog =
                        GenderDialogFragment().apply {
                            listener = this@OtherCreateHumanFragment
                            patientTypes = PatientTypes.HUMAN
                        }
                    val fragmentManager = childFragmentManager
                    genderDialog.isCancelable = true
                    // The same tag string is used for both the lookup and show, so the duplicate
                    // check matches this gender dialog.
                    val existing = fragmentManager.findFragmentByTag("DoctorMajorDialogFragment")
                    if ((existing == null || !existing.isAdded) && !genderDialog.isAdded) {
                        try {
                            genderDialog.show(fragmentManager, "DoctorMajorDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Only first and then last name are checked, so at most one snackbar shows per tap;
        // national ID, birth date and gender are not required here.
        submitButton.setOnClickAction {
            var isVerify = true
            if (nameEdit.text.isNullOrEmpty()) {
                parentView.showTopSnackbar(getString(R.string.error_f_name))
                isVerify = false
            } else if (familyEdit.text.isNullOrEmpty()) {
                parentView.showTopSnackbar(getString(R.string.error_l_name))
                isVerify = false
            }
            if (isVerify) {
                // The fields are cached before RefreshAction so the view model holds the latest
                // typed names and ID when it handles the submit.
                cacheState()
                uiCommunicationListener.hideSoftKeyboard()
                viewModel.handleEvent(OtherCreateHumanAction.RefreshAction.instance)
            }
        }

        cancelButton.setOnClickAction {
            dismiss()
        }

        uploadButton.setOnClickAction {
            val chooser =
                AttachChooseDialogFragment().apply {
                    listener = this@OtherCreateHumanFragment
                    showFirstOption = true
                }
            activity?.let {
                if (!it.isFinishing) {
                    val fragmentManager = childFragmentManager
                    // The chooser cannot be dismissed by tapping outside, so it closes through its
                    // own options and the onCamera or onStorage callbacks.
                    chooser.isCancelable = false
                    val existing = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
                    if ((existing == null || !existing.isAdded) && !chooser.isAdded) {
                        try {
                            chooser.show(fragmentManager, "AttachChooseDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Sends UpdateAvatar with an empty string, puts the ic_human drawable back and hides the
        // button at once; a later state with isAvatarVisible true makes the observer above show it
        // again.
        deleteButton.setOnClickAction {
            viewModel.handleEvent(OtherCreateHumanAction.UpdateAvatar(""))
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_human,
                ),
            )
            deleteButton.visibility = View.GONE
        }
    }

    /**
     * Shows the title in the field, while the view model gets the subSlug.
     */
    override fun onGenderSelected(content: GenericContent) {
        // Both title and subSlug are asserted non-null; a selected item missing either one throws.
        genderEdit.setText(content.title!!)
        viewModel.handleEvent(OtherCreateHumanAction.UpdateGenderSlug(content.subSlug!!))
    }
}
