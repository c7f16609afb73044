/*
 * Handles the media files the user picked and renders the request state on the media visit request
 * screen. A single picked file goes to the fragment for editing, while any other count is sent to
 * the view model as an AddMediaFiles event. Each new MediaVisitRequestState sets the progress bar
 * from isLoading and passes its message queue to ViewExtensions.handleStateMessage, with a
 * MessageCallback that tells the view model when a message is removed.
 */
package mediafiles;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.ext.ViewExtensions;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * handles the media files picked by the user
 * and renders the state of the media visit request
 * @see MediaVisitRequestFragment
 */
public final class MediaFilesResultObserver implements ActivityResultCallback, Observer {

    @NotNull
    private final MediaVisitRequestFragment fragment;

    public MediaFilesResultObserver(@NotNull MediaVisitRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        MediaVisitRequestFragment fragment = this.fragment;
        // The result is cast to a raw List; this callback must only be registered for a launcher
        // that returns a list of MediaFile.
        List list = (List) result;
        // Exactly one file is edited at once; zero, two or more go to the view model as an
        // AddMediaFiles event, so an empty pick still sends an event with an empty list.
        if (list.size() == 1) {
            fragment.editUploadFile((MediaFile) list.get(0));
        } else {
            fragment.getViewModel().handleEvent(new MediaFilesEvent.AddMediaFiles(list));
        }
    }

    @Override
    public void onChanged(Object value) {
        MediaVisitRequestFragment fragment = this.fragment;
        MediaVisitRequestState state = (MediaVisitRequestState) value;
        // The progress bar follows isLoading on every new state, so it hides again once a state
        // with isLoading false arrives.
        fragment.getUiCommunicationListener().displayProgressBar(state.isLoading);
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Messages are shown with the child fragment manager, and each one removed comes back to
        // the view model through MessageCallback.
        ViewExtensions.handleStateMessage(activity, childFragmentManager, state.queue, new MessageCallback(fragment));
    }
}
