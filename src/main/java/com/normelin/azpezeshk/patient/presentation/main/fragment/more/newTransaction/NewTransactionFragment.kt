/*
 * Runs the screen for entering a top-up amount. The user either taps one of six preset buttons or
 * types an amount, then confirms with the accept button. Each preset tap highlights that button,
 * resets the other five and writes its amount into the shared text field. The accept handler
 * converts non-ASCII digits to ASCII and checks the text. It rejects empty input, non-digit input
 * and amounts outside 1000..1000000, showing a message for each case. Only when every check passes
 * does it open a non-cancelable payment-choice dialog, whose listener is bound to this fragment.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callback.FragmentObserver
import com.google.android.material.button.MaterialButton
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.PaymentChooseFragment
import app.transaction.newtransaction.NewTransactionFragmentBase
import app.transaction.newtransaction.NewTransactionPaymentListener
import app.databinding.ButtonPanelBinding
import app.ui.ext.setOnClickAction

class NewTransactionFragment : NewTransactionFragmentBase() {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView. The rest of the file
     * looks views up through requireView() instead, so the field's only reader is onCreateView.
     */
    private var binding: ButtonPanelBinding? = null
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * cleared only when the fragment itself is destroyed.
     */
    val viewModel: NewTransactionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter. The
        // root is then handed to addBlurToLayout together with the inflater and container, and
        // whatever that returns becomes the fragment's view.
        binding = ButtonPanelBinding.inflate(layoutInflater)
        // The !! cannot fail here because binding was assigned on the previous line.
        return addBlurToLayout(binding!!.root, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView. A fragment can outlive its view, for example while on
        // the back stack, so this keeps it from holding the destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to this view instance. When the view
        // is recreated, the old observer is removed and is not duplicated. The constant 23 is
        // passed through to FragmentObserver as it stands.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this, 23))

        // The three colors are resolved once per view creation and captured by all six preset
        // handlers. colorSelect paints both the text and the stroke of the chosen button. The
        // unchosen buttons get colorDeselect text and a colorStroke outline.
        val colorSelect =
            ContextCompat.getColor(requireContext(), R.color.colorPrimary700)
        val colorDeselect =
            ContextCompat.getColor(requireContext(), R.color.colorTextNeutral700)
        val colorStroke =
            ContextCompat.getColor(requireContext(), R.color.colorNeutrals200)

        // Every preset handler follows the same pattern. It paints its own button as selected,
        // then explicitly resets each of the other five buttons, so after any preset tap exactly
        // one preset looks selected. Adding a seventh preset means adding a reset for it in all
        // six handlers, plus its own handler.
        requireView().findViewById<MaterialButton>(R.id.charge5Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge5Button).setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge15Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge25Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge50Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            // The preset only fills the field and triggers no payment. The value still goes
            // through the accept checks; 5000 lies inside 1000..1000000, so it passes.
            requireView().findViewById<EditText>(R.id.textEdit).setText("5000")
        }

        // Same pattern as the 5 preset. Only the order of the five resets differs, and together
        // they still cover every other preset.
        requireView().findViewById<MaterialButton>(R.id.charge10Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge10Button).setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge15Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge25Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge50Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            // Writes 10000, which is also inside the accepted range.
            requireView().findViewById<EditText>(R.id.textEdit).setText("10000")
        }

        // Same pattern. Selecting 15 resets 5, 10, 25, 50 and 100.
        requireView().findViewById<MaterialButton>(R.id.charge15Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge15Button).setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge10Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge25Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge50Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            requireView().findViewById<EditText>(R.id.textEdit).setText("15000")
        }

        // Same pattern. Selecting 25 resets the other five in a different order, with the same
        // effect.
        requireView().findViewById<MaterialButton>(R.id.charge25Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge25Button).setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge15Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge10Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge50Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            requireView().findViewById<EditText>(R.id.textEdit).setText("25000")
        }

        // Same pattern. Selecting 50 resets the other five.
        requireView().findViewById<MaterialButton>(R.id.charge50Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge50Button).setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge15Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge25Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge10Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            requireView().findViewById<EditText>(R.id.textEdit).setText("50000")
        }

        // Same pattern. Selecting 100 resets the other five.
        requireView().findViewById<MaterialButton>(R.id.charge100Button).setOnClickAction {
            requireView().findViewById<MaterialButton>(R.id.charge100Button)
                .setTextColor(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge100Button).strokeColor =
                ColorStateList.valueOf(colorSelect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge5Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge15Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge15Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge25Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge25Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge50Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge50Button).strokeColor =
                ColorStateList.valueOf(colorStroke)
            requireView().findViewById<MaterialButton>(R.id.charge10Button)
                .setTextColor(colorDeselect)
            requireView().findViewById<MaterialButton>(R.id.charge10Button).strokeColor =
                ColorStateList.valueOf(colorStroke)

            // Writes 100000, which is still below the 1000000 ceiling checked on accept.
            requireView().findViewById<EditText>(R.id.textEdit).setText("100000")
        }

        // The accept handler runs in a fixed order: normalize digits, check for empty text, check
        // for non-digit text, then check the parsed range. The dialog opens only if every check
        // has set the gate to true.
        requireView().findViewById<MaterialButton>(R.id.acceptButton).setOnClickAction {
            // Every rejection branch leaves this false. Only the final else of the range checks
            // sets it true.
            var checkForPay = false
            // A Persian keyboard types digits such as ۵۰۰۰; they are written back as ASCII
            // digits, the only ones that toFloat below and the payment listener's parseFloat read.
            val amountEdit = requireView().findViewById<EditText>(R.id.textEdit)
            // The field is rewritten only when at least one non-ASCII digit is present. This
            // avoids calling setText on text that already needs no change.
            if (amountEdit.text.any { it.isDigit() && it !in '0'..'9' })
                // Character.digit returns the value of any Unicode decimal digit. Adding that
                // value to '0' gives the matching ASCII digit, so a digit worth 5 becomes '5'.
                // Every other character, including spaces and separators, is kept as it is, so the
                // next check can still reject it.
                amountEdit.setText(amountEdit.text.map { if (it.isDigit()) '0' + Character.digit(it, 10) else it }.joinToString(""))
            // Runs on the normalized text. A field holding only spaces is not empty, so it skips
            // this branch and falls to the digit check instead.
            if (requireView().findViewById<EditText>(R.id.textEdit).text.isNullOrEmpty()) {
                showInfoMessage(
                    getString(R.string.error_input_transaction_empty),
                    requireView().findViewById<ConstraintLayout>(R.id.parentView)
                )

            } else if (!requireView().findViewById<EditText>(R.id.textEdit).text.all { it in '0'..'9' }) {
                // Reached when any character is not an ASCII digit. Inputs such as "5,000",
                // "-5000" or " 5000" therefore all get the wrong-input message rather than being
                // cleaned up.
                showInfoMessage(
                    getString(R.string.error_input_transaction_wrong),
                    requireView().findViewById<ConstraintLayout>(R.id.parentView)
                )
            } else {
                // The text has passed the digit check, so it holds only ASCII digits and toFloat always
                // parses it; a Float is exact for whole numbers up to 16777216, which covers the
                // 1000000 ceiling checked below.
                val price =
                    requireView().findViewById<EditText>(R.id.textEdit).text.toString().toFloat()
                // Leading zeros are allowed by the digit check. Inputs such as "0" or "0000" parse
                // to 0 and get the same message as an empty field.
                if (price == 0.0F) {
                    checkForPay = false
                    showInfoMessage(
                        getString(R.string.error_input_transaction_empty),
                        requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    )
                } else if (price < 1000) {
                    // For example, "999" or "0999" parses to 999 and is rejected here. Exactly
                    // 1000 passes, because the bound is inclusive.
                    checkForPay = false
                    showInfoMessage(
                        getString(R.string.error_input_transaction_less_than),
                        requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    )
                } else if (price > 1000000) {
                    // For example, "1000001" lands here, while exactly 1000000 passes. A very long
                    // digit string parses to a huge value or to Infinity, and both are above
                    // 1000000, so it also lands here instead of throwing.
                    checkForPay = false
                    showInfoMessage(
                        getString(R.string.error_input_transaction_more_than),
                        requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    )
                } else
                    checkForPay = true
            }

            // Reached with true only for an all-ASCII-digit amount between 1000 and 1000000
            // inclusive.
            if (checkForPay) {

                // Each accepted tap builds a new dialog and a new listener. The listener receives
                // this fragment, and it is attached before the dialog can be shown.
                val payChooseFragment = PaymentChooseFragment()
                val paymentChooseListener = NewTransactionPaymentListener(this)
                payChooseFragment.listener = paymentChooseListener

                val activity: FragmentActivity? = activity
                // This returns only from the click lambda. No dialog is shown while the activity
                // is missing or finishing, and no message is shown either.
                if (activity == null || activity.isFinishing) return@setOnClickAction
                val fragmentManager = childFragmentManager
                // A non-cancelable DialogFragment cannot be dismissed with back or an outside
                // touch, so the user must finish or leave through the dialog itself.
                payChooseFragment.isCancelable = false
                var fragment2: Fragment? = null
                if (fragmentManager != null) {
                    // The lookup tag must stay identical to the tag passed to show below.
                    // Otherwise an open dialog would not be found.
                    fragment2 = fragmentManager.findFragmentByTag("PaymentChooseFragment")
                }
                // The dialog is shown only when no fragment under that tag is currently added.
                // Once a first dialog has been added, repeated accept taps do not stack a second
                // one.
                if ((fragment2 == null || !fragment2.isAdded)
                    && fragmentManager != null && !payChooseFragment.isAdded
                ) {

                    try {
                        // Shown through childFragmentManager, so the dialog belongs to this
                        // fragment rather than to the activity.
                        payChooseFragment.show(fragmentManager, "PaymentChooseFragment")
                    } catch (e: IllegalStateException) {
                        // DialogFragment.show commits a transaction, which throws
                        // IllegalStateException if the state has already been saved. The exception
                        // is caught and printed, so the tap ends with no dialog and no message
                        // instead of crashing.
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
