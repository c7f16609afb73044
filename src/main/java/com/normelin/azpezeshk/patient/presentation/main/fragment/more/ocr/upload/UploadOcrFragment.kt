/*
 * Lets the user pick an image from the camera or gallery through a cropping screen, add a caption,
 * and submit it, showing a percentage while upload progress is reported. The chooser dialog calls
 * back into onCamera or onStorage, which open the cropper. The view model's ui state then drives
 * the preview image and the delete button through the observer. Submit pushes the trimmed caption
 * and sends a reset event. When the state comes back with reset set, the preview is cleared and
 * the screen goes back half a second after resuming.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import app.callback.FragmentObserver
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import app.databinding.AnswerSubmitBaseBinding
import kotlinx.coroutines.delay
import app.upload.HiltUploadOcrFragment
import app.upload.UploadOcrEvent
import app.ui.ext.ProgressRequestBody
import app.ui.ext.setOnClickAction
import app.ui.ext.showTopSnackbar

/**
 * Serves as the chooser dialog's listener through onCamera and onStorage, and as the progress
 * listener through onProgressUpdate.
 */
class UploadOcrFragment : HiltUploadOcrFragment(), AttachChooseDialogFragment.OnAttachChooseListener, ProgressRequestBody.ProgressListener {
    /**
     * Scoped to this fragment, so its state outlives a recreated view but not the fragment itself.
     */
    val viewModel: UploadOcrViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: AnswerSubmitBaseBinding? = null

    // Passes the cropped file's path on to the view model, which uploads it on submit
    val cropLauncher =
        registerForActivityResult(CropImageContract(), FragmentObserver(this, 26)::onActivityResult)

    /**
     * Reads the caption from the layout, trims it and substitutes the literal "nothing" when it is
     * blank, so "  note " is sent as "note" and "   " as "nothing". It is called from onPause and
     * before submit, and it uses requireView, so it must only run while the view exists.
     */
    fun cacheState() {
        val caption =
            requireView().findViewById<EditText>(R.id.answerEdit).text.toString().trim()
                .ifEmpty { "nothing" }
        viewModel.onEvent(UploadOcrEvent.UpdateTextEvent(caption))
    }


