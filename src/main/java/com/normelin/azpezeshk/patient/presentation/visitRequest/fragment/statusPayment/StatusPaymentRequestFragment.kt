/*
 * Shows the outcome of a payment. The navigation arguments carry a status string and a visit, and
 * the screen shows that visit's payable amount. onViewCreated picks a success or failure icon and
 * title from the status. Views are looked up by id on each access rather than through the binding,
 * so they can only be used once the view exists. The single button pops the back stack to leave
 * the screen.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.statusPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.visitrequest.BaseFragment
import com.normelin.azpezeshk.patient.R
import app.databinding.ButtonCardBaseBinding
import app.ui.ext.setOnClickAction
import app.ui.ext.setPriceText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import statuspayment.StatusPaymentRequestFragmentArgs

class StatusPaymentRequestFragment: BaseFragment() {
    /**
     * Each getter calls requireView, which throws before onCreateView has returned a view or after
     * the view is destroyed. The !! throws if the id is absent from the inflated layout.
     */
    private val icon: AppCompatImageView get() = requireView().findViewById(R.id.icon)!!
    private val amountView: AppCompatTextView get() = requireView().findViewById(R.id.amountView)!!
    private val statusView: AppCompatTextView get() = requireView().findViewById(R.id.statusView)!!
    private val submitButton: MaterialButton get() = requireView().findViewById(R.id.submitButton)!!


    private val navArgsLazy by navArgs<StatusPaymentRequestFragmentArgs>()
    var binding: ButtonCardBaseBinding? = null

    override fun onBackPressed() {
        // nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonCardBaseBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = navArgsLazy.status
        // This is null when the visit or its payment is missing, and that null is passed to
        // setPriceText unchanged.
        val amount = navArgsLazy.visitContent?.payment?.payable
        // status "1" marks a successful payment
        if (status == "1"){
            icon.setImageResource(R.drawable.ic_circle_tik)
            statusView.text = getString(R.string.title_payment_charge_success)
            setPriceText(amountView,
                tuman = true,
                price = amount,
                byte = true
            )
        }else{
            // Any status other than exactly "1" lands here, such as "0". The amount is still shown
            // with the same price formatting as on success.
            icon.setImageResource(R.drawable.ic_circle_attention)
            statusView.text = getString(R.string.title_payment_charge_fail)
            setPriceText(amountView,
                tuman = true,
                price = amount,
                byte = true
            )
        }

        submitButton.setOnClickAction {
            findNavController().popBackStack()
        }
    }

}
