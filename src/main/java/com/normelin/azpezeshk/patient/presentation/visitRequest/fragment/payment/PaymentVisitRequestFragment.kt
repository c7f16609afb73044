/*
 * Shows a visit request's details so the user can review them and then pay or submit, and wires
 * the screen's buttons to dialogs and navigation. The visit content comes from navigation
 * arguments and is bound into the layout, and a title line is built from it with the requester's
 * name styled. Work goes to the view model through dispatchEvent: on every resume, and when the
 * hosting VisitActivity forwards a query key. View model state is observed through
 * subscribeObservers. The binding exists only between onCreateView and onDestroyView, and each
 * dialog opened here gets a callback object that wraps this fragment.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment

import ui.DialogHelper.Companion.showGeneralDialog
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.visitrequest.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.AddVoucherDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceDialogFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import app.databinding.VisitDetailBinding2
import app.ui.ext.setOnClickAction
import app.picker.ActivityResultDispatcher
import app.visit.payment.PaymentCallbacks
import app.visit.payment.PaymentVisitRequestEvent
import app.visit.payment.PaymentVisitRequestFragmentArgs
import app.visit.payment.ResultObserver
import app.visit.payment.ToVisitRequestEditDirections
import app.visit.payment.VoucherCallbacks

/**
 * Registers itself as the hosting VisitActivity's key listener in onAttach, so onQueryKeyReceived
 * can be called from the activity.
 */
class PaymentVisitRequestFragment : BaseFragment(), VisitActivity.QueryKeyListener {

    /**
     * Scoped to this fragment and created on first read through the viewModel getter.
     */
    private val viewModelDelegate = viewModels<PaymentVisitRequestModel>()