    override fun onCamera() {
        // The cropper opens only when the listener reports the permission as granted; otherwise
        // the tap has no effect here.
        if (uiCommunicationListener.isCameraPermissionGranted()) {
            // Camera only, with the gallery disabled; onStorage mirrors this with the two flags
            // swapped.
            val options = CropImageOptions(
                imageSourceIncludeGallery = false,
                imageSourceIncludeCamera = true,
            )

            // With a null uri the cropper asks for a source from these options instead of cropping
            // a given image.
            cropLauncher.launch(
                CropImageContractOptions(
                    uri = null,
                    cropImageOptions = options,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToRoot false; getPersistentView from the base class
        // decides which view is returned.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_ocr_upload,
                null,
                false,
            )
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        cacheState()
    }

    override fun onProgressUpdate(
        percentage: Int,
        bytesWritten: Long,
        totalBytes: Long,
        index: Int,
        totalFiles: Int,
        done: Boolean,
        itemName: Any?,
    ) {
        // Progress can arrive after the view is destroyed, and requireView would throw then, so
        // the update is skipped.
        if (view == null) return
        if (requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility == GONE) {
            requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility = VISIBLE
        }

        // Only the percentage is shown, formatted into title_percent_s; the byte counts, file
        // index and item name are ignored.
        requireView().findViewById<AppCompatTextView>(R.id.progressView).text =
            getString(R.string.title_percent_s, percentage)

        // On the last callback the text is still set first, then the label is hidden until a later
        // update makes it visible again.
        if (done) {
            requireView().findViewById<AppCompatTextView>(R.id.progressView).visibility = GONE
        }
    }

    override fun onStorage() {
        if (uiCommunicationListener.isStoragePermissionGranted()) {
            val options = CropImageOptions(
                imageSourceIncludeGallery = true,
                imageSourceIncludeCamera = false,
            )

            cropLauncher.launch(
                CropImageContractOptions(
                    uri = null,
                    cropImageOptions = options,
                ),
            )
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, so each new view registers its own observer here.
        subscribeObservers()
        viewModel.apply {
            // Upload progress reported by the view model reaches onProgressUpdate through this
            // assignment.
            progressListener = this@UploadOcrFragment
        }

        view.findViewById<AppCompatImageButton>(R.id.backButton).visibility = VISIBLE
        view.findViewById<AppCompatTextView>(R.id.headerView).text =
            getString(R.string.title_add_image)

        // The back and cancel buttons both go through the activity's back handling.
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<MaterialButton>(R.id.submitButton).setOnClickAction {
            // Submitting needs a picked image. Without one the snackbar shows instead.
            if (viewModel.uiState.value?.path == null) {
                requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    .showTopSnackbar(getString(R.string.error_upload_image))
            } else {
                // The latest caption is sent ahead of the reset event.
                cacheState()
                uiCommunicationListener.hideSoftKeyboard()
                viewModel.onEvent(UploadOcrEvent.ResetEvent.instance)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.cancelButton).setOnClickAction {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<MaterialButton>(R.id.uploadButton).setOnClickAction {
            val dialog = AttachChooseDialogFragment().apply {
                listener = this@UploadOcrFragment
                showFirstOption = true
            }
            val activity = activity
            // No dialog is shown when the fragment has no activity or the activity is finishing.
            if (activity != null && !activity.isFinishing) {
                val manager = childFragmentManager
                // The dialog is not cancelable, so it closes only through one of its options.
                dialog.isCancelable = false
                // Shown only when no chooser dialog is already attached
                val existing = manager.findFragmentByTag("AttachChooseDialogFragment")
                if ((existing == null || !existing.isAdded) && !dialog.isAdded) {
                    // show can throw IllegalStateException once the state is saved; the tap is
                    // then only logged.
                    try {
                        dialog.show(manager, "AttachChooseDialogFragment")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.deleteButton).setOnClickAction {
            // An empty string marks the image as removed, and the picked file is dropped so that it
            // is not sent. The placeholder icon is restored right away, without waiting for the observer.
            viewModel.onEvent(UploadOcrEvent.UpdateImageEvent(""))
            viewModel.onEvent(UploadOcrEvent.UpdateAvatarUriEvent(null))
            requireView().findViewById<AppCompatImageView>(R.id.imageView).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_file),
            )
            requireView().findViewById<MaterialButton>(R.id.deleteButton).visibility = GONE
        }
    }

    private fun subscribeObservers() {
        viewModel.uiState.observe(
            viewLifecycleOwner,
        ) {
            if (it != null) {
                // Reveals the delete button and loads it.image into the preview, using ic_file as
                // the placeholder, on error, and when the model is null.
                if (it.updated) {
                    requireView().findViewById<MaterialButton>(R.id.deleteButton).visibility = VISIBLE

                    Glide.with(requireView().findViewById<AppCompatImageView>(R.id.imageView))
                        .load(it.image)
                        .apply(
                            RequestOptions.centerCropTransform().dontAnimate().priority(
                                Priority.NORMAL,
                            ).dontTransform(),
                        )
                        .error(R.drawable.ic_file)
                        .fallback(R.drawable.ic_file)
                        .placeholder(R.drawable.ic_file)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.imageView))
                }

                // Clears the preview and hides delete, then leaves the screen.
                if (it.reset) {
                    requireView().findViewById<MaterialButton>(R.id.deleteButton).visibility =
                        GONE
                    requireView().findViewById<AppCompatImageView>(R.id.imageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_file,
                        ),
                    )
                    // The block waits until the fragment is resumed, then 500 ms, then goes back
                    // through the dispatcher. If the lifecycle is destroyed first, lifecycleScope
                    // cancels it and no back press happens.
                    lifecycleScope.launchWhenResumed {
                        delay(500)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
