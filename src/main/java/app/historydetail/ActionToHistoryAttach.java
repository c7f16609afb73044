/*
 * Navigation direction that hands an array of media files to the destination of its fixed action
 * id, stored in the Bundle as a Parcelable array under "mediaFiles".
 */
package app.historydetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToHistoryAttach implements NavDirections {
    public final MediaFile[] mediaFiles;

    public ActionToHistoryAttach(MediaFile[] mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null array is stored as it is, so the receiver may read back null.
        bundle.putParcelableArray("mediaFiles", mediaFiles);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToHistoryAttach)) return false;
        ActionToHistoryAttach that = (ActionToHistoryAttach) o;
        // Array equals is identity, so two directions are equal only when they hold the same array
        // object or both hold null.
        return Intrinsics.areEqual(mediaFiles, that.mediaFiles);
    }

    @Override
    public int getActionId() {
        return R.id.action_historyDetailFragment_to_historyAttachFragment;
    }

    @Override
    public int hashCode() {
        // The hash is built from the array's content; the same array object always yields the same
        // hash, matching the equality above.
        return mediaFiles == null ? 0 : Arrays.hashCode(mediaFiles);
    }

    @Override
    public String toString() {
        return "ActionHistoryDetailFragmentToHistoryAttachFragment(" +
                "mediaFiles=" + Arrays.toString(mediaFiles) +
                ")";
    }
}
