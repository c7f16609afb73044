/*
 * Takes an insurance number submitted from the input dialog, asks the user to confirm it in a
 * confirmation dialog, and only on the positive button sends a SubmitInsurance event to the
 * payment fragment's view model. The fragment and the GenericContent given to the constructor are
 * kept for that later click; the content is passed through to the event unchanged. The visit slug
 * is read from the fragment's navigation arguments at click time, not when the number is
 * submitted.
 */
package app.visit.payment;

import app.dialog2.AppDialogFragment;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestModel;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceNumberSelectionCallback implements InsuranceNumberInputFragment.OnInsuranceNumberSubmitListener {

    public final PaymentVisitRequestFragment fragment;
    /**
     * Passed untouched into the SubmitInsurance event together with the confirmed number.
     */
    public final GenericContent content;

    public InsuranceNumberSelectionCallback(PaymentVisitRequestFragment paymentVisitRequestFragment, GenericContent genericContent) {
        this.fragment = paymentVisitRequestFragment;
        this.content = genericContent;
    }

    @Override
    public void onSubmit(final String incNumber) {
        Intrinsics.checkNotNullParameter(incNumber, "incNumber");
        // The submitted number is captured by the anonymous listener, so it is still available
        // when the user answers the dialog later.
        this.fragment.getUiCommunicationListener().showMessageDialog(this.fragment.getString(R.string.dialog_inc_select_title), this.fragment.getString(R.string.dialog_inc_select_desc), GeneralDialogFragment.Status.CONFIRMATION, false, new AppDialogFragment.ChipSelectionListener() {
            @Override
            public void onNegativeClick(String reason) {
            }

            @Override
            public void onPositiveClick(String reason) {
                PaymentVisitRequestFragmentArgs navArgs;
                int initialStep = PaymentVisitRequestFragment.INITIAL_STEP;
                PaymentVisitRequestFragment paymentVisitRequestFragment = fragment;
                // Navigation arguments are read at click time, so they reflect the fragment as it
                // is when the user confirms.
                navArgs = paymentVisitRequestFragment.getNavArgs();
                VisitContent visitContent2 = navArgs.visitContent;
                // When the screen was opened without visit content, confirming does nothing at
                // all.
                if (visitContent2 != null) {
                    GenericContent genericContent = content;
                    PaymentVisitRequestFragment paymentVisitRequestFragment2 = fragment;
                    String str = incNumber;
                    PaymentVisitRequestModel viewModel = paymentVisitRequestFragment2.getViewModel();
                    Visit visit = visitContent2.getVisit();
                    // Throws if the visit content carries no visit, instead of sending an event
                    // with no slug.
                    Intrinsics.checkNotNull(visit);
                    viewModel.dispatchEvent(new PaymentVisitRequestEvent.SubmitInsurance(visit.getVisitSlug(), genericContent, str));
                }
            }
        });
    }
}
