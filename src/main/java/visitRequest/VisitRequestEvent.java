/*
 * Defines the events that the visit request screen sends to its view model. Some are lifecycle and
 * message signals without data; the others each carry one file, a list of files, an illness text
 * or a selected person. Events with data compare and hash by their single field, while the
 * data-free ones keep Object's identity equality and expose a shared INSTANCE. VisitFilesObserver
 * sends AddMediaFiles, and VisitRequestMessageCallback sends OnMessageDismissed.
 */
package visitRequest;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Other;

import java.util.List;

import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class VisitRequestEvent {
    /**
     * The marker parameter is never read; every subclass here passes null.
     */
    public VisitRequestEvent(DefaultConstructorMarker marker) {}

    public static final class OnViewLoaded extends VisitRequestEvent {
        /**
         * A shared instance. The class does not override equals, so a separately constructed
         * OnViewLoaded is not equal to it.
         */
        public static final VisitRequestEvent.OnViewLoaded INSTANCE = new VisitRequestEvent.OnViewLoaded();

        public OnViewLoaded() {
            super(null);
        }
    }

    public static final class OnResume extends VisitRequestEvent {
        /**
         * Equality is by identity here too, so a new OnResume() never equals INSTANCE.
         */
        public static final VisitRequestEvent.OnResume INSTANCE = new VisitRequestEvent.OnResume();

        public OnResume() {
            super(null);
        }
    }

    public static final class OnPause extends VisitRequestEvent {
        /**
         * Paired with OnResume and, like it, compared by identity.
         */
        public static final VisitRequestEvent.OnPause INSTANCE = new VisitRequestEvent.OnPause();

        public OnPause() {
            super(null);
        }
    }

    public static final class OnMessageDismissed extends VisitRequestEvent {
        /**
         * VisitRequestMessageCallback sends this instance when a state message is removed from the
         * queue.
         */
        public static final VisitRequestEvent.OnMessageDismissed INSTANCE = new VisitRequestEvent.OnMessageDismissed();

        public OnMessageDismissed() {
            super(null);
        }
    }

    /**
     * Carries one file. equals is null-safe, but hashCode reads the field directly, so hashing
     * needs a non-null file.
     */
    public static final class AddMediaFile extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public AddMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.AddMediaFile)) {
                return false;
            }
            VisitRequestEvent.AddMediaFile other = (VisitRequestEvent.AddMediaFile) o;
            // areEqual returns true for two nulls and otherwise defers to MediaFile.equals.
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal events hash alike because both methods go through the file's own equals and
            // hashCode.
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("AddMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    /**
     * Has the same single-file shape as AddMediaFile, with the same non-null rule for hashing. In
     * equals, only the type tells the two apart.
     */
    public static final class UpdateMediaFiles extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public UpdateMediaFiles(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.UpdateMediaFiles)) {
                return false;
            }
            VisitRequestEvent.UpdateMediaFiles other = (VisitRequestEvent.UpdateMediaFiles) o;
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("UpdateMediaFiles(mediaFile=", mediaFile, ")");
        }
    }

    /**
     * Differs from OnDeleteMediaFile only by type, and the instanceof check keeps the two from
     * comparing equal even when they hold the same file.
     */
    public static final class DeleteMediaFile extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public DeleteMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.DeleteMediaFile)) {
                return false;
            }
            VisitRequestEvent.DeleteMediaFile other = (VisitRequestEvent.DeleteMediaFile) o;
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("DeleteMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    /**
     * A single-file event whose toString prefix names the class, so logged events show which file
     * action fired.
     */
    public static final class OnUploadMediaFile extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public OnUploadMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.OnUploadMediaFile)) {
                return false;
            }
            VisitRequestEvent.OnUploadMediaFile other = (VisitRequestEvent.OnUploadMediaFile) o;
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("OnUploadMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    public static final class OnDeleteMediaFile extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public OnDeleteMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.OnDeleteMediaFile)) {
                return false;
            }
            VisitRequestEvent.OnDeleteMediaFile other = (VisitRequestEvent.OnDeleteMediaFile) o;
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("OnDeleteMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    /**
     * Another single-file event. Two instances are equal when their files are equal by
     * MediaFile.equals, or when both are null.
     */
    public static final class OnCreateMediaFile extends VisitRequestEvent {
        public final MediaFile mediaFile;

        public OnCreateMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.OnCreateMediaFile)) {
                return false;
            }
            VisitRequestEvent.OnCreateMediaFile other = (VisitRequestEvent.OnCreateMediaFile) o;
            if (!Intrinsics.areEqual(mediaFile, other.mediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatMediaFile("OnCreateMediaFile(mediaFile=", mediaFile, ")");
        }
    }

    /**
     * Sent by VisitFilesObserver for any picker result that is not exactly one file, including an
     * empty list. hashCode requires the list to be non-null.
     */
    public static final class AddMediaFiles extends VisitRequestEvent {
        public final List<MediaFile> mediaFiles;

        public AddMediaFiles(List<MediaFile> mediaFiles) {
            super(null);
            // The list reference is kept as passed, so later changes to that list are visible
            // through this event.
            this.mediaFiles = mediaFiles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.AddMediaFiles)) {
                return false;
            }
            VisitRequestEvent.AddMediaFiles other = (VisitRequestEvent.AddMediaFiles) o;
            // List equality compares elements in order, so the same files in another order make a
            // different event.
            if (!Intrinsics.areEqual(mediaFiles, other.mediaFiles)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFiles.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatList("AddMediaFiles(mediaFiles=", mediaFiles, ")");
        }
    }

    /**
     * List counterpart of OnUploadMediaFile, with the same ordered comparison and non-null hashing
     * rule as AddMediaFiles.
     */
    public static final class OnUploadMediaFiles extends VisitRequestEvent {
        public final List<MediaFile> mediaFiles;

        public OnUploadMediaFiles(List<MediaFile> mediaFiles) {
            super(null);
            this.mediaFiles = mediaFiles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.OnUploadMediaFiles)) {
                return false;
            }
            VisitRequestEvent.OnUploadMediaFiles other = (VisitRequestEvent.OnUploadMediaFiles) o;
            if (!Intrinsics.areEqual(mediaFiles, other.mediaFiles)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mediaFiles.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.concatList("OnUploadMediaFiles(mediaFiles=", mediaFiles, ")");
        }
    }

    /**
     * Carries the illness text. equals accepts null, but hashCode needs a non-null string.
     */
    public static final class UpdateIllness extends VisitRequestEvent {
        public final String illness;

        public UpdateIllness(String illness) {
            super(null);
            // The text is stored unchanged; no trimming or empty check happens here.
            this.illness = illness;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.UpdateIllness)) {
                return false;
            }
            VisitRequestEvent.UpdateIllness other = (VisitRequestEvent.UpdateIllness) o;
            if (!Intrinsics.areEqual(illness, other.illness)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return illness.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.concat("UpdateIllness(illness=", illness, ")");
        }
    }

    /**
     * The selected person may be null. Unlike the other data events, both equals and hashCode
     * handle a null field, and hashCode gives 0 for it.
     */
    public static final class OnOtherSelected extends VisitRequestEvent {
        public final Other other;

        public OnOtherSelected(Other other) {
            super(null);
            this.other = other;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VisitRequestEvent.OnOtherSelected)) {
                return false;
            }
            VisitRequestEvent.OnOtherSelected event = (VisitRequestEvent.OnOtherSelected) o;
            if (!Intrinsics.areEqual(other, event.other)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Other selected = other;
            return selected == null ? 0 : selected.hashCode();
        }

        @Override
        public String toString() {
            // Built by plain string concatenation, so a null person prints as null.
            return "OnOtherSelected(other=" + other + ")";
        }
    }
}
