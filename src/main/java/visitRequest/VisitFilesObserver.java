/*
 * Handles the visit screen's files. A file picker result is routed to the fragment, and each files
 * state updates the upload button and the attachment list.
 */
package visitRequest;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestFragment;

import java.util.List;

public final class VisitFilesObserver implements Observer, ActivityResultCallback {
    public final VisitRequestFragment fragment;

    public VisitFilesObserver(VisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        List list = (List) o;
        // A single picked file goes to the editor, several are added at once
        if (list.size() == 1) {
            fragment.editUploadFile((MediaFile) list.get(0));
        } else {
            // Every size other than one, including an empty list, goes to the view model as a
            // single AddMediaFiles event.
            fragment.getViewModel().onEvent(new VisitRequestEvent.AddMediaFiles(list));
        }
    }

    @Override
    public void onChanged(Object o) {
        VisitFilesState visitFilesState = (VisitFilesState) o;
        List<MediaFile> mediaFiles = visitFilesState.mediaFiles;
        // A null list leaves the screen as it is.
        if (mediaFiles != null) {
            // With more than one file, the upload button is hidden, clicks are locked and the list
            // is shown. With zero or one file, the button returns and the adapter list is cleared,
            // so a single file is never listed.
            if (mediaFiles.size() > 1) {
                ((MaterialButton) fragment.requireView().findViewById(R.id.uploadButton)).setVisibility(View.GONE);
                fragment.getUiCommunicationListener().isClickLocked(true);
                fragment.getAttachAdapter().submitList(mediaFiles);
            } else {
                ((MaterialButton) fragment.requireView().findViewById(R.id.uploadButton)).setVisibility(View.VISIBLE);
                fragment.getAttachAdapter().submitList(null);
            }
        }
    }
}
