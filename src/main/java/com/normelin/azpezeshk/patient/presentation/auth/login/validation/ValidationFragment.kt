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
import ext.setOnClickAction
import kotlinx.android.synthetic.main.fragment_login_validation.*
import registration.OtpEditorActionListener
import verification.OtpTextWatcher
import verification.ValidationArgs
import verification.ValidationEvent

class ValidationFragment : BaseFragment() {

    private val viewModel by viewModels<ValidationViewModel>()

    private var binding: SubmitEditBaseBinding? = null

    private val navArgs by navArgs<ValidationArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SubmitEditBaseBinding.inflate(layoutInflater).let {
            this.binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding avoids holding the destroyed view; observers check it for null.
        binding = null
    }

    private fun updateCountdownView(isCountingDown: Boolean) {
        // Resend is clickable only while no countdown is running.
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
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.state = state
        }
        viewModel.countDown.observe(viewLifecycleOwner) { isCountingDown ->
            updateCountdownView(isCountingDown)
        }
        messageView.text = getString(R.string.the_activation_code_was_sent_to_s, navArgs.phoneNumber)
        otpEdit.addTextChangedListener(OtpTextWatcher(this@ValidationFragment))
        otpEdit.setOnEditorActionListener(OtpEditorActionListener(this@ValidationFragment, 1))
        acceptButton.setOnClickAction {
            validateAndSubmit()
        }
        changeNumberButton.setOnClickAction {
            findNavController().navigateUp()
        }
        sendAgainView.setOnClickAction {
            viewModel.onEvent(ValidationEvent.ResendCode)
        }
        viewModel.onEvent(ValidationEvent.Init)
        // The countdown view starts in its counting state right after Init, before the view model
        // reports, so resend stays disabled from the first frame.
        updateCountdownView(true)
    }

    fun validateAndSubmit() {
        // An empty code is rejected locally with a red message and no event is sent to the view
        // model.
        if (otpEdit.text.isNullOrEmpty()) {
            val message = getString(R.string.error_login_otp_empty)
            if (messageView.visibility == View.INVISIBLE) messageView.visibility = View.VISIBLE
            messageView.text = message
            messageView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            otpEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        } else {
            // The entered code is cached before submitting so it survives if the view is recreated
            // during the request.
            cacheState()
            viewModel.onEvent(ValidationEvent.SubmitOtp(otp = otpEdit.text.toString().trim()))
        }
    }

    fun cacheState() {
        viewModel.onEvent(ValidationEvent.CacheState(otpEdit.text.toString().trim()))
    }

    /**
     * Caching on pause keeps a partly typed code when the user leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        cacheState()
    }

}
