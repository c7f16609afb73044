/*
 * Events sent to the upload OCR screen's view model. Three of them carry one string and compare by
 * that string; the other two carry nothing and are used through a shared instance. The base
 * constructor's marker argument is ignored, and every subclass passes null.
 */
package app.upload;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadOcrEvent {
    public UploadOcrEvent(DefaultConstructorMarker marker) {}

    public static final class UpdateTextEvent extends UploadOcrEvent {
        public final String text;

        public UpdateTextEvent(String text) {
            super(null);
            // A null text fails here at construction, so text is never null later.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) { return true; }
            if (!(object instanceof UpdateTextEvent)) { return false; }
            UpdateTextEvent updateTextEvent = (UpdateTextEvent) object;
            // areEqual also accepts null on either side.
            if (!Intrinsics.areEqual(text, updateTextEvent.text)) { return false; }
            return true;
        }

        @Override
        public int hashCode() {
            // Safe to call directly because the constructor rejects null text.
            return text.hashCode();
        }

        @Override
        public String toString() { return ObjectStringHelper.concat("OnUpdateText(text=", text, ")"); }
    }

    public static final class UpdateImageEvent extends UploadOcrEvent {
        public final String image;

        public UpdateImageEvent(String image) {
            super(null);
            // Unlike text, image is stored without a null check.
            this.image = image;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) { return true; }
            if (!(object instanceof UpdateImageEvent)) { return false; }
            UpdateImageEvent updateImageEvent = (UpdateImageEvent) object;
            // Two events with null images are equal here.
            if (!Intrinsics.areEqual(image, updateImageEvent.image)) { return false; }
            return true;
        }

        @Override
        public int hashCode() {
            return image.hashCode();
        }

        @Override
        public String toString() { return ObjectStringHelper.concat("OnUpdateImage(image=", image, ")"); }
    }

    public static final class UpdateAvatarUriEvent extends UploadOcrEvent {
        public final String path;

        public UpdateAvatarUriEvent(String path) {
            super(null);
            this.path = path;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) { return true; }
            if (!(object instanceof UpdateAvatarUriEvent)) { return false; }
            UpdateAvatarUriEvent updateAvatarUriEvent = (UpdateAvatarUriEvent) object;
            if (!Intrinsics.areEqual(path, updateAvatarUriEvent.path)) { return false; }
            return true;
        }

        @Override
        public int hashCode() {
            // A null path hashes to 0, which agrees with equals, where two null paths are equal.
            return path == null ? 0 : path.hashCode();
        }

        @Override
        public String toString() { return ObjectStringHelper.concat("OnUpdateAvatarUri(path=", path, ")"); }
    }

    public static final class ResetEvent extends UploadOcrEvent {
        /**
         * No equals is overridden, so equality is identity: a freshly built ResetEvent is not
         * equal to this instance.
         */
        public static final ResetEvent instance = new ResetEvent();

        public ResetEvent() {
            super(null);
        }
    }

    public static final class ClearMessageEvent extends UploadOcrEvent {
        /**
         * UploadOcrMessageCallback.removeMessageFromStack sends this instance to the view model.
         */
        public static final ClearMessageEvent instance = new ClearMessageEvent();

        public ClearMessageEvent() {
            super(null);
        }
    }
}
