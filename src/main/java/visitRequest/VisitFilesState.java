/*
 * Immutable snapshot of the files attached to a visit request, read by VisitFilesObserver. The
 * no-argument form holds a null list, which the observer ignores.
 */
package visitRequest;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import java.util.List;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VisitFilesState {
    public final List<MediaFile> mediaFiles;

    public VisitFilesState() {
        mediaFiles = null;
    }

    public VisitFilesState(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitFilesState)) {
            return false;
        }
        VisitFilesState other = (VisitFilesState) o;
        // Equality compares the lists through a null-safe check, and hashCode gives 0 for a null
        // list to match.
        if (!Intrinsics.areEqual(mediaFiles, other.mediaFiles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MediaFile> files = mediaFiles;
        return files == null ? 0 : files.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.concatList("VisitFilesState(mediaFiles=", mediaFiles, ")");
    }
}
