/*
 * Handles two inputs for the media visit request screen: the result of an image crop and new
 * values of MediaFilesState. A successful crop with a content Uri becomes a new MediaFile handed
 * to the fragment to edit. A state with more than one file locks clicks, hides the upload button
 * and shows the files in the attach adapter. A state with zero or one file shows the upload button
 * and clears that list, and a state with a null list leaves the screen as it is.
 */
package mediafiles;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * handles the cropped image and shows the selected media files
 */
public final class MediaFilesChangeObserver implements ActivityResultCallback, Observer  {

    @NotNull
    private final MediaVisitRequestFragment fragment;

    public MediaFilesChangeObserver(@NotNull MediaVisitRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        MediaVisitRequestFragment fragment = this.fragment;
        // The result is cast to CropImageView.CropResult, so this callback must only be registered
        // for a crop launcher.
        CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
        // A missing, failed or Uri-less crop is ignored with no message.
        if (cropResult == null || !cropResult.isSuccessful() || cropResult.getUriContent() == null) {
            return;
        }
        // Wraps the cropped image's Uri in a new MediaFile with id -1 and an empty string in the
        // fourth argument, then hands it to the fragment.
        fragment.editUploadFile(new MediaFile(-1, null, null, "", null, cropResult.getUriContent()));
    }

    @Override
    public void onChanged(Object value) {
        MediaVisitRequestFragment fragment = this.fragment;
        MediaFilesState state = (MediaFilesState) value;
        List<MediaFile> mediaFiles = state.mediaFiles;
        // A null list means no files have been set, so neither the button nor the adapter is
        // touched.
        if (mediaFiles != null) {
            // several files lock the screen and hide the single upload button
            if (mediaFiles.size() > 1) {
                fragment.getUiCommunicationListener().isClickLocked(true);
                ((MaterialButton) fragment.requireView().findViewById(R.id.uploadButton)).setVisibility(View.GONE);
                fragment.getAttachAdapter().submitList(mediaFiles);
            } else {
                ((MaterialButton) fragment.requireView().findViewById(R.id.uploadButton)).setVisibility(View.VISIBLE);
                // A single file or an empty list clears the attach adapter, so that list only
                // shows groups of two or more files.
                fragment.getAttachAdapter().submitList(null);
            }
        }
    }
}
