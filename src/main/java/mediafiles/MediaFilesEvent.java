/*
 * Defines the events the media files view model takes, one subclass per action. Each subclass
 * holds its data in public final fields and compares, hashes and prints by those fields.
 * OnMessageRemoved holds no data and offers a shared instance. DeleteMediaFile, OnDeleteMediaFile,
 * OnUploadMediaFile and OnUploadMediaFiles reject a null argument in their constructors; the
 * others store what they get.
 */
package mediafiles;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaFilesEvent {

    /**
     * The marker argument is unused, and every subclass passes null; the parameter only gives this
     * constructor its signature.
     */
    public MediaFilesEvent(DefaultConstructorMarker marker) {
    }

    public static final class DeleteMediaFile extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        public DeleteMediaFile(MediaFile mediaFile) {
            super(null);
            // A null mediaFile throws here, so the field is never null.
            Intrinsics.checkNotNullParameter(mediaFile,"mediaFile");
            this.mediaFile = mediaFile;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaFilesEvent.DeleteMediaFile)) {
                return false;
            }
            MediaFilesEvent.DeleteMediaFile otherCopy = (MediaFilesEvent.DeleteMediaFile) other;
            // Two delete events are equal when their media files are equal by MediaFile's equals,
            // even if they are different objects.
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = 0;
            // Starting from 0, the hash is just the media file's hash, because 0 * 31 adds
            // nothing.
            result = (result * 31) + this.mediaFile.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.join("DeleteMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    public static final class OnDeleteMediaFile extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        public OnDeleteMediaFile(MediaFile mediaFile) {
            super(null);
            Intrinsics.checkNotNullParameter(mediaFile,"mediaFile");
            this.mediaFile = mediaFile;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.OnDeleteMediaFile))
                return false;
            MediaFilesEvent.OnDeleteMediaFile otherCopy = (MediaFilesEvent.OnDeleteMediaFile) other;
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = result * 31 + this.mediaFile.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.join("OnDeleteMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    public static final class UpdateMediaFiles extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        /**
         * This constructor does not check its argument, so a null mediaFile is stored and hashCode
         * would then throw.
         */
        public UpdateMediaFiles(@NotNull MediaFile mediaFile){
            super((DefaultConstructorMarker) null);
            this.mediaFile = mediaFile;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.UpdateMediaFiles))
                return false;
            MediaFilesEvent.UpdateMediaFiles otherCopy = (MediaFilesEvent.UpdateMediaFiles) other;
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = (result * 31) + this.mediaFile.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.join("UpdateMediaFiles(mediaFile=", mediaFile, ")");
        }

    }

    public static final class OnCreateMediaFile extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        public OnCreateMediaFile(@NotNull MediaFile mediaFile){
            super((DefaultConstructorMarker) null);
            this.mediaFile = mediaFile;
        }

        public boolean  equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.OnCreateMediaFile))
                return false;
            MediaFilesEvent.OnCreateMediaFile otherCopy = (MediaFilesEvent.OnCreateMediaFile) other;
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = (result * 31) + this.mediaFile.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.join("OnCreateMediaFile(mediaFile=", mediaFile, ")");
        }

    }

    public static final class OnUploadMediaFile extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        /**
         * Plain int passed by the caller; the constructor does not check its range.
         */
        public final int index;

        public OnUploadMediaFile(@NotNull MediaFile mediaFile,
                                 int index){
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(mediaFile,"mediaFile");
            this.mediaFile = mediaFile;
            this.index = index;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.OnUploadMediaFile))
                return false;
            MediaFilesEvent.OnUploadMediaFile otherCopy = (MediaFilesEvent.OnUploadMediaFile) other;
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile))
                return false;
            // Both the file and the index must match, so the same file at two indexes gives two
            // unequal events.
            if (this.index != otherCopy.index)
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = result * 31 + this.mediaFile.hashCode();
            // For example, a file whose hash is 10 at index 2 gives (0 * 31 + 10) * 31 + 2 = 312.
            result = result * 31 + this.index;
            return result;
        }

        @NotNull
        public String toString() {
            // Prints the index under the label indexSize.
            return "OnUploadMediaFile(mediaFile=" + mediaFile + ", indexSize=" + index + ")";
        }

    }

    public static final class AddMediaFile extends MediaFilesEvent {

        @NotNull
        public final MediaFile mediaFile;

        public AddMediaFile(@NotNull MediaFile mediaFile){
            super((DefaultConstructorMarker) null);
            this.mediaFile = mediaFile;
        }

        public boolean equals( @Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.AddMediaFile))
                return false;
            MediaFilesEvent.AddMediaFile otherCopy = (MediaFilesEvent.AddMediaFile) other;
            if (!Intrinsics.areEqual(this.mediaFile, otherCopy.mediaFile))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = (result * 31) + this.mediaFile.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.join("AddMediaFile(mediaFile=", mediaFile, ")");
        }

    }

    /**
     * event carrying a list of picked media files
     */
    public static final class AddMediaFiles extends MediaFilesEvent {

        @Nullable
        public final List<MediaFile> mediaFiles;

        /**
         * The list may be null, and it is stored as given.
         */
        public AddMediaFiles(@Nullable List<MediaFile> mediaFiles){
            super((DefaultConstructorMarker) null);
            this.mediaFiles = mediaFiles;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.AddMediaFiles))
                return false;
            MediaFilesEvent.AddMediaFiles otherCopy = (MediaFilesEvent.AddMediaFiles) other;
            // Equality uses List.equals, so two lists with the same files in the same order are
            // equal.
            if (!Intrinsics.areEqual(this.mediaFiles, otherCopy.mediaFiles))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            List<MediaFile> files = this.mediaFiles;
            // Unlike MediaFilesState, there is no null branch here, so hashing an event that holds
            // a null list throws.
            result = (result * 31) + files.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            // Uses joinList, the list form of ToStringHelper's join.
            return ToStringHelper.joinList("AddMediaFiles(mediaFiles=", mediaFiles, ")");
        }

    }

    public static final class OnUploadMediaFiles extends MediaFilesEvent {

        @NotNull
        public final List<MediaFile> mediaFiles;

        public OnUploadMediaFiles(@NotNull List<MediaFile> mediaFiles){
            super((DefaultConstructorMarker) null);
            // A null list throws here, so the field is never null.
            Intrinsics.checkNotNullParameter((Object) mediaFiles,"mediaFiles");
            this.mediaFiles = mediaFiles;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MediaFilesEvent.OnUploadMediaFiles))
                return false;
            MediaFilesEvent.OnUploadMediaFiles otherCopy = (MediaFilesEvent.OnUploadMediaFiles) other;
            if (!Intrinsics.areEqual(this.mediaFiles, otherCopy.mediaFiles))
                return false;
            return true;
        }

        public int hashCode() {
            int result = 0;
            result = (result * 31) + this.mediaFiles.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return ToStringHelper.joinList("OnUploadMediaFiles(mediaFiles=", mediaFiles, ")");
        }
    }

    public static final class OnMessageRemoved extends MediaFilesEvent {

        /**
         * Shared instance, created once in the static block below; since equals is not overridden,
         * two instances are equal only when they are the same object.
         */
        @NotNull
        public static final MediaFilesEvent.OnMessageRemoved instance;

        public OnMessageRemoved(){
            super((DefaultConstructorMarker) null);
        }

        static {
            OnMessageRemoved onMessageRemoved = new OnMessageRemoved();
            instance = onMessageRemoved;
        }
    }
}
