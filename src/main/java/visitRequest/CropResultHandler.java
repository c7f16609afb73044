package visitRequest;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestFragment;

import ui.StateMessageHandler;
import util.KotlinRuntime;

/**
 * Handles a crop result and renders VisitRequestState onto the fragment.
 */
public final class CropResultHandler implements Observer, ActivityResultCallback {
    public final VisitRequestFragment fragment;

    public CropResultHandler(VisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        CropImageView.a_2 result = (CropImageView.a_2) o;
        // Wraps the cropped result's d field in a new file; 31 is the default-argument bitmask for
        // the omitted constructor parameters.
        fragment.editUploadFile(new MediaFile(0, null, null, null, null, result.d, 31, null));
    }

    @Override
    public void onChanged(Object o) {
        VisitRequestState state = (VisitRequestState) o;
        fragment.getUiCommunicationListener().displayProgressBar(state.isLoading);
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // Queued messages are shown here; dismissing one sends OnMessageDismissed back through the
        // callback.
        StateMessageHandler.handleStateMessage(activity, childFragmentManager, state.messageQueue,
                new VisitRequestMessageCallback(fragment));
        if (state.other != null) {
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.othersView)).setText(state.other.getFullName());
            ((MaterialButton) fragment._$_findCachedViewById(R.id.othersButton))
                    .setText(fragment.getString(R.string.button_visit_for_myself));
        }
        Boolean shouldFinish = state.shouldFinish;
        Boolean yes = Boolean.TRUE;
        // areEqual with TRUE treats a null flag as false.
        if (KotlinRuntime.areEqual(shouldFinish, yes)) {
            fragment.requireActivity().finish();
        }
        if (KotlinRuntime.areEqual(state.shouldNavigate, yes)) {
            VisitContent visitContent = state.visitContent;
            ToVisitRequestStepTwoAction action = new ToVisitRequestStepTwoAction(visitContent);
            // The old extra is removed before the current content is stored, so the activity
            // intent always holds the latest value.
            fragment.requireActivity().getIntent().removeExtra("visitContent");
            fragment.requireActivity().getIntent().putExtra("visitContent", state.visitContent);
            androidx.navigation.a_2 currentDestination = KotlinRuntime.findNavController(fragment).h();
            // Navigate only while still on the first step
            if (currentDestination != null && currentDestination.j == R.id.visitRequestStepOneFragment) {
                KotlinRuntime.findNavController(fragment).p(action);
            }
        }
    }
}
