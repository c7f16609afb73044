/*
 * Routes activity results and observed states to screen-specific handlers, with the constructor's
 * kind choosing both the branch and the type the stored target is cast to. In onActivityResult,
 * kind 0 passes a picked image to the crop screen, and kinds 3 and 4 apply a crop result to the
 * human and pet forms. Every other kind goes to the chat room's camera handler. In onChanged,
 * kinds 1, 2, 5, 6 and 8 render state on the visit activity, payment form, others list, call
 * activity and rating screen, and every other kind goes to the video call fragment.
 */
package app.picker;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.transition.TransitionManager;
import android.view.View;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.models.Payment;
import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanModel;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetModel;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity;
import com.normelin.azpezeshk.patient.presentation.webrtc.CallState;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateState;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallState;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import ui.base.BaseView;
import app.databinding.VisitDetailBinding2;
import app.dialog.OtherCreateHumanAction;
import app.draneno.OtherCreatePetAction;
import app.visit.payment.InsuranceState;
import app.visit.payment.PaymentCallbacks;
import app.visit.payment.PaymentVisitRequestState;
import app.visit.payment.ToVisitRequestThreeDirections;
import state.ProgressState;
import app.visitrequest.VisitSessionCallback;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import otherlist.OtherListMessageCallback;
import otherlist.OtherListState;

import java.util.List;

