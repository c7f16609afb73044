/*
 * Defines the actions the chat room screen can be asked to perform, as subclasses of one abstract
 * type. Initial and Reset are shared singletons. AddMediaFile and AddMediaFiles carry media files
 * and UpdateMediaFiles carries a message, and their equality depends on those values.
 * SubmitMessage and the three upload or create actions hold no fields, so their equality depends
 * only on the class.
 */
package presentation.chat;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoomAction {
    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public RoomAction(DefaultConstructorMarker marker) {
    }

    public static final class Initial extends RoomAction {
        /**
         * Initial keeps Object's equals, so a fresh new Initial() is not equal to INSTANCE; reuse
         * INSTANCE.
         */
        public static final Initial INSTANCE = new Initial();
        public Initial() {
            super(null);
        }
    }

    public static final class Reset extends RoomAction {
        /**
         * Reset also keeps identity equality, so callers should reuse INSTANCE rather than
         * construct one.
         */
        public static final Reset INSTANCE = new Reset();
        public Reset() {
            super(null);
        }
    }

    public static final class SubmitMessage extends RoomAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubmitMessage)) {
                return false;
            }
            // The instanceof check above already excludes null, so this never throws. Both
            // areEqual calls then compare null with null and pass, which makes any two
            // SubmitMessage instances equal.
            Objects.requireNonNull((SubmitMessage) other);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "SubmitMessage(type=null, text=null, file=null)";
        }

        /**
         * Protected on a final nested class, so only code in presentation.chat can construct it.
         */
        protected SubmitMessage() {
            super(null);
        }
    }

    public static final class OnCreateMediaFile extends RoomAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCreateMediaFile)) {
                return false;
            }
            Objects.requireNonNull((OnCreateMediaFile) other);
            // As in SubmitMessage, this compares null with null, so every OnCreateMediaFile equals
            // every other.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "OnCreateMediaFile(mediaMessage=null)";
        }

        protected OnCreateMediaFile() {
            super(null);
        }
    }

    public static final class OnUploadMediaFile extends RoomAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnUploadMediaFile)) {
                return false;
            }
            Objects.requireNonNull((OnUploadMediaFile) other);
            // Again null is compared with null, so any two OnUploadMediaFile instances are equal.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "OnUploadMediaFile(mediaMessage=null, indexSize=0)";
        }

        protected OnUploadMediaFile() {
            super(null);
        }
    }

    public static final class OnUploadMediaFiles extends RoomAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnUploadMediaFiles)) {
                return false;
            }
            Objects.requireNonNull((OnUploadMediaFiles) other);
            // The same null-to-null comparison makes all OnUploadMediaFiles instances equal to
            // each other.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "OnUploadMediaFiles(mediaMessages=null)";
        }

        protected OnUploadMediaFiles() {
            super(null);
        }
    }

    public static final class UpdateMediaFiles extends RoomAction {
        /**
         * Public, mutable and not set by the constructor, so it starts null; equality and the
         * string follow whatever value it currently holds.
         */
        public com.normelin.azpezeshk.patient.business.domain.models.Message mediaMessage;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateMediaFiles)) {
                return false;
            }
            UpdateMediaFiles someReference = (UpdateMediaFiles) other;
            // areEqual accepts null on either side, so two instances that both still hold null
            // compare equal.
            return Intrinsics.areEqual(this.mediaMessage, someReference.mediaMessage);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences mediaMessage directly, so the field must be set
            // first.
            return this.mediaMessage.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateMediaFiles(mediaMessage=" + this.mediaMessage + ")";
        }

        protected UpdateMediaFiles() {
            super(null);
        }
    }

    public static final class AddMediaFile extends RoomAction {
        public final MediaFile mediaFile;

        public AddMediaFile(MediaFile mediaFile) {
            super(null);
            this.mediaFile = mediaFile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddMediaFile)) return false;
            AddMediaFile addMediaFile = (AddMediaFile) other;
            return Intrinsics.areEqual(this.mediaFile, addMediaFile.mediaFile);
        }

        @Override
        public int hashCode() {
            // Requires a non-null mediaFile, because the constructor stores whatever it is given
            // unchecked.
            return this.mediaFile.hashCode();
        }

        @Override
        public String toString() {
            return "AddMediaFile(mediaFile=" + this.mediaFile + ")";
        }
    }

    public static final class AddMediaFiles extends RoomAction {
        public final List<MediaFile> mediaFiles;

        public AddMediaFiles(List<MediaFile> mediaFiles) {
            super(null);
            this.mediaFiles = mediaFiles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AddMediaFiles)) return false;
            AddMediaFiles addMediaFiles = (AddMediaFiles) other;
            // List equality is element-wise and in order, so two actions built from different list
            // objects holding the same files in the same order are equal.
            if (!Intrinsics.areEqual(this.mediaFiles, addMediaFiles.mediaFiles)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, because List.hashCode depends only on the elements and their order;
            // a null list makes this call fail.
            return this.mediaFiles.hashCode();
        }

        @Override
        public String toString() {
            return "AddMediaFiles(mediaFiles=" + this.mediaFiles + ")";
        }
    }
}
