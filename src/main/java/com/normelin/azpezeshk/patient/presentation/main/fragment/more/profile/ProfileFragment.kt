/*
 * Lets the user edit their profile. The layout is bound to the profile passed in the navigation
 * arguments, and edits are sent to ProfileViewModel as ProfileEvent objects. The date, gender and
 * attachment dialogs open as child fragments and report back through the listener interfaces this
 * class implements; each callback sends the matching event. Typed fields are not sent as the user
 * types: cacheState reads them and sends them on submit and on every pause. Avatar images go
 * through the crop launcher, and the view model is given this fragment as its progress listener so
 * upload percentages can be shown.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.calendar.CalendarFragment
import com.canhub.cropper.CropImageContract
import callbacks.ViewModelObserver
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GenderDialogFragment
import app.databinding.ProfileEditBinding
import app.callback.FragmentObserver
import profile.HiltProfileFragment
import profile.ProfileEvent
import profile.ProfileFragmentArgs
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar
import app.dialog2.showDialog

class ProfileFragment
constructor() : HiltProfileFragment(), CalendarFragment.DateSelectListener,
    ProgressRequestBody.ProgressListener, GenderDialogFragment.OnGenderSelectedListener,
    AttachChooseDialogFragment.OnAttachChooseListener {

    private val args: ProfileFragmentArgs by navArgs()

    // Holds the binding only between onCreateView and onDestroyView; it is null outside that span.
    private var _binding: ProfileEditBinding? = null

    // Throws if read while _binding is null, so it must not be used after onDestroyView.
    private val binding: ProfileEditBinding get() = _binding!!

    val viewModel: ProfileViewModel by viewModels()
    // Each of these getters looks the view up again on every access through requireView, so each
    // one throws if it is read when the fragment has no view.
    private val imageView get() = requireView().findViewById<android.widget.ImageView>(R.id.imageView)
    private val backButton get() = requireView().findViewById<View>(R.id.backButton)
    private val headerView get() = requireView().findViewById<android.widget.TextView>(R.id.headerView)
    private val birthEdit get() = requireView().findViewById<android.widget.TextView>(R.id.birthEdit)
    private val parentView get() = requireView().findViewById<View>(R.id.parentView)
    private val genderEdit get() = requireView().findViewById<android.widget.TextView>(R.id.genderEdit)
    private val submitButton get() = requireView().findViewById<View>(R.id.submitButton)
    private val nameEdit get() = requireView().findViewById<android.widget.TextView>(R.id.nameEdit)
    private val familyEdit get() = requireView().findViewById<android.widget.TextView>(R.id.familyEdit)
    private val cancelButton get() = requireView().findViewById<View>(R.id.cancelButton)
    private val uploadButton get() = requireView().findViewById<View>(R.id.uploadButton)
    private val deleteButton get() = requireView().findViewById<View>(R.id.deleteButton)
    private val progressView get() = requireView().findViewById<android.widget.TextView>(R.id.progressView)
    private val nationalEdit get() = requireView().findViewById<android.widget.TextView>(R.id.nationalEdit)

    // Registered in a field initializer because AndroidX requires result launchers to be
    // registered before the fragment is created; the crop result is handed to ViewModelObserver.
    private val cropLauncher: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(
        CropImageContract(), ViewModelObserver(this, 26)::onActivityResult)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = ProfileEditBinding.inflate(layoutInflater)
        return getPersistentView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment itself stays.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 27))
        binding.setProfile(args.profile)
        // Gives the view model this fragment as its listener, so that progress reports can reach
        // onProgressUpdate.
        viewModel.progressListener = this

        // setup view
        backButton.visibility = View.VISIBLE
        headerView.text = getString(R.string.title_edit_profile)

        backButton.setOnClickAction {
            requireActivity().onBackPressed()
        }

        birthEdit.setOnClickAction {
            // Focus leaves any text field, and the keyboard is hidden, before the picker opens.
            parentView.clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            val pickerCalendar =
                CalendarFragment()
            // The picker returns its result through onDateSelected on this fragment.
            pickerCalendar.listener = this
            pickerCalendar.showDialog(childFragmentManager, true)
        }
        genderEdit.setOnClickAction {
            parentView.clearFocus()
            uiCommunicationListener.hideSoftKeyboard()
            val genderDialogFragment = GenderDialogFragment()
            // The choice returns through onGenderSelected, and the dialog is limited to the HUMAN
            // patient type.
            genderDialogFragment.listener = this
            genderDialogFragment.patientTypes = PatientTypes.HUMAN
            genderDialogFragment.showDialog(childFragmentManager, true)
        }
        submitButton.setOnClickAction {
            // The name is checked before the family name, and only the first failure is shown. For
            // example, with both fields empty, only the first-name error appears and nothing is
            // sent.
            var valid = true
            if (nameEdit.text.isNullOrEmpty()) {
                valid = false
                val error = getString(R.string.error_f_name)
                parentView.showTopSnackbar(error)
            } else if (familyEdit.text.isNullOrEmpty()) {
                valid = false
                val error = getString(R.string.error_l_name)
                parentView.showTopSnackbar(error)
            }
            if (valid) {
                // cacheState runs first, so the name and national ID events reach the view model
                // before EmptyEvent is sent.
                cacheState().also {
                    uiCommunicationListener.hideSoftKeyboard()
                    viewModel.onEvent(ProfileEvent.EmptyEvent.instance)
                }
            }
        }
        cancelButton.setOnClickAction {
            requireActivity().onBackPressed()
        }
        uploadButton.setOnClickAction {
            val dialog = AttachChooseDialogFragment()
            // The chooser returns its choice through onCamera or onStorage.
            dialog.listener = this
            dialog.showDialog(childFragmentManager, false, showFirstOption = true)
        }
        deleteButton.setOnClickAction {
            // An empty string is sent as the avatar value when the picture is removed, and the
            // picked file is dropped so that it is not uploaded; the default drawable is shown
            // locally straight away.
            viewModel.onEvent(ProfileEvent.UpdateAvatar(""))
            viewModel.onEvent(ProfileEvent.UpdateAvatarUri(null))
            val default = ContextCompat.getDrawable(requireContext(), R.drawable.ic_human)
            imageView.setImageDrawable(default)
            deleteButton.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Sends the typed values to the view model on every pause, so they are kept even if the
        // user never presses submit.
        cacheState()
    }

    override fun onCamera() {
        // Nothing is launched when the permission is not granted. The camera and storage handlers
        // differ only in the two flags passed to CropImageOptions, which are swapped between them.
        if (uiCommunicationListener.isCameraPermissionGranted()) {
            cropLauncher.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(false, true),
                ),
            )
        }
    }

    override fun onStorage() {
        if (uiCommunicationListener.isStoragePermissionGranted()) {
            cropLauncher.launch(
                CropImageContractOptions(
                    null,
                    CropImageOptions(true, false),
                ),
            )
        }
    }

    override fun onProgressUpdate(percent: Int, bytesWritten: Long,
        contentLength: Long, chunkIndex: Int, chunkCount: Int, isDone: Boolean,
        tag: Any?) {
        // Progress can arrive after the view is gone. Returning here stops progressView from
        // calling requireView and throwing.
        if (view == null) return
        if (progressView.visibility == View.GONE)
            progressView.visibility = View.VISIBLE
        // For percent 40, title_percent_s is formatted with 40. The label is shown on the first
        // update and hidden again on the call where isDone is true.
        progressView.text = getString(R.string.title_percent_s, percent)
        if (isDone)
            progressView.visibility = View.GONE
    }

    fun cacheState() {
        // First and family names are trimmed, so " abc " is sent as "abc", while the national ID
        // is sent exactly as typed.
        val f = nameEdit.text.toString().trim()
        val l = familyEdit.text.toString().trim()
        val n = nationalEdit.text.toString()
        viewModel.onEvent(ProfileEvent.UpdateFullName(f, l))
        viewModel.onEvent(ProfileEvent.UpdateNationalId(n))
    }

    override fun onDateSelected(date: String) {
        // The same string that is shown in the field is sent to the view model as the birthday.
        birthEdit.setText(date)
        viewModel.onEvent(ProfileEvent.UpdateBirthday(date))
    }

    override fun onGenderSelected(genericContent: GenericContent) {
        // Both title and subSlug must be non-null or this throws.
        genderEdit.setText(genericContent.title!!)
        viewModel.onEvent(ProfileEvent.UpdateGenderSlug(genericContent.subSlug!!))
    }

    companion object {
        const val UNSET = 0x00
    }
}
