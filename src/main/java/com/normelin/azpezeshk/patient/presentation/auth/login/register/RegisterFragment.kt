/*
 * Shows the registration form, checks that name and family are filled, and sends their trimmed
 * text with the referral code to RegisterViewModel as a Register event. The binding exists only
 * from onCreateView to onDestroyView, and every method here reaches views through it with !!, so
 * they must run inside that window. Field text is also pushed to the view model on pause and
 * before each submit. Each state emission redraws the welcome title from the name field.
 */
package com.normelin.azpezeshk.patient.presentation.auth.login.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.normelin.azpezeshk.patient.R
import app.callback.FragmentObserver
import app.ui.ext.setOnClickAction
import app.databinding.EditTextFormBinding as FragmentLoginRegisterBinding
import registration.RegisterEvent
import ui.BaseFragment

// The layout's views, looked up by id in the binding's root
private val FragmentLoginRegisterBinding.nameEdit get() = root.findViewById<EditText>(R.id.nameEdit)
private val FragmentLoginRegisterBinding.familyEdit get() = root.findViewById<EditText>(R.id.familyEdit)
private val FragmentLoginRegisterBinding.referralEdit get() = root.findViewById<EditText>(R.id.referralEdit)
private val FragmentLoginRegisterBinding.acceptButton get() = root.findViewById<View>(R.id.acceptButton)
private val FragmentLoginRegisterBinding.titleLabel get() = root.findViewById<TextView>(R.id.titleLabel)

class RegisterFragment: BaseFragment() {

    val viewModel: RegisterViewModel by viewModels()
    private var binding: FragmentLoginRegisterBinding?  = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginRegisterBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // onPause comes before onDestroyView, so the binding is still set when cacheState reads it.
    override fun onPause() {
        super.onPause()
        cacheState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is rebuilt from the name field's current text on every state emission, not
        // from values in the state.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            it.run {
                displayRegisterWelcome()
            }
        })
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 11))
        // The keyboard action on the family field submits the form, and returning true marks the
        // action as handled.
        binding!!.familyEdit.setOnEditorActionListener { _, _, _ ->
            submit()
            true
        }
        binding!!.acceptButton.setOnClickAction {
            submit()
        }
    }

    private fun submit() = with (binding!!) {
        // Only the first empty field gets an error
        val validFrom = if (nameEdit.text.isNullOrEmpty()) {
            nameEdit.error = getString(R.string.error_login_register_name_empty)
            false
        } else if (familyEdit.text.isNullOrEmpty()) {
            familyEdit.error = getString(R.string.error_login_register_family_empty)
            false
        } else {
            true
        }

        if (validFrom) {
            cacheState()
            // Only the referral field may be empty. trim { it <= ' ' } strips spaces and control
            // characters at both ends, so '  abc ' is sent as 'abc'. The emptiness check runs on
            // the untrimmed text, so a field holding only spaces passes and is sent as an empty
            // string.
            viewModel.onTriggerEvent(RegisterEvent.Register(
                nameEdit.text.trim { it <= ' ' }.toString(),
                familyEdit.text.trim { it <= ' ' }.toString(),
                referralEdit.text.trim { it <= ' ' }.toString()
            ))
        }
    }

    private fun displayRegisterWelcome() = with (binding!!) {
        val welcome = resources.getString(R.string.title_register_user_content)
        val title = nameEdit.text.trim { it <= ' ' }.toString()

        // The trimmed name fills the format string, so a name of ' x ' appears as 'x', and the
        // label is hidden while the name is empty.
        titleLabel.text = String.format(welcome, title)
        titleLabel.isVisible = title.isNotEmpty()
    }

    fun cacheState() {
        // The code goes first: each state update writes the state's code back into its field.
        viewModel.onTriggerEvent(RegisterEvent.ReferralCode(binding!!.referralEdit.text.trim { it <= ' ' }.toString()))
        viewModel.onTriggerEvent(RegisterEvent.ErrorMessage(binding!!.nameEdit.text.trim { it <= ' ' }.toString()))
        viewModel.onTriggerEvent(RegisterEvent.WarningMessage(binding!!.familyEdit.text.trim { it <= ' ' }.toString()))
    }
}
