/*
 * Builds a form for creating a pet patient: pet type, name, birthday, gender and an optional
 * cropped avatar, with each value sent to OtherCreatePetModel as an OtherCreatePetAction. Each
 * picker dialog (pet type, calendar, gender, attach chooser) is shown in the child fragment
 * manager with this fragment as its listener. The callbacks then update both the visible field and
 * the view model. The typed name reaches the view model only through cacheState, which runs on
 * pause and before submit. Submit checks the fields and sends Retry, and upload progress is shown
 * in a percentage label through onProgressUpdate.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import contract.CropImageContract
import com.canhub.cropper.CropImageOptions
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.PetTypeKt
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GenderDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.PetTypeDialogFragment
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView
import app.calendar.CalendarFragment
import app.picker.ActivityResultDispatcher
import app.databinding.ProfileFormBinding
import app.dialog2.DialogShowListener
import app.draneno.OtherCreatePetAction
import app.draneno.OtherCreatePetFragmentBase
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar
import app.visit.payment.ResultObserver
import crop.CropRequest

/**
 * Implements every picker's listener interface, so the dialogs it opens report selections straight
 * back into this fragment.
 */
class OtherCreatePetFragment : OtherCreatePetFragmentBase(),
    PetTypeDialogFragment.OnPetTypeSelectedListener,
    CalendarFragment.DateSelectListener, GenderDialogFragment.OnGenderSelectedListener,
    AttachChooseDialogFragment.OnAttachChooseListener, ProgressRequestBody.ProgressListener {

    /**
     * Non-null only from onCreateView until onDestroyView; the rest of the code looks views up
     * through requireView instead of through this field.
     */
    private var binding: ProfileFormBinding? = null

    companion object {

        const val INITIAL_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive while the fragment instance lives on.
        binding = null
    }

    override fun onPause() {
        // Pushing the name on every pause keeps typed text in the view model even when the form is
        // left without submitting.
        super.onPause()
        cacheState()
    }

    val viewModel: OtherCreatePetModel by viewModels()

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val cropLauncher = registerForActivityResult(
        CropImageContract(1),
        ActivityResultDispatcher(this, 4)::onActivityResult
    )


    /**
     * Uses requireView, so it throws if called while no view exists; onPause and the submit click
     * both run while the view is present.
     */
    fun cacheState() {
        viewModel.onAction(
            OtherCreatePetAction.UpdateFullName(
                requireView().findViewById<EditText>(R.id.nameEdit).text.toString()
            )
        )
    }

    override fun onDateSelected(date: String) {
        // The calendar's date string is shown and stored exactly as received, with no parsing
        // here.
        requireView().findViewById<AppCompatTextView>(R.id.birthEdit).text = date
        viewModel.onAction(
            OtherCreatePetAction.UpdateBirthday(
                date
            )
        )
    }

    override fun onPetTypeSelected(content: GenericContent) {
        // The !! operators throw if the chosen item has a null title or slug.
        requireView().findViewById<AppCompatTextView>(R.id.typeEdit).text =
            content.title!!
        viewModel.onAction(
            OtherCreatePetAction.UpdatePetTypeSlug(
                content.slug!!
            )
        )
    }

    override fun onCamera() {
        // If the camera permission check fails, nothing is launched from here. onCamera and
        // onStorage differ only in the two CropImageOptions flags.
        uiCommunicationListener.apply {
            if (isCameraPermissionGranted()) {
                cropLauncher.launch(
                    CropRequest(
                        null,
                        CropImageOptions(false, true)
                    )
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this@OtherCreatePetFragment, 2));
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and without attaching; the base class's getPersistentView
        // decides which view is returned.
        binding = ProfileFormBinding.inflate(
            layoutInflater, null, false
        )
        // The !! cannot fail because binding was assigned on the line above.
        return getPersistentView(binding!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops receiving
        // results once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ResultObserver(this, 3))
        // Upload progress is reported to this fragment, which is why onProgressUpdate must cope
        // with a missing view.
        viewModel.progressListener = this

        requireView().findViewById<AppCompatImageButton>(R.id.closeButton).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text =
            getString(R.string.title_new_patient_pet)
        requireView().findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickAction {
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.typeEdit).setOnClickAction {
            // Clearing focus and hiding the keyboard before each picker keeps the soft keyboard
            // from staying open over the dialog.
            requireView().findViewById<ConstraintLayout>(R.id.parentView).clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            activity?.apply {
                if (!isFinishing) {
                    val petTypeDialog = PetTypeDialogFragment().apply {
                        this.listener = this@OtherCreatePetFragment
                        this.items =
                            PetTypeKt.asGeneral(viewModel.state.value!!.petTypes)
                    }
                    val fragmentManager = childFragmentManager
                    petTypeDialog.isCancelable = true
                    // Shown only when no dialog with the same tag is already added
                    val existing = fragmentManager.findFragmentByTag("DoctorMajorDialogFragment")
                    if ((existing == null || !existing.isAdded) && !petTypeDialog.isAdded) {
                        try {
                            petTypeDialog.show(fragmentManager, "DoctorMajorDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.birthEdit).setOnClickAction {
            requireView().findViewById<ConstraintLayout>(R.id.parentView).clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            // A new calendar fragment is created on each tap, and the tag lookup below keeps a
            // second one from being added while one is showing.
            val calendarFragment = CalendarFragment().apply {
                this.listener = this@OtherCreatePetFragment
            }
            activity?.apply {
                if (!isFinishing) {
                    val fragmentManager = childFragmentManager
                    calendarFragment.isCancelable = true
                    val existing = fragmentManager.findFragmentByTag(CalendarFragment.TAG)
                    if ((existing == null || !existing.isAdded) && !calendarFragment.isAdded) {
                        try {
                            calendarFragment.show(fragmentManager, CalendarFragment.TAG)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }

        requireView().findViewById<AutoCompleteTextView>(R.id.genderEdit).setOnClickAction {
            requireView().findViewById<ConstraintLayout>(R.id.parentView).clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            activity?.apply {
                if (!isFinishing) {
                    val genderDialog = GenderDialogFragment().apply {
                        this.listener = this@OtherCreatePetFragment
                        // Passing PatientTypes.PET makes the gender dialog work in its pet mode.
                        this.patientTypes = PatientTypes.PET
                    }
                    val fragmentManager = childFragmentManager
                    genderDialog.isCancelable = true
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

        requireView().findViewById<MaterialButton>(R.id.submitButton).setOnClickAction {

            // Type is checked before name, and only the first failure shows a snackbar. With both
            // fields empty, for example, only the pet type error appears. Birthday, gender and
            // avatar are not checked.
            var valid = true
            if (requireView().findViewById<AppCompatTextView>(R.id.typeEdit).text.isNullOrEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.parentView).showTopSnackbar(
                    getString(
                        R.string.error_enter_pet_type
                    )
                )
                valid = false
            } else if (requireView().findViewById<EditText>(R.id.nameEdit).text.isNullOrEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.parentView).showTopSnackbar(
                    getString(
                        R.string.error_f_name
                    )
                )
                valid = false
            }

            if (valid) {
                // Caching first makes the name in the view model match the field before Retry
                // sends the request.
                cacheState()
                uiCommunicationListener.hideSoftKeyboard()
                viewModel.onAction(OtherCreatePetAction.Retry.instance)
            }

        }

        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickAction {
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.uploadButton).setOnClickAction {
            val attachDialog = AttachChooseDialogFragment().apply {
                this.listener = this@OtherCreatePetFragment
                this.showFirstOption = true
            }
            activity?.apply {
                if (!isFinishing) {
                    val fragmentManager = childFragmentManager
                    // Unlike the other pickers, the attach chooser cannot be dismissed by tapping
                    // outside it, so the user must pick an option or close it through its own
                    // controls.
                    attachDialog.isCancelable = false
                    val existing = fragmentManager.findFragmentByTag("AttachChooseDialogFragment")
                    if ((existing == null || !existing.isAdded) && !attachDialog.isAdded) {
                        try {
                            attachDialog.show(fragmentManager, "AttachChooseDialogFragment")
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }

        requireView().findViewById<MaterialButton>(R.id.deleteButton).setOnClickAction {
            // An empty string is sent as the avatar to clear it. The placeholder image is then
            // restored and the delete button hidden, until a new image brings it back.
            viewModel.onAction(
                OtherCreatePetAction.UpdateAvatar(
                    ""
                )
            )
            requireView().findViewById<CircleImageView>(R.id.imageView).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pet
                )
            )
            requireView().findViewById<MaterialButton>(R.id.deleteButton).visibility = View.GONE
        }
    }

    override fun onGenderSelected(content: GenericContent) {
        requireView().findViewById<AutoCompleteTextView>(R.id.genderEdit).setText(
            content.title!!
        )
        viewModel.onAction(
            OtherCreatePetAction.UpdateGenderSlug(
                content.subSlug!!
            )
        )
    }

    override fun onStorage() {
        uiCommunicationListener.apply {
            // The storage branch launches the crop with the flags swapped compared with onCamera.
            if (isStoragePermissionGranted()) {
                cropLauncher.launch(
                    CropRequest(
                        null,
                        CropImageOptions(true, false)
                    )
                )
            }
        }
    }


    /**
     * Called during upload with a whole-number percentage. Only percentage and done are used; byte
     * counts, index, count and tag are ignored.
     */
    override fun onProgressUpdate(
        percentage: Int,
        bytesRead: Long,
        contentLength: Long,
        index: Int,
        count: Int,
        done: Boolean,
        tag: Any?
    ) {
        // Progress can arrive after the view is destroyed, so the callback returns early instead
        // of letting requireView throw.
        if (view == null) return
        if (requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility == View.GONE) {
            requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility = View.VISIBLE
        }
        // The percentage is formatted into title_percent_s, so a report of 42 shows that
        // resource's text with 42 filled in.
        requireView().findViewById<AppCompatTextView>(R.id.progressView).text =
            getString(R.string.title_percent_s, percentage)
        if (done) {
            // On the final report the label is hidden again, so it is visible only while an upload
            // is in progress.
            requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility = View.GONE
        }
    }

}
