/*
 * Drives a login screen made of a username field with account suggestions, a password field, an
 * accept button and a message line. Typed input flows into LoginViewModel as LoginEvent values,
 * both when the user submits and whenever the fragment pauses. The view model's state LiveData
 * flows back to refill the fields, so typed text survives the view being rebuilt. Observers are
 * attached before GetAccounts is sent, so the account list it loads reaches the dropdown.
 * Validation errors turn the message line and the failing field red, and showLoginHeader puts the
 * header text back.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import callbacks.ViewModelObserver
import app.databinding.ConfirmDialogBinding as FragmentLoginBinding
import app.ui.ext.setOnClickAction
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import loginform.LoginEvent
import loginform.PasswordTextWatcher
import loginform.UsernameTextWatcher
import ui.BaseFragment

class LoginFragment: BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment object can outlive
     * its view hierarchy.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so it and its cached username and password outlast
     * re-creation of the view.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pushes whatever is typed into the view model, so the state observer can put it back when
        // the view is created again.
        cacheState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObservers()

        requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).addTextChangedListener(UsernameTextWatcher(this))
        requireView().findViewById<EditText>(R.id.passEdit).addTextChangedListener(PasswordTextWatcher(this))
        // Returning true consumes the keyboard's Done action after submitting; any other action is
        // left to default handling.
        requireView().findViewById<EditText>(R.id.passEdit).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAndLogin()
                true
            } else {
                false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.acceptButton).setOnClickAction {
            validateAndLogin()
        }

        // Sent last, after subscribeObservers has attached observers tied to viewLifecycleOwner,
        // so the loading state and the account list it produces are delivered to this view.
        viewModel.onEvent(LoginEvent.GetAccounts)
    }

    private fun subscribeObservers() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, ViewModelObserver(this, 11))
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->

            state.apply {

                // A field is overwritten only when the cached value is non-empty and differs from
                // what is shown, because setText fires the attached text watchers again and resets
                // the cursor. An empty cached value never clears a field.
                if (username != null && username.isNotEmpty() && requireView().findViewById<AutoCompleteTextView>(
                        R.id.usernameEdit
                    ).text.toString() != username
                ) {
                    requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit)
                        .setText(username)
                }

                if (password != null && password.isNotEmpty() && requireView().findViewById<EditText>(
                        R.id.passEdit
                    ).text.toString() != password
                ) {
                    requireView().findViewById<EditText>(R.id.passEdit).setText(password)
                }
            }
        })

        // accountsLiveData starts as an empty list, so the first pass installs an empty adapter,
        // and each later emission replaces it.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, Observer { accounts ->
            accounts?.let {
                val usernames: MutableList<String> = mutableListOf()
                accounts.forEach { account ->
                    usernames.add(account)
                }

                val adapter =
                    ArrayAdapter(requireContext(), R.layout.layout_ddl_item, usernames.toTypedArray())
                requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).setAdapter(adapter)
                // Choosing a suggestion records that username in the view model and then writes it
                // into the field.
                requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit)
                    .setOnItemClickListener { _, _, position, _ ->
                        val username = adapter.getItem(position).toString()
                        viewModel.onEvent(LoginEvent.UsernameChanged(username))
                        requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).setText(username)
                        requireView().findViewById<EditText>(R.id.passEdit).findFocus()
                }
            }
        })

    }

    private fun validateAndLogin() {
        // Only spaces and control characters are trimmed for the emptiness check
        val username: CharSequence = requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).text.trim { it <= ' ' }
        val password: String = requireView().findViewById<EditText>(R.id.passEdit).text.toString()

        // Checks run in order, so only the first failing field is reported. For example, a
        // username of three spaces trims to empty and shows the username error even when the
        // password is also empty.
        if (username.isEmpty()) {
            showError(getString(R.string.error_username_empty), USERNAME_FIELD)
        } else if (password.isEmpty()) {
            showError(getString(R.string.error_pass_empty), PASSWORD_FIELD)
        } else {

            // Caches both fields first, so the view model's state holds exactly the text being
            // submitted. The Login event carries the field's full username text, not the trimmed
            // copy used for the check.
            cacheState()
            viewModel.onEvent(LoginEvent.Login(requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).text.toString(), password))
        }
    }

    /**
     * Shows message in red on the shared message line and turns red the text of the field chosen
     * by field. A value other than the two field constants changes only the message line.
     */
    private fun showError(message: String, field: Int) {

        requireView().findViewById<AppCompatTextView>(R.id.messageView).apply {
            if (visibility == View.INVISIBLE) {
                visibility = View.VISIBLE
            }
            text = message
        }
        requireView().findViewById<TextView>(R.id.messageView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        when(field) {
            USERNAME_FIELD -> {
                requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            }
            PASSWORD_FIELD -> {
                requireView().findViewById<EditText>(R.id.passEdit).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            }
        }
    }

    fun cacheState() {
        val username: String = requireView().findViewById<AutoCompleteTextView>(R.id.usernameEdit).text.toString()
        val password: String = requireView().findViewById<EditText>(R.id.passEdit).text.toString()
        viewModel.onEvent(LoginEvent.UsernameChanged(username))
        viewModel.onEvent(LoginEvent.PasswordChanged(password))
    }

    companion object {
        private const val USERNAME_FIELD = 0
        private const val PASSWORD_FIELD = 1

        /**
         * Turns the message line back into the header: visible, with header text and the primary
         * text color, undoing the red message set by showError. The input fields' colors are not
         * reset here. The fragment is passed in because the companion has no instance of its own.
         */
        fun showLoginHeader(self: LoginFragment) {
            if (self.requireView().findViewById<AppCompatTextView>(R.id.messageView).visibility == View.INVISIBLE) {
                self.requireView().findViewById<AppCompatTextView>(R.id.messageView).visibility =
                    View.VISIBLE
            }
            self.requireView().findViewById<AppCompatTextView>(R.id.messageView).text = self.getString(R.string.text_login_header)
            self.requireView().findViewById<TextView>(R.id.messageView).setTextColor(ContextCompat.getColor(
                self.requireContext(), R.color.colorPrimaryText))
        }
    }

}
