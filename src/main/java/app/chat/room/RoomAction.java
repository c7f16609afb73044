/*
 * Defines the events the room screen sends to its view model through handleEvent, with one nested
 * subclass per kind of request. Events without data are singletons reached through INSTANCE.
 * Events that carry data are value classes whose equals, hashCode and toString are built from
 * their fields, so two events with the same contents compare equal. The shared constructor takes a
 * marker argument that every subclass passes as null.
 */
package app.chat.room;

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class RoomAction {
    /**
     * The marker argument is not read.
     */
    public RoomAction(DefaultConstructorMarker defaultArgMarker) {
    }

    /**
     * Has no data and does not override equals, so only the same object compares equal; the public
     * constructor can still make other instances, so use INSTANCE when comparing.
     */
    public static final class Initialize extends RoomAction {
        public static final Initialize INSTANCE = new Initialize();

        public Initialize() {
            super(null);
        }
    }

    /**
     * Data-less event shaped like Initialize and shared through INSTANCE.
     */
    public static final class Dismiss extends RoomAction {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    /**
     * Carries the visit identifier as an int; equality and hashing use that number alone, so
     * GetVisitContent(7) equals any other GetVisitContent(7).
     */
    public static final class GetVisitContent extends RoomAction {
        public final int visitSlug;

        public GetVisitContent(int i) {
            super(null);
            this.visitSlug = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetVisitContent)) {
                return false;
            }
            return this.visitSlug == ((GetVisitContent) obj).visitSlug;
        }

        public int hashCode() {
            return Integer.hashCode(this.visitSlug);
        }

        public String toString() {
            return "GetVisitContent(visitSlug=" + this.visitSlug + ")";
        }
    }

    /**
     * Event for sending a message of the given type with optional text and an optional attached
     * file; any of the three may be null, and equality compares all three.
     */
    public static final class SubmitMessage extends RoomAction {
        public final MediaFile file;
        public final String text;
        public final MessageTypes type;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitMessage)) {
                return false;
            }
            SubmitMessage submitMessage = (SubmitMessage) obj;
            if (this.type != submitMessage.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, submitMessage.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.file, submitMessage.file)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            MessageTypes messageTypes = this.type;
            int i = 0;
            // The hash folds the fields in the order type, text, file as (typeHash * 31 +
            // textHash) * 31 + fileHash, with a null field counted as 0; with all three null the
            // result is 0.
            int hashCode = (((messageTypes == null ? 0 : messageTypes.hashCode()) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31;
            MediaFile mediaFile = this.file;
            if (mediaFile != null) {
                i = mediaFile.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            MessageTypes messageTypes = this.type;
            String str = this.text;
            MediaFile mediaFile = this.file;
            return "SubmitMessage(type=" + messageTypes + ", text=" + str + ", file=" + mediaFile + ")";
        }

        public SubmitMessage(MessageTypes messageTypes, String str, MediaFile mediaFile) {
            super(null);
            this.type = messageTypes;
            this.text = str;
            this.file = mediaFile;
        }

        // Bit 2 of the mask replaces the text with ""; the file is passed through as given.
        public SubmitMessage(MessageTypes messageTypes, String str, MediaFile mediaFile, int i) {
            this(messageTypes, (i & 2) != 0 ? "" : str, mediaFile);
        }
    }

    /**
     * Carries several picked files at once; the list is held as given, and hashCode calls the
     * list's own hashCode, so the list is expected to be non-null.
     */
    public static final class AddMediaFiles extends RoomAction {
        public final List<MediaFile> mediaFiles;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddMediaFiles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaFiles, ((AddMediaFiles) obj).mediaFiles)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mediaFiles.hashCode();
        }

        public String toString() {
            List<MediaFile> list = this.mediaFiles;
            return "AddMediaFiles(mediaFiles=" + list + ")";
        }

        public AddMediaFiles(List<MediaFile> list) {
            super(null);
            this.mediaFiles = list;
        }
    }

    /**
     * Single picked-file event; like AddMediaFiles, its hashCode calls the file's hashCode, so the
     * file must be non-null.
     */
    public static final class AddMediaFile extends RoomAction {
        public final MediaFile mediaFile;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddMediaFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaFile, ((AddMediaFile) obj).mediaFile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mediaFile.hashCode();
        }

        public String toString() {
            MediaFile mediaFile2 = this.mediaFile;
            return "AddMediaFile(mediaFile=" + mediaFile2 + ")";
        }

        public AddMediaFile(MediaFile mediaFile2) {
            super(null);
            this.mediaFile = mediaFile2;
        }
    }

    /**
     * Same shape as AddMediaFile but marks the file as a voice recording; RoomDialogCallback sends
     * it after the user confirms a recording.
     */
    public static final class AddVoiceFile extends RoomAction {
        public final MediaFile mediaFile;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddVoiceFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaFile, ((AddVoiceFile) obj).mediaFile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mediaFile.hashCode();
        }

        public String toString() {
            MediaFile mediaFile2 = this.mediaFile;
            return "AddVoiceFile(mediaFile=" + mediaFile2 + ")";
        }

        public AddVoiceFile(MediaFile mediaFile2) {
            super(null);
            this.mediaFile = mediaFile2;
        }
    }

    /**
     * Data-less singleton sent by RoomDialogCallback.removeMessageFromStack.
     */
    public static final class RemoveFromStack extends RoomAction {
        public static final RemoveFromStack INSTANCE = new RemoveFromStack();

        public RemoveFromStack() {
            super(null);
        }
    }

    /**
     * Carries the messages for several media uploads; equality compares the two lists through
     * List.equals.
     */
    public static final class OnUploadMediaFiles extends RoomAction {
        public final List<Message> mediaMessages;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUploadMediaFiles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaMessages, ((OnUploadMediaFiles) obj).mediaMessages)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mediaMessages.hashCode();
        }

        public String toString() {
            List<Message> list = this.mediaMessages;
            return "OnUploadMediaFiles(mediaMessages=" + list + ")";
        }

        public OnUploadMediaFiles(List<Message> list) {
            super(null);
            this.mediaMessages = list;
        }
    }

    /**
     * Single-message upload event; unlike the other data events, its constructor rejects null
     * through checkNotNullParameter, which throws an exception naming mediaMessage.
     */
    public static final class OnUploadMediaFile extends RoomAction {
        public final Message mediaMessage;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUploadMediaFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaMessage, ((OnUploadMediaFile) obj).mediaMessage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mediaMessage.hashCode();
        }

        public String toString() {
            Message message = this.mediaMessage;
            return "OnUploadMediaFile(mediaMessage=" + message + ")";
        }

        public OnUploadMediaFile(Message message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "mediaMessage");
            this.mediaMessage = message;
        }
    }
}
