/*
 * Collects a phone number and acceptance of the rules, checks them, and passes the number to
 * OtpViewModel as OtpEvent values. The view model's state and accounts LiveData are observed with
 * the view's lifecycle, and a Reset event is sent once the view is set up. The accept button runs
 * validateUserInput, and only a true result leads to submitPhone. The typed number is also cached
 * through UpdatePhoneNumber on every pause, so the view model keeps the latest input.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.otp

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.BaseFragment
import app.callback.FragmentObserver
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.normelin.azpezeshk.patient.R
import app.databinding.FormBinding
import app.ui.ext.setOnClickAction
import callbacks.ViewModelObserver
import listeners.EditorActionListener
import auth.otp.ActionOtpToRules
import auth.otp.OtpEvent
import auth.otp.PhoneTextWatcher
import ui.DialogHelper.Companion.showGeneralDialog

class OtpFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels, so its state survives view recreation but not the
     * fragment itself.
     */
    val viewModel by viewModels<OtpViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the other methods find views through
     * requireView rather than through this field.
     */
    var binding: FormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // onPause comes before onDestroyView, so requireView inside cacheState still finds the
        // view here.
        cacheState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the Reset event below is sent.
        subscribeObservers()

        requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).addTextChangedListener(PhoneTextWatcher(this))
        requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).setOnEditorActionListener(EditorActionListener(this@OtpFragment, 1.toInt()))

        val acceptButton = requireView().findViewById<MaterialButton>(R.id.acceptButton)
        acceptButton.setOnClickAction {
            if (validateUserInput()) {
                submitPhone()
            }
        }

        val ruleView = requireView().findViewById<AppCompatTextView>(R.id.ruleView)
        ruleView.setOnClickAction {
            // Opening the rules ticks the checkbox even when no rule is loaded and no navigation
            // follows.
            requireView().findViewById<MaterialCheckBox>(R.id.rulesCheckBox).isChecked = true
            // Navigation happens only when the current state holds a rule, and its desc is passed
            // on.
            viewModel.state.value?.rule?.let {
                val action = ActionOtpToRules(it.desc)
                findNavController().navigate(action)
            }
        }

        viewModel.onEvent(OtpEvent.Reset.INSTANCE)
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 10))
        viewModel.accounts.observe(viewLifecycleOwner, ViewModelObserver(this, 12))
    }

    /**
     * Checks stop at the first failure, so only one message or dialog appears: empty number, then
     * bad format, then an unticked rules box. Returns true only when all three pass.
     */
    private fun validateUserInput(): Boolean {
        var correctInput = true

        val phoneNumber = requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).text.toString()
        if (phoneNumber.isNullOrEmpty()) {
            correctInput = false
            val phoneErrorMessage = getString(R.string.error_login_phone_empty)
            showError(phoneErrorMessage)
        } else {

            // Simple phone number validation
            val isInvalidPhone = !phoneNumber.run {
                !isBlank() &&
                        count() >= 11 &&
                        Patterns.PHONE.matcher(this).matches() &&
                        phoneNumber.matches(Regex("^[+]?[0-9]{10,13}\$"))
            }

            if (isInvalidPhone) {
                correctInput = false
                val phoneErrorMessage = getString(R.string.error_login_phone_invalid)
                showError(phoneErrorMessage)
            } else if (!requireView().findViewById<MaterialCheckBox>(R.id.rulesCheckBox).isChecked) {
                correctInput = false
                val title = getString(R.string.dialog_rules_title)
                val desc = getString(R.string.dialog_rules_desc)
                // A missing rules tick shows a dialog instead of the inline error, and the phone
                // field keeps its colour.
                uiCommunicationListener.showGeneralDialog(
                    title,
                    desc
                )
            }

        }

        return correctInput
    }

    private fun submitPhone() {
        // The typed number reaches the view model as UpdatePhoneNumber before SendOtp is sent.
        cacheState()
        // Characters at or below the space code are trimmed from both ends, then one leading zero
        // is dropped, so 09121234567 is sent as 9121234567.
        var phoneNumber = requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).text.trim { it <= ' ' }.toString()
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1)
        }
        viewModel.onEvent(OtpEvent.SendOtp(phoneNumber))
    }

    private fun showError(message: String) {
        val messageView = requireView().findViewById<AppCompatTextView>(R.id.messageView)
        // Only INVISIBLE is switched to VISIBLE, so a view set to GONE stays hidden.
        if (messageView.visibility == View.INVISIBLE) {
            messageView.visibility = View.VISIBLE
        }
        messageView.text = message
        requireView().findViewById<AppCompatTextView>(R.id.messageView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
    }


    /**
     * Called from onPause and submitPhone. It sends the trimmed text, which may be empty, as
     * UpdatePhoneNumber.
     */
    fun cacheState() {
        val model = viewModel
        val phoneNumber = requireView().findViewById<AutoCompleteTextView>(R.id.phoneEdit).text.trim { it <= ' ' }.toString()
        model.onEvent(OtpEvent.UpdatePhoneNumber(phoneNumber))
    }

}
