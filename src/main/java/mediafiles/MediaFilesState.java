/*
 * Holds the list of media files shown on the media screen. The list may be null, meaning nothing
 * has been set, and the no-argument constructor gives that state. Two states are equal when their
 * lists are equal.
 */
package mediafiles;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import app.di.ToStringHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFilesState {

    /**
     * the list of the media files
     */
    @Nullable
    public final List<MediaFile> mediaFiles;

    public MediaFilesState(@Nullable List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public MediaFilesState() {
        this(null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MediaFilesState))
            return false;
        MediaFilesState otherCopy = (MediaFilesState) other;
        if (!Intrinsics.areEqual(this.mediaFiles, otherCopy.mediaFiles))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        List<MediaFile> files = this.mediaFiles;
        // A null list hashes as 0, so the hash is the list's hash or 0.
        result = (result * 31) + ((files != null) ? files.hashCode() : 0);
        return result;
    }

    @NotNull
    public String toString() {
        return ToStringHelper.joinList("MediaFilesState(mediaFiles=", this.mediaFiles, ")");
    }
}
