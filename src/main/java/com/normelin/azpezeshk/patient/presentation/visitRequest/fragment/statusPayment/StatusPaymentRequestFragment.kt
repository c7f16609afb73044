package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.statusPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.visitrequest.BaseFragment
import com.normelin.azpezeshk.patient.R
import databinding.FragmentPaymentStatusBinding
import extensions.setOnClickAction
import extensions.setPriceText
import kotlinx.android.synthetic.main.fragment_payment_status.*
import statuspayment.StatusPaymentRequestFragmentArgs

/**
 * Shows the payment outcome passed in the navigation arguments and leaves it through the submit
 * button, since back presses are ignored.
 */
class StatusPaymentRequestFragment: BaseFragment() {

    private val navArgsLazy by navArgs<StatusPaymentRequestFragmentArgs>()
    var binding: FragmentPaymentStatusBinding? = null

    override fun onBackPressed() {
        // nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentStatusBinding.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = navArgsLazy.status
        // Null when the visit content or its payment is absent. It is passed to setPriceText as is
        // in both branches.
        val amount = navArgsLazy.visitContent?.payment?.payable
        // status "1" marks a successful payment
        if (status == "1"){
            icon.setImageResource(R.drawable.ic_circle_tik)
            statusView.text = getString(R.string.title_payment_charge_success)
            // Both outcomes show the same payable amount with title and residual, so only the icon
            // and text differ between branches.
            amountView.setPriceText(
                shouldAddPriceTitle = true,
                amount = amount,
                shouldAddResidual = true
            )
        }else{
            icon.setImageResource(R.drawable.ic_circle_attention)
            statusView.text = getString(R.string.title_payment_charge_fail)
            amountView.setPriceText(
                shouldAddPriceTitle = true,
                amount = amount,
                shouldAddResidual = true
            )
        }

        // Popping the back stack is the only way out of this screen because onBackPressed does
        // nothing.
        submitButton.setOnClickAction {
            findNavController().popBackStack()
        }
    }

}
