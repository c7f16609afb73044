/*
 * Connects the visit request screen to two callbacks: the crop activity result, whose successful
 * uri becomes a new file handed to the fragment's editor, and the screen's UI state stream, which
 * it renders. Each state drives the progress bar and the queued messages, and can set the label
 * for a visit on someone else's behalf, close the activity on cancel, or move on to step two once
 * an invoice is ready. It holds no state of its own beyond the fragment it acts on.
 */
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

import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class CropResultHandler implements Observer, ActivityResultCallback {
    public final VisitRequestFragment fragment;

    public CropResultHandler(VisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        CropImageView.CropResult result = (CropImageView.CropResult) o;
        // A failed or empty crop is dropped without any message, so a cancelled crop leaves the
        // current files as they are.
        if (result == null || !result.isSuccessful() || result.getUriContent() == null) {
            return;
        }
        // Wraps the cropped image's uri in a new file; the other fields keep their defaults.
        fragment.editUploadFile(new MediaFile(-1, null, null, "", null, result.getUriContent()));
    }

    @Override
    public void onChanged(Object o) {
        VisitRequestUiState state = (VisitRequestUiState) o;
        fragment.getUiCommunicationListener().displayProgressBar(state.isLoading);
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // Dismissed messages come back through VisitRequestMessageCallback as an
        // OnMessageDismissed event.
        ViewExtensions.handleStateMessage(activity, childFragmentManager, state.messageQueue,
                new VisitRequestMessageCallback(fragment));
        if (state.other != null) {
            ((AppCompatTextView) fragment.requireView().findViewById(R.id.othersView)).setText(state.other.getFullName());
            ((MaterialButton) fragment.requireView().findViewById(R.id.othersButton))
                    .setText(fragment.getString(R.string.button_visit_for_myself));
        }
        Boolean shouldFinish = state.isCancelled;
        Boolean yes = Boolean.TRUE;
        // areEqual treats a null flag as not true, so only an explicit TRUE finishes the activity.
        // The code below still runs after finish() within the same call.
        if (Intrinsics.areEqual(shouldFinish, yes)) {
            fragment.requireActivity().finish();
        }
        if (Intrinsics.areEqual(state.isInvoiceReady, yes)) {
            VisitContent visitContent = state.visitContent;
            ToVisitRequestStepTwoAction action = new ToVisitRequestStepTwoAction(visitContent);
            // The old extra is removed before the new one is put, so the activity intent carries
            // the latest visit content under the same key that the navigation arguments use.
            fragment.requireActivity().getIntent().removeExtra("visitContent");
            fragment.requireActivity().getIntent().putExtra("visitContent", state.visitContent);
            androidx.navigation.NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // Navigate only while still on the first step
            if (currentDestination != null && currentDestination.getId() == R.id.visitRequestStepOneFragment) {
                NavHostFragment.findNavController(fragment).navigate(action);
            }
        }
    }
}
