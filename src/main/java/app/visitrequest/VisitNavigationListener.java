/*
 * Keeps the visit request activity's header text and three-step progress bar in line with the
 * navigation destination. Each change starts a delayed transition on the root container, then
 * branches on the destination id. Payment status hides the steps and sets its own title; the
 * request pages color steps one to three as reached or not; any other page clears the header and
 * hides the steps. Step-page titles are set only when the steps layout was hidden, that is, when
 * entering the flow.
 */
package app.visitrequest;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

import app.databinding.VisitRequestBinding2;
import androidx.core.content.ContextCompat;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for navigation destination changes and updates the header and the step
 * indicator of {@link VisitActivity} for the current destination.
 */
public final class VisitNavigationListener implements NavController.OnDestinationChangedListener {

    /**
     * Supplies the colors, strings, cached views, binding and visit content read on every change.
     */
    public final VisitActivity visitActivity;

    public VisitNavigationListener(VisitActivity visitActivity) {
        this.visitActivity = visitActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Fails with an exception if the activity or destination is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(visitActivity, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destId = destination.getId();
        // Blue and black mark a reached step's marker and label, and the two gray colors mark
        // steps not yet reached.
        int colorBlue = ContextCompat.getColor(visitActivity, R.color.colorBlueLight);
        int colorBlack = ContextCompat.getColor(visitActivity, R.color.colorTextNeutral700);
        int colorGray = ContextCompat.getColor(visitActivity, R.color.colorNeutrals100);
        int colorTextGray = ContextCompat.getColor(visitActivity, R.color.colorPrimaryText100);
        ViewGroup rootView = ((CoordinatorLayout) visitActivity._$_findCachedViewById(com.google.android.material.R.id.container));
        // Begun before any change, so the text, color and visibility updates below animate
        // together.
        TransitionManager.beginDelayedTransition(rootView);
        // Payment status sets its title and collapses the steps card; 0.0f and 8 (View.GONE) are
        // the values the default branch also passes, and the return skips the switch.
        if (destId == R.id.statusPaymentRequestFragment) {
            ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.headerView)).setText(visitActivity.getString(R.string.title_payment_status));
            VisitRequestBinding2 binding = visitActivity.binding;
            if (binding == null) {
                // throwUninitializedPropertyAccessException always throws; the throw null only
                // tells the compiler that this path ends.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ToStringHelper.animateStepsLayout(binding.actionBar.cardView, 0.0f, visitActivity, R.id.stepsLayout, 8);
            return;
        }
        // Stays empty unless the step-one branch finds a Chat, VoiceCall or VideoCall visit type.
        String title = "";
        switch (destId) {
            // Every page from the third step onward, including waiting, recall and editing, shows
            // all three steps as reached.
            case R.id.visitRequestWaitingFragment:
            case R.id.visitRequestRecallFragment:
            case R.id.visitRequestEditFragment:
            case R.id.visitRequestEditFilesFragment:
            case R.id.visitRequestThreeFragment:
            {
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOne), visitActivity, R.id.stepOne)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOneView)).setTextColor(colorBlack);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) ToStringHelper.colorConnector(colorBlue, (View)(visitActivity._$_findCachedViewById(R.id.spacer1)), visitActivity, R.id.stepTwo), visitActivity, R.id.stepTwo)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepTwoView)).setTextColor(colorBlack);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) ToStringHelper.colorConnector(colorBlue, (View)(visitActivity._$_findCachedViewById(R.id.spacer2)), visitActivity, R.id.stepThree), visitActivity, R.id.stepThree)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepThreeView)).setTextColor(colorBlack);
                // Animate the steps layout in only while it is hidden.
                View container = visitActivity._$_findCachedViewById(R.id.stepsLayout);
                if (container.getVisibility() == View.GONE) {
                    VisitRequestBinding2 binding = visitActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 here is View.VISIBLE, as in the step-two branch. The header is written
                    // only on this hidden-to-shown change, so going from step two to step three
                    // keeps the step-two title.
                    ToStringHelper.animateStepsLayout(binding.actionBar.cardView, 3.0f, visitActivity, R.id.stepsLayout, 0);
                    ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.headerView)).setText(visitActivity.getString(R.string.title_visit_request));
                }
                break;
            }
            // First step: only step one is reached, so both spacers and the later steps turn gray.
            case R.id.visitRequestStepOneFragment: {
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOne), visitActivity, R.id.stepOne)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOneView)).setTextColor(colorBlack);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorGray, (AppCompatTextView) ToStringHelper.colorConnector(colorGray, (View)(visitActivity._$_findCachedViewById(R.id.spacer1)), visitActivity, R.id.stepTwo), visitActivity, R.id.stepTwo)).setTextColor(colorTextGray);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepTwoView)).setTextColor(colorTextGray);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorGray, (AppCompatTextView) ToStringHelper.colorConnector(colorGray, (View)(visitActivity._$_findCachedViewById(R.id.spacer2)), visitActivity, R.id.stepThree), visitActivity, R.id.stepThree)).setTextColor(colorTextGray);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepThreeView)).setTextColor(colorTextGray);
                View container = visitActivity._$_findCachedViewById(R.id.stepsLayout);
                if (container.getVisibility() == View.GONE) {
                    VisitRequestBinding2 binding = visitActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ToStringHelper.animateStepsLayout(binding.actionBar.cardView, 3.0f, visitActivity, R.id.stepsLayout, 0);
                    VisitContent visitContent = visitActivity.visitContent;
                    Visit visit;
                    // Null visit content or a null visit yields a null type, which the guard below
                    // turns into the empty title, since a switch on a null enum would throw.
                    VisitTypes visitType = (visitContent == null || (visit = visitContent.getVisit()) == null) ? null : visit.getVisitType();
                    if (visitType != null){
                        // Enum constants other than the three listed leave the title empty.
                        switch (visitType){
                            case Chat:
                                title = visitActivity.getString(R.string.title_chat);
                                break;
                            case VoiceCall:
                                title = visitActivity.getString(R.string.title_voice_call);
                                break;
                            case VideoCall:
                                title = visitActivity.getString(R.string.title_video_call);
                                break;
                            default:
                                break;
                        }
                    }
                    // Asserts that title is non-null, then passes it as the format argument of the
                    // description string, for example the chat title for a Chat visit.
                    Intrinsics.checkNotNullExpressionValue(title, "when (visitContent?.visi\u2026 \"\"\n                    }");
                    ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.headerView)).setText(visitActivity.getString(R.string.title_visit_request_desc, title));
                }
                break;
            }

            // Second step: steps one and two are reached, and step three stays gray.
            case R.id.visitRequestStepTwoFragment:{
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOne), visitActivity, R.id.stepOne)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepOneView)).setTextColor(colorBlack);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorBlue, (AppCompatTextView) ToStringHelper.colorConnector(colorBlue, (View)(visitActivity._$_findCachedViewById(R.id.spacer1)), visitActivity, R.id.stepTwo), visitActivity, R.id.stepTwo)).setTextColor(colorBlue);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepTwoView)).setTextColor(colorBlack);
                ((AppCompatTextView) ToStringHelper.colorStepText(colorGray, (AppCompatTextView) ToStringHelper.colorConnector(colorGray, (View)(visitActivity._$_findCachedViewById(R.id.spacer2)), visitActivity, R.id.stepThree), visitActivity, R.id.stepThree)).setTextColor(colorTextGray);
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.stepThreeView)).setTextColor(colorTextGray);
                View container = visitActivity._$_findCachedViewById(R.id.stepsLayout);
                if (container.getVisibility() == View.GONE){
                    VisitRequestBinding2 binding = visitActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ToStringHelper.animateStepsLayout(binding.actionBar.cardView, 3.0f, visitActivity, R.id.stepsLayout, View.VISIBLE);
                    ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.headerView)).setText(visitActivity.getString(R.string.title_visit_request_payment));
                    // Returning here and breaking below end the method alike, since no code
                    // follows the switch.
                    return;
                }
                break;
            }

            // Any other destination clears the header and hides the steps card, so leaving the
            // flow resets both.
            default:{
                ((AppCompatTextView) visitActivity._$_findCachedViewById(R.id.headerView)).setText("");
                VisitRequestBinding2 binding = visitActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ToStringHelper.animateStepsLayout(binding.actionBar.cardView, 0.0f, visitActivity, R.id.stepsLayout, View.GONE);
                break;
            }
        }
    }

}
