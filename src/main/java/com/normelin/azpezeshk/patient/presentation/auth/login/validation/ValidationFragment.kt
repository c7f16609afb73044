/*
 * Hosts the one-time-code entry screen and forwards user actions as ValidationEvent values to
 * ValidationViewModel. It shows the number the code was sent to. The view model's state and
 * countdown LiveData are observed through observer objects built with this fragment. The countdown
 * decides whether the resend link is enabled. Submitting rejects only empty input locally.
 * Otherwise the trimmed code is cached in the view model and then sent for validation, and it is
 * cached again whenever the fragment pauses.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.validation

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.BaseFragment
import com.normelin.azpezeshk.patient.R
import app.databinding.SubmitEditBaseBinding
import app.ui.ext.setOnClickAction
import androidx.appcompat.widget.AppCompatTextView
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import registration.OtpEditorActionListener
import app.auth.validation.OtpTextWatcher
import app.auth.validation.ValidationFragmentArgs as ValidationArgs
import app.auth.validation.ValidationEvent
import app.callback.FragmentObserver
import callbacks.ViewModelObserver

class ValidationFragment : BaseFragment() {

    val viewModel by viewModels<ValidationViewModel>()

    /**
     * Held only from onCreateView until onDestroyView, then cleared so no reference to destroyed
     * views remains.
     */
    private var binding: SubmitEditBaseBinding? = null

    val navArgs by navArgs<ValidationArgs>()

    // The layout's views, looked up in the current view
    private val sendAgainView get() = requireView().findViewById<AppCompatTextView>(R.id.sendAgainView)
    /**
     * Each getter searches the current view again on every access; requireView throws
     * IllegalStateException if one is used before onCreateView or after onDestroyView.
     */
    private val parentView get() = requireView().findViewById<ViewGroup>(R.id.parentView)
    private val countDownView get() = requireView().findViewById<View>(R.id.countDownView)
    private val messageView get() = requireView().findViewById<AppCompatTextView>(R.id.messageView)
    private val otpEdit get() = requireView().findViewById<EditText>(R.id.otpEdit)
    private val acceptButton get() = requireView().findViewById<MaterialButton>(R.id.acceptButton)
    private val changeNumberButton get() = requireView().findViewById<View>(R.id.changeNumberButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and without attaching to container; the
        // returned root becomes the fragment's view.
        return SubmitEditBaseBinding.inflate(layoutInflater).let {
            this.binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Resend is disabled while counting down; beginDelayedTransition is called before the
     * visibility change so showing or hiding the countdown view is animated.
     */
    fun updateCountdownView(isCountingDown: Boolean) {
        sendAgainView.isEnabled = !isCountingDown
        TransitionManager.beginDelayedTransition(parentView)
        if (isCountingDown) {
            countDownView.visibility = View.VISIBLE
            sendAgainView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextNeutral300))
        } else {
            countDownView.visibility = View.GONE
            sendAgainView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueLight))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment stays alive.
        viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 13))
        viewModel.countDown.observe(viewLifecycleOwner, FragmentObserver(this, 12))
        messageView.text = getString(R.string.the_activation_code_was_sent_to_s, navArgs.phoneNumber)
        // The watcher and editor-action listener receive this fragment so they can call back into
        // it, for example to submit.
        otpEdit.addTextChangedListener(OtpTextWatcher(this@ValidationFragment))
        otpEdit.setOnEditorActionListener(OtpEditorActionListener(this@ValidationFragment, 1))
        acceptButton.setOnClickAction {
            validateAndSubmit()
        }
        // navigateUp returns to the previous destination in the navigation graph.
        changeNumberButton.setOnClickAction {
            findNavController().navigateUp()
        }
        sendAgainView.setOnClickAction {
            viewModel.onEvent(ValidationEvent.Resend.INSTANCE)
        }
        viewModel.onEvent(ValidationEvent.StartCountdown.INSTANCE)
        // The countdown view starts in its counting state right after StartCountdown, before the view model
        // reports, so resend stays disabled from the first frame.
        updateCountdownView(true)
    }

    fun validateAndSubmit() {
        // Empty input never reaches the view model; the error text and the code field turn red
        // instead.
        if (otpEdit.text.isNullOrEmpty()) {
            val message = getString(R.string.error_login_otp_empty)
            // Only an INVISIBLE message view is revealed; a GONE one stays hidden.
            if (messageView.visibility == View.INVISIBLE) messageView.visibility = View.VISIBLE
            messageView.text = message
            messageView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            otpEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        } else {
            // The code is cached first so the view model holds the same trimmed text that it is
            // then asked to validate.
            cacheState()
            viewModel.onEvent(ValidationEvent.Validation(otpEdit.text.toString().trim()))
        }
    }

    fun cacheState() {
        viewModel.onEvent(ValidationEvent.OnUpdateOtp(otpEdit.text.toString().trim()))
    }

    /**
     * Caching on every pause keeps the typed code in the view model when the user leaves the
     * screen.
     */
    override fun onPause() {
        super.onPause()
        cacheState()
    }

}
