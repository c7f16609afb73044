/*
 * One observer class serves several screens: the kind number given at construction decides how
 * each emitted value and the target are cast and handled. Kinds 0 to 3 update a screen from its
 * state. Each shows or hides progress and passes the message queue to the shared handler with a
 * screen-specific callback, then navigates or updates views when the state calls for it. Kind 4
 * forwards a progress state to a call activity, and any other kind hands an incoming-call state to
 * its fragment. The call-time callback ignores kind and always treats the target as a video call
 * fragment.
 */
package app.visit.payment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import ui.base.BaseView;
import call.CallTimeListener;
import app.dialog.OtherCreateHumanMessageCallback;
import app.dialog.OtherCreateHumanState;
import app.ui.ext.ViewExtensions;
import app.draneno.OtherCreatePetMessageCallback;
import app.draneno.OtherCreatePetState;
import state.ProgressState;
import recall.RecallCallbacks;
import recall.RecallVisitRequestState;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingState;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragment;

public final class ResultObserver implements Observer, CallTimeListener {
    /**
     * Picks the branch in onChanged. It must match the types of the target and of the observed
     * values, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ResultObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentVisitRequestFragment fragment = (PaymentVisitRequestFragment) this.target;
                InsuranceState uiState = (InsuranceState) obj;
                // Progress follows the loading flag on every emission, before any early return
                // below.
                fragment.getUiCommunicationListener().displayProgressBar(uiState.isLoading);
                FragmentActivity requireActivity = fragment.requireActivity();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // A new VoucherCallbacks is built for each emission. Messages are handled before
                // the insurance result is read, so they are shown even while that result is null
                // or false.
                ViewExtensions.handleStateMessage(requireActivity, childFragmentManager, uiState.queue, new VoucherCallbacks(fragment));
                Boolean isInsuranceSuccess = uiState.isInsuranceSuccess;
                if (isInsuranceSuccess == null) {
                    return;
                }
                // A failed submission leaves the view as it is.
                if (!isInsuranceSuccess) {
                    return;
                }
                // A successful result refreshes the visit and shows the submitted insurance.
                VisitContent visitContent = fragment.getNavArgs().visitContent;
                // The visit comes from the nav arguments, not from the state; without one, a
                // successful result changes nothing on screen.
                if (visitContent != null) {
                    PaymentVisitRequestFragment paymentVisitRequestFragment = fragment;
                    // Asks the view model to load the visit again by its slug, so the screen gets
                    // fresh visit content.
                    paymentVisitRequestFragment.getViewModel().dispatchEvent(new PaymentVisitRequestEvent.GetVisitContent(visitContent.getVisit().getVisitSlug()));
                    // INVISIBLE keeps the add button's space in the layout.
                    paymentVisitRequestFragment.binding.addIncButton.setVisibility(View.INVISIBLE);
                    // GONE removes the clear button together with its space.
                    paymentVisitRequestFragment.binding.closeIncButton.setVisibility(View.GONE);
                    TextView textView = ((TextView) paymentVisitRequestFragment.requireView().findViewById(R.id.incView));
                    Object[] objArr = new Object[3];
                    objArr[0] = uiState.incNumber;
                    GenericContent genericContent = uiState.incItem;
                    objArr[1] = genericContent == null ? null : genericContent.getTitle();
                    objArr[2] = uiState.incPrice;
                    // The string takes three arguments in order: insurance number, insurance title
                    // and price. A missing insurance item passes null as the title.
                    textView.setText(paymentVisitRequestFragment.getString(R.string.title__inc_number_submit_s, objArr));
                    ((TextView) paymentVisitRequestFragment.requireView().findViewById(R.id.incView)).setTextColor(ContextCompat.getColor(paymentVisitRequestFragment.requireContext(), R.color.colorGreen));
                    // Nothing here resets isInsuranceSuccess, so each emission that still carries
                    // true repeats the reload and this dialog.
                    BaseView.ViewDefaults.showMessageDialog(paymentVisitRequestFragment.getUiCommunicationListener(), paymentVisitRequestFragment.getString(R.string.title_input_inc), paymentVisitRequestFragment.getString(R.string.dialog_success_inc_submit), null, null, null, 28, null);
                    return;
                }
                return;
            case 1:
                RecallVisitRequestFragment recallFragment = (RecallVisitRequestFragment) this.target;
                RecallVisitRequestState recallVisitRequestState = (RecallVisitRequestState) obj;
                recallFragment.getUiCommunicationListener().displayProgressBar(recallVisitRequestState.isLoading);
                FragmentActivity requireActivity2 = recallFragment.requireActivity();
                FragmentManager childFragmentManager2 = recallFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity2, childFragmentManager2, recallVisitRequestState.queue, new RecallCallbacks(recallFragment));
                // Comparing with Boolean.TRUE makes a null shouldNavigate count as no navigation.
                if (Intrinsics.areEqual(recallVisitRequestState.shouldNavigate, Boolean.TRUE)) {
                    NavHostFragment.findNavController(recallFragment).navigate(new ToVisitRequestEditDirections(recallVisitRequestState.visitContent));
                    return;
                }
                return;
            case 2:
                OtherCreateHumanState otherCreateHumanState = (OtherCreateHumanState) obj;
                OtherCreateHumanFragment otherCreateHumanFragment = (OtherCreateHumanFragment) this.target;
                otherCreateHumanFragment.getUiCommunicationListener().displayProgressBar(otherCreateHumanState.isLoading);
                FragmentActivity requireActivity3 = otherCreateHumanFragment.requireActivity();
                FragmentManager childFragmentManager3 = otherCreateHumanFragment.getChildFragmentManager();
                Queue<StateMessage> queue = otherCreateHumanState.queue;
                ViewExtensions.handleStateMessage(requireActivity3, childFragmentManager3, queue, new OtherCreateHumanMessageCallback(otherCreateHumanFragment));
                // A non-null created entry ends the flow. popBackStack with inclusive true pops
                // back to the other-choice dialog and removes it as well.
                if (otherCreateHumanState.other != null) {
                    NavHostFragment.findNavController(otherCreateHumanFragment).popBackStack(R.id.otherChooseDialog, true);
                    return;
                }
                return;
            case 3:
                OtherCreatePetState otherCreatePetState = (OtherCreatePetState) obj;
                OtherCreatePetFragment otherCreatePetFragment = (OtherCreatePetFragment) this.target;
                otherCreatePetFragment.getUiCommunicationListener().displayProgressBar(otherCreatePetState.isLoading);
                FragmentActivity requireActivity4 = otherCreatePetFragment.requireActivity();
                FragmentManager childFragmentManager4 = otherCreatePetFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity4, childFragmentManager4, otherCreatePetState.queue, new OtherCreatePetMessageCallback(otherCreatePetFragment));
                // Same as kind 2, for the pet form.
                if (otherCreatePetState.other != null) {
                    NavHostFragment.findNavController(otherCreatePetFragment).popBackStack(R.id.otherChooseDialog, true);
                    return;
                }
                return;
            case 4:
                ProgressState progressState = (ProgressState) obj;
                CallActivity callActivity = (CallActivity) this.target;
                // The activity alone decides how to show the progress state.
                callActivity.forwardProgressState(progressState);
                return;
            default:
                // Any kind above 4, or a negative one, lands here, so the target must then be an
                // IncomingFragment.
                IncomingFragment incomingFragment = (IncomingFragment) this.target;
                IncomingFragment.observeState(incomingFragment, (IncomingState) obj);
                return;
        }
    }

    @Override
    public final void onCallTimeChanged(Object obj) {
        ((VideoCallFragment) this.target).updateCallTimer((Long) obj);
    }
}