/**
 * Merges unrelated lambda emitters; {@code kind} selects the target and handler.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback, Observer {

    /**
     * Set by the creator and never changed. It must agree with the runtime types of target and of
     * the delivered value, because each branch casts both without checking and a mismatch ends in
     * ClassCastException.
     */
    public final int kind;
    /**
     * The activity or fragment the handlers act on, kept as Object so one class can serve every
     * screen named in the switches.
     */
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object res) {
        // Switch arrows do not fall through, so exactly one branch runs per result.
        switch (this.kind) {
            case 0 -> {
                CropImageActivity activity = (CropImageActivity) this.target;
                Uri uri = (Uri) res;
                int initialState = CropImageActivity.INITIAL_STATE;
                // Fails fast with a Kotlin null-check error if the dispatcher was built with a
                // null target.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The crop activity decides what to do with the picked uri, which reaches it
                // exactly as the result contract delivered it.
                activity.onPickImageResult(uri);
                return;
            }
            // Applies a finished crop to the human form: the model gets a file path for saving,
            // while the avatar view is shown the content uri.
            case 3 -> {
                OtherCreateHumanFragment fragment = (OtherCreateHumanFragment) this.target;
                CropImageView.CropResult result = (CropImageView.CropResult) res;
                int i = OtherCreateHumanFragment.defaultStateCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtherCreateHumanModel viewModel = fragment.getViewModel();
                // A null crop result stops here, before the model or any view is touched.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The file path is resolved through the fragment's context, and requireContext
                // throws if the fragment is no longer attached.
                viewModel.handleEvent(new OtherCreateHumanAction.UpdateAvatarUri(result.getUriFilePath(requireContext, false)));
                // The delayed transition starts before the visibility change,
                // so the delete button's appearance is animated.
                TransitionManager.beginDelayedTransition(
                        (ConstraintLayout) fragment.requireView().findViewById(R.id.parentView));
                ((MaterialButton) fragment.requireView().findViewById(R.id.deleteButton)).setVisibility(View.VISIBLE);
                ((CircleImageView) fragment.requireView().findViewById(R.id.imageView)).setImageURI(
                        result.getUriContent());
                return;
            }
            // Same sequence as kind 3 for the pet form, except that the model receives the avatar
            // action through onAction instead of handleEvent.
            case 4 -> {
                OtherCreatePetFragment fragment = (OtherCreatePetFragment) this.target;
                CropImageView.CropResult result = (CropImageView.CropResult) res;
                int i = OtherCreatePetFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtherCreatePetModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                viewModel.onAction(new OtherCreatePetAction.UpdateAvatarUri(result.getUriFilePath(requireContext, false)));
                // requireView throws if the fragment's view is gone, so a crop result that arrives
                // after the view is destroyed fails at these lookups.
                TransitionManager.beginDelayedTransition(
                        (ConstraintLayout) fragment.requireView().findViewById(R.id.parentView));
                ((MaterialButton) fragment.requireView().findViewById(R.id.deleteButton)).setVisibility(View.VISIBLE);
                ((CircleImageView) fragment.requireView().findViewById(R.id.imageView)).setImageURI(
                        result.getUriContent());
                return;
            }
            // Every kind other than 0, 3 and 4 lands here, so a new kind without its own case is
            // treated as a chat room camera result.
            default -> RoomFragment.invokeCameraPicked(
                    (RoomFragment) this.target, (CropImageView.CropResult) res);
        }
    }

    /**
     * Called with each value the observed data emits; the value is cast to the state type of the
     * selected screen.
     */
    @Override
    public void onChanged(Object t) {
        switch (this.kind) {
            // Renders a progress state on the visit activity: the loading bar, queued messages, an
            // optional login redirect and an optional success dialog.
            case 1 -> {
                VisitActivity visitActivity = (VisitActivity) this.target;
                ProgressState progressState = (ProgressState) t;
                int i = VisitActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(visitActivity, "this$0");
                visitActivity.displayProgressBar(progressState.isLoading);
                FragmentManager supportFragmentManager = visitActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // Hands the pending message queue to the shared message handler, together with a
                // VisitSessionCallback bound to this activity.
                ViewExtensions.handleStateMessage(
                        visitActivity, supportFragmentManager, progressState.queue,
                        new VisitSessionCallback(visitActivity));
                // The redirect and the dialog below are separate checks, so one state can trigger
                // both.
                if (progressState.needAuth) {
                    visitActivity.redirectToLogin(true);
                }
                // areEqual with TRUE treats a null flag like false, so the dialog appears only
                // when the save result is explicitly true.
                if (Intrinsics.areEqual(progressState.saveNotificationCompleted, Boolean.TRUE)) {
                    BaseView.ViewDefaults.showMessageDialog(visitActivity,
                                    visitActivity.getString(R.string.dialog_fcm_success_title),
                                    visitActivity.getString(R.string.dialog_fcm_success_desc),
                                    null, null, null,
                            28, null);
                }
            }
            // Applies a payment form state through independent steps. Each non-null field or true
            // flag triggers its own update, so one emission may rebind the details, open a url,
            // show a code and navigate.
            case 2 -> {
                PaymentVisitRequestFragment paymentVisitRequestFragment =
                        (PaymentVisitRequestFragment) this.target;
                PaymentVisitRequestState state = (PaymentVisitRequestState) t;
                int i2 = PaymentVisitRequestFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(paymentVisitRequestFragment, "this$0");
                // The loading bar lives in the hosting UI and is reached through the fragment's
                // communication listener.
                paymentVisitRequestFragment.getUiCommunicationListener().displayProgressBar(
                        state.isLoading);
                FragmentActivity requireActivity = paymentVisitRequestFragment.requireActivity();
                FragmentManager childFragmentManager =
                        paymentVisitRequestFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Messages are handled with the child fragment manager, unlike kind 1, which uses
                // the activity's manager.
                ViewExtensions.handleStateMessage(
                        requireActivity, childFragmentManager,
                        state.queue, new PaymentCallbacks(paymentVisitRequestFragment));
                // Only a state that carries visit content rebinds the details and recomputes
                // whether the insurance section is shown.
                if (state.visitContent!=null) {
                    VisitDetailBinding2 binding = paymentVisitRequestFragment.binding;
                    // The binding must exist, meaning the fragment's view has been created;
                    // otherwise checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    binding.setVisitContent(state.visitContent);
                    VisitDetailBinding2 binding2 = paymentVisitRequestFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View view = binding2.incLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.incLayout");
                    InsuranceState insuranceState = paymentVisitRequestFragment.getViewModel().insuranceState.getValue();
                    // A missing insurance state and a null success flag both count as no
                    // insurance.
                    boolean noInsurance = insuranceState==null ? true : !Intrinsics.areEqual(insuranceState.isInsuranceSuccess, Boolean.TRUE);
                    boolean showInsurance = true;
                    // When insurance has succeeded, the section stays visible; otherwise it shows
                    // only if the payment asks for it. For example, a null insurance state with a
                    // payment whose insuranceVisibility() is false gives GONE, and the same case
                    // with true gives VISIBLE.
                    if (noInsurance) {
                        Payment payment = state.visitContent.getPayment();
                        if (!(payment!=null && payment.insuranceVisibility())) {
                            showInsurance = false;
                        }
                    }
                    view.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
                }
                // A url is opened only when it is present and accepted by URLUtil.isValidUrl; an
                // invalid one is dropped without any message.
                PaymentUrl paymentUrl = state.paymentUrl;
                if (paymentUrl != null) {
                    String url = paymentUrl.getUrl();
                    Context requireContext = paymentVisitRequestFragment.requireContext();
                    if (URLUtil.isValidUrl(url)) {
                        // Prefer Chrome, fall back to any app that can view the URL.
                        try {
                            // An explicit Chrome launcher component carries the url as data. If
                            // that component is not installed, startActivity throws
                            // ActivityNotFoundException and the catch retries with a plain VIEW
                            // intent.
                            Intent intent = new Intent("android.intent.action.MAIN");
                            intent.setComponent(
                                    ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                            intent.addCategory("android.intent.category.LAUNCHER");
                            intent.setData(Uri.parse(url));
                            if (requireContext != null) {
                                requireContext.startActivity(intent);
                            }
                        } catch (ActivityNotFoundException unused) {
                            try {
                                Intent intent2 = new Intent(
                                        "android.intent.action.VIEW", Uri.parse(url));
                                if (requireContext != null) {
                                    requireContext.startActivity(intent2);
                                }
                            } catch (ActivityNotFoundException e) {
                                // If no app can view the url either, the failure is only printed,
                                // and the rest of the state is still applied.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // An accepted voucher hides the add button and shows the voucher inside the
                // title_discount_code text, animated within the scroll view.
                if (Intrinsics.areEqual(state.isSubmitVoucherSuccess, Boolean.TRUE)) {
                    TransitionManager.beginDelayedTransition(
                            (NestedScrollView) paymentVisitRequestFragment.requireView().findViewById(R.id.nestedScrollView));
                    ((MaterialButton) paymentVisitRequestFragment.requireView().findViewById(R.id.addButton)).setVisibility(View.GONE);
                    ((AppCompatTextView) paymentVisitRequestFragment.requireView().findViewById(R.id.discountView)).setText(
                            paymentVisitRequestFragment.getString(
                                    R.string.title_discount_code, state.voucher));
                }
                // An accepted referral is handled the same way, but the referral text is shown as
                // is, without a format string.
                if (Intrinsics.areEqual(state.isSubmitReferralSuccess, Boolean.TRUE)) {
                    TransitionManager.beginDelayedTransition(
                            (NestedScrollView) paymentVisitRequestFragment.requireView().findViewById(R.id.nestedScrollView));
                    ((MaterialButton) paymentVisitRequestFragment.requireView().findViewById(R.id.addReferralButton)).setVisibility(View.GONE);
                    ((AppCompatTextView) paymentVisitRequestFragment.requireView().findViewById(R.id.referralView)).setText(state.referral);
                }
                // On a successful submission, the next step is reached with the visit content from
                // the navigation arguments, not the one in this state.
                if (Intrinsics.areEqual(state.isSubmitRequestSuccess, Boolean.TRUE)) {
                    VisitContent visitContent =
                            paymentVisitRequestFragment.getNavArgs().visitContent;
                    NavHostFragment.findNavController(
                                    paymentVisitRequestFragment).navigate(new ToVisitRequestThreeDirections(visitContent));
                }
            }
            // Renders the others list state: the loading bar and messages as in kind 2, then the
            // list itself.
            case 5 -> {
                OtherListFragment otherListFragment = (OtherListFragment) this.target;
                OtherListState state3 = (OtherListState) t;
                int i3 = OtherListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(otherListFragment, "this$0");
                otherListFragment.getUiCommunicationListener().displayProgressBar(
                        state3.isLoading);
                FragmentActivity requireActivity2 = otherListFragment.requireActivity();
                FragmentManager childFragmentManager2 =
                        otherListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                ViewExtensions.handleStateMessage(
                        requireActivity2, childFragmentManager2,
                        state3.queue, new OtherListMessageCallback(otherListFragment));
                // A null list leaves the adapter's current contents in place, while an empty list
                // clears them.
                if (state3.others!=null) {
                    ListAdapter otherAdapter = otherListFragment.getOtherAdapter();
                    List<Other> list = state3.others;
                    // submitList diffs the new list against the one shown before updating rows.
                    otherAdapter.submitList(list);
                }
            }
            // Kinds 6 and 8 forward the state unchanged, and those screens decide how to render
            // it.
            case 6 -> ((CallActivity) this.target).forwardCallState(
                    (CallState) t);
            case 8 -> ((RateFragment) this.target).onRateStateChanged((RateState) t);
            // Every other kind, including 0, 3 and 4 from the result path, is treated as a video
            // call state.
            default -> ((VideoCallFragment) this.target).handleCallState(
                    (VideoCallState) t);
        }
    }
}
