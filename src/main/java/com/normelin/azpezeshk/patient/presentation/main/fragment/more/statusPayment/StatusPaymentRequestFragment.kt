/*
 * Shows the result of a payment request that arrives in navigation arguments. Success shows a tick
 * icon and success text, and failure shows an attention icon and failure text. The amount line is
 * hidden in both cases. The view comes from BaseFragment's getPersistentView in onCreateView and
 * is configured in onViewCreated, and the submit button pops back to the previous destination.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.statusPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ButtonCardBaseBinding
import app.ui.args.StatusPaymentRequestFragmentArgs
import app.ui.ext.setOnClickAction
import app.main.BaseFragment
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R

class StatusPaymentRequestFragment : BaseFragment(){
    private val args: StatusPaymentRequestFragmentArgs by navArgs()
    private var binding: ButtonCardBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonCardBaseBinding.inflate(layoutInflater)
        // Returns the view that BaseFragment's getPersistentView produces for this binding, rather
        // than binding.root directly.
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val amountView = requireView().findViewById<AppCompatTextView>(R.id.amountView)
        // The amount line of the card layout is hidden on this screen whatever the outcome.
        amountView.visibility = View.GONE
        // isSuccess is a string, and only exactly "1" counts as success. A value of "0", "true" or
        // an empty string all take the failure branch.
        if(args.isSuccess=="1"){
            requireView().findViewById<AppCompatImageView>(R.id.icon).setImageResource(R.drawable.ic_circle_tik)
            requireView().findViewById<AppCompatTextView>(R.id.statusView).text = getString(R.string.title_payment_charge_success)
        }else{
            requireView().findViewById<AppCompatImageView>(R.id.icon).setImageResource(R.drawable.ic_circle_attention)
            requireView().findViewById<AppCompatTextView>(R.id.statusView).text = getString(R.string.title_payment_charge_fail)
        }
        // The submit button only closes this screen by popping the back stack. It does not retry
        // or resubmit anything.
        requireView().findViewById<MaterialButton>(R.id.submitButton).setOnClickAction {
            findNavController().popBackStack()
        }
    }
}