    /**
     * Parses the arguments bundle lazily on first access. If the fragment was created without
     * arguments, this throws IllegalStateException the first time navArgs is read.
     */
    private val navArgsDelegate = NavArgsLazy(PaymentVisitRequestFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val navArgs: PaymentVisitRequestFragmentArgs
        get() = navArgsDelegate.value

    val viewModel: PaymentVisitRequestModel
        get() = viewModelDelegate.value

    /**
     * Non-null only from onCreateView until onDestroyView. Every binding!! in a click handler
     * depends on the view still being alive.
     */
    @JvmField var binding: VisitDetailBinding2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any Activity host is cast to VisitActivity. A host of another type throws
            // ClassCastException, which is caught and printed, so the fragment is then never
            // registered as the key listener.
            if(context is Activity) {
                (context as VisitActivity).keyListener = this
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /**
     * The key value is ignored. Any key reloads the visit content by slug, but only when arguments
     * carry content. A null visit inside that content throws.
     */
    override fun onQueryKeyReceived(key: String?) {
        navArgs.visitContent?.let { content ->
            viewModel.dispatchEvent(PaymentVisitRequestEvent.GetVisitContent(content.visit!!.visitSlug))
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        binding = VisitDetailBinding2.inflate(layoutInflater)
        return getPersistentView(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. From here on, any binding!! throws until a new view is
        // created.
        binding = null
    }

    /**
     * Empty body, so this screen adds no back handling of its own.
     */
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from other screens, and always in the
        // same order: register first, then dismiss.
        viewModel.dispatchEvent(PaymentVisitRequestEvent.RegisterFcm.INSTANCE)
        viewModel.dispatchEvent(PaymentVisitRequestEvent.DismissDialog.INSTANCE)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Attached before the views are filled. The observers are tied to viewLifecycleOwner, so
        // they stop when the view is destroyed.
        subscribeObservers()

        binding!!.visitContent = navArgs.visitContent

        // The requester is the visit's other person when one is set, otherwise the patient. Any
        // null in either chain gives null.
        val requesterName =
            if (navArgs.visitContent?.visit?.other == null) navArgs.visitContent?.patient?.fullName(requireContext())
            else navArgs.visitContent?.visit?.other?.fullName
        val title = navArgs.visitContent?.visit?.illness
        val resultText = getString(R.string.title_s_dot_s, requesterName, title)

        val diseaseView = requireView().findViewById<AppCompatTextView>(R.id.diseaseView)
        if (requesterName.isNullOrEmpty()) {
            diseaseView.text = requesterName
        } else {
            // Enlarge and darken the requester's name inside the title
            val start = resultText.indexOf(requesterName, 0, false)
            // The match is case-sensitive and uses the first occurrence. For example, a
            // five-character name found at index 0 gives a span from 0 to 5.
            val end = start + requesterName.length
            val spannableStringBuilder = SpannableStringBuilder(resultText)
            // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the name would also take
            // the size and colour.
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.1f),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextBlack)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            diseaseView.text = spannableStringBuilder
        }

        // Deferred to the view's message queue, so the collapsed two-line state is applied after
        // the text set above.
        diseaseView.post {
            diseaseView.maxLines = 2
        }

        val payInfoButton = requireView().findViewById<AppCompatImageView>(R.id.payInfoButton)
        // Fades from invisible to opaque over 1000 ms after a 20 ms offset, then reverses,
        // forever. One full blink takes 2000 ms.
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        payInfoButton.startAnimation(alphaAnimation)
        payInfoButton.setOnClickAction {
            // Informational dialog with NONE status and no callback, so closing it triggers
            // nothing here.
            uiCommunicationListener.showMessageDialog(
                getString(R.string.dialog_wallet_info_title), getString(R.string.dialog_wallet_info_desc),
                GeneralDialogFragment.Status.NONE,
                true, null
            )
        }

        val moreButton = requireView().findViewById<AppCompatTextView>(R.id.moreButton)
        moreButton.setOnClickAction {
            // The expanded or collapsed state lives only in the button's text, which is compared
            // with the show-more string.
            if(moreButton.text == getString(R.string.button_show_more)) {
                moreButton.setText(R.string.button_show_less)
                // With a single value, ObjectAnimator starts from the view's current maxLines and
                // grows it to the full line count over 500 ms.
                val animation = ObjectAnimator.ofInt(
                    diseaseView,
                    "maxLines",
                    diseaseView.lineCount
                ).setDuration(500)
                animation.start()
            } else {
                moreButton.setText(R.string.button_show_more)
                val animation =
                    ObjectAnimator.ofInt(diseaseView, "maxLines", 2).setDuration(500)
                animation.start()
            }
        }

        val addButton = requireView().findViewById<MaterialButton>(R.id.addButton)
        addButton.setOnClickAction {
            val mContext: Activity? = activity
            // Skips opening a dialog when the fragment is detached or its activity is finishing.
            if (mContext != null && !mContext.isFinishing) {
                val addTicketDialogFragment = AddVoucherDialogFragment()
                addTicketDialogFragment.interaction = VoucherCallbacks(this)
                addTicketDialogFragment.setCancelable(false)
                val tag = "AttachChooseDialogFragment"
                // The voucher and referral dialogs use the same tag, so while one of them is
                // shown, a tap on either button returns without opening another.
                var frag = childFragmentManager.findFragmentByTag(tag)
                if (frag != null && frag.isAdded || addTicketDialogFragment.isAdded) {
                    return@setOnClickAction
                }
                try {
                    // show throws IllegalStateException when the fragment manager cannot commit,
                    // for example after its state is saved. The error is printed and no dialog
                    // appears.
                    addTicketDialogFragment.show(childFragmentManager, tag)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        val addReferralButton = requireView().findViewById<MaterialButton>(R.id.addReferralButton)
        addReferralButton.setOnClickAction {
            val mContext: Activity? = activity
            if (mContext != null && !mContext.isFinishing) {
                val addTicketDialogFragment = AddReferralDialogFragment()
                // The referral dialog reports through PaymentCallbacks, while the voucher dialog
                // above reports through VoucherCallbacks.
                addTicketDialogFragment.listener = PaymentCallbacks(this)
                addTicketDialogFragment.setCancelable(false)
                val tag = "AttachChooseDialogFragment"
                var frag = childFragmentManager.findFragmentByTag(tag)
                if (frag != null && frag.isAdded || addTicketDialogFragment.isAdded) {
                    return@setOnClickAction
                }
                try {
                    addTicketDialogFragment.show(childFragmentManager, tag)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        val addIncButton = requireView().findViewById<MaterialButton>(R.id.addIncButton)
        addIncButton.setOnClickAction {
            val mContext: Activity? = activity
            if (mContext != null && !mContext.isFinishing) {
                // Reads the latest insurance state. Before any value arrives, the dialog gets null
                // items.
                val insurances = viewModel.insuranceState.value?.insurances
                val insuranceDialogFragment = InsuranceDialogFragment()
                insuranceDialogFragment.items = insurances
                insuranceDialogFragment.listener = PaymentCallbacks(this)
                // Unlike the voucher and referral dialogs, this one can be dismissed by the user.
                insuranceDialogFragment.setCancelable(true)
                val tag = "DoctorCategoryDialogFragment"
                var frag = childFragmentManager.findFragmentByTag(tag)
                if (frag != null && frag.isAdded || insuranceDialogFragment.isAdded) {
                    return@setOnClickAction
                }
                try {
                    insuranceDialogFragment.show(childFragmentManager, tag)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        val closeIncButton = requireView().findViewById<AppCompatImageButton>(R.id.closeIncButton)
        closeIncButton.setOnClickAction {
            // Returns the insurance row to its prompt state. INVISIBLE keeps the close button's
            // space in the layout, so the row does not shift.
            binding!!.addIncButton.visibility = View.VISIBLE
            binding!!.closeIncButton.visibility = View.INVISIBLE
            binding!!.nameText.setText(getString(R.string.title_do_you_have_a_inc_number))
            binding!!.nameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        }

        val cancelButton = requireView().findViewById<MaterialButton>(R.id.cancelButton)
        cancelButton.setOnClickAction {
            // Goes to the edit screen with the same visit content this screen received.
            val action = ToVisitRequestEditDirections(navArgs.visitContent)
            findNavController().navigate(action)
        }

        val submitButton = requireView().findViewById<MaterialButton>(R.id.submitButton)
        submitButton.setOnClickAction {
            val rulesCheckBox = requireView().findViewById<MaterialCheckBox>(R.id.rulesCheckBox)
            // Submission requires the rules checkbox. Otherwise only the rules dialog is shown.
            if(rulesCheckBox.isChecked) {
                // Pending only when payment.bank is exactly true. A null payment or null bank
                // counts as not pending.
                val isPending = navArgs.visitContent?.payment?.bank == true

                // Both the title and the description follow isPending. The confirmation answer
                // goes to PaymentCallbacks, which wraps this fragment.
                uiCommunicationListener.showMessageDialog(
                    if(isPending) getString(R.string.dialog_submit_payment_title) else getString(R.string.dialog_submit_request_title) ,
                    if(isPending) getString(R.string.dialog_submit_payment_desc) else getString(R.string.dialog_submit_request_desc) ,
                    GeneralDialogFragment.Status.CONFIRMATION,
                    true,
                    PaymentCallbacks(this@PaymentVisitRequestFragment)
                )
            } else {
                uiCommunicationListener.showGeneralDialog(getString(R.string.dialog_rules_title), getString(R.string.dialog_rules_desc))
            }
        }
    }

    private fun subscribeObservers() {
        // The UI state feeds an ActivityResultDispatcher, and the insurance state feeds a
        // ResultObserver. Both are built around this fragment.
        viewModel.uiState.observe(viewLifecycleOwner, ActivityResultDispatcher(this, 2))
        viewModel.insuranceState.observe(viewLifecycleOwner, ResultObserver(this, 0))
    }
}
