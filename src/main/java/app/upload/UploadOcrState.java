/*
 * Immutable snapshot of the upload OCR screen: a loading flag, text, image, path, the OCR result
 * and a queue of state messages. copy$default builds a changed snapshot: each field has a mask
 * bit, where a set bit keeps the old value and a clear bit takes the passed one. equals and
 * hashCode cover all six fields, so two states match only when every field matches.
 */
package app.upload;

import com.normelin.azpezeshk.patient.business.domain.models.UploadOCR;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UploadOcrState {

    public final boolean isLoading;
    public final String text;
    public final String image;
    public final String path;
    public final UploadOCR uploadOCR;
    /**
     * copy$default and the mask constructor check this for null; the six-argument constructor does
     * not.
     */
    public final Queue<StateMessage> queue;

    public UploadOcrState(boolean isLoading, String text, String image, String path, UploadOCR uploadOCR, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.text = text;
        this.image = image;
        this.path = path;
        this.uploadOCR = uploadOCR;
        this.queue = queue;
    }

    /**
     * Bits: 1 isLoading, 2 text, 4 image, 8 path, 16 uploadOCR, 32 queue. Example: mask 62 with
     * isLoading true yields a copy that differs only in being loading.
     */
    public static UploadOcrState copy$default(UploadOcrState copy, boolean isLoading, String text, String image, String path, UploadOCR uploadOCR, Queue queue, int mask) {
        boolean isLoadingValue = (mask & 1) != 0 ? copy.isLoading : isLoading;
        String textValue = (mask & 2) != 0 ? copy.text : text;
        String imageValue = (mask & 4) != 0 ? copy.image : image;
        String pathValue = (mask & 8) != 0 ? copy.path : path;
        UploadOCR uploadOCRValue = (mask & 16) != 0 ? copy.uploadOCR : uploadOCR;
        Queue queueValue = (mask & 32) != 0 ? copy.queue : queue;
        // Even a kept queue is checked, so copying a state whose queue is null fails here.
        Intrinsics.checkNotNullParameter(queueValue, "queue");
        return new UploadOcrState(isLoadingValue, textValue, imageValue, pathValue, uploadOCRValue, queueValue);
    }

    /**
     * Defaults constructor: a set mask bit gives the default (false, null for text, image, path
     * and uploadOCR, an empty queue); a clear bit takes the passed value.
     */
    public UploadOcrState(boolean isLoading, String text, String image, String path, UploadOCR uploadOCR, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        Queue queueValue;
        // Without bit 32 the passed queue is taken, and a null one fails the check below.
        if ((mask & 32) != 0) {
            // Each defaulted state gets its own new empty queue, so states never share a default
            // queue.
            queueValue = new Queue<>(new ArrayList<>());
        } else {
            queueValue = queue;
        }
        Intrinsics.checkNotNullParameter(queueValue, "queue");
        this.isLoading = isLoading;
        this.text = (mask & 2) != 0 ? null : text;
        this.image = (mask & 4) != 0 ? null : image;
        this.path = (mask & 8) != 0 ? null : path;
        this.uploadOCR = (mask & 16) != 0 ? null : uploadOCR;
        this.queue = queueValue;
    }

    public UploadOcrState() {
        // Mask 63 sets all six bits: not loading, null text, image, path and result, a new empty
        // queue; the null queue argument is ignored.
        this(false, null, null, null, null, null, 63);
    }

    /**
     * True once an image URL is set; the screen then shows it.
     */
    public final boolean getUpdated() {
        // An empty string counts as no image.
        return image != null && !image.isEmpty();
    }

    /**
     * True once the OCR request has returned its result; the screen then clears and goes back.
     */
    public final boolean getReset() {
        return uploadOCR != null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        if (!(object instanceof UploadOcrState)) { return false; }
        UploadOcrState uploadOcrState = (UploadOcrState) object;
        if (this.isLoading != uploadOcrState.isLoading) { return false; }
        if (!Intrinsics.areEqual(this.text, uploadOcrState.text)) { return false; }
        if (!Intrinsics.areEqual(this.image, uploadOcrState.image)) { return false; }
        if (!Intrinsics.areEqual(this.path, uploadOcrState.path)) { return false; }
        if (!Intrinsics.areEqual(this.uploadOCR, uploadOcrState.uploadOCR)) { return false; }
        if (!Intrinsics.areEqual(this.queue, uploadOcrState.queue)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // Worked example: true gives 31, and with four null fields each step multiplies by 31,
        // reaching 28629151 before the queue's hash is added; false gives 0 throughout. Large
        // field hashes wrap around in int arithmetic.
        int hash = ((loading != 0 ? 1 : loading) * 31);
        String text = this.text;
        hash = ((hash + (text == null ? 0 : text.hashCode())) * 31);
        String image = this.image;
        hash = ((hash + (image == null ? 0 : image.hashCode())) * 31);
        String path = this.path;
        hash = ((hash + (path == null ? 0 : path.hashCode())) * 31);
        UploadOCR uploadOCR = this.uploadOCR;
        hash = ((hash + (uploadOCR == null ? 0 : uploadOCR.hashCode())) * 31);
        // The queue's hash is added last without the factor 31; a null queue would fail here.
        return (hash + this.queue.hashCode());
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        String text = this.text;
        String image = this.image;
        String path = this.path;
        UploadOCR uploadOCR = this.uploadOCR;
        Queue<StateMessage> queue = this.queue;
        StringBuilder builder = new StringBuilder();
        builder.append("UploadOcrState(isLoading=");
        builder.append(isLoading);
        builder.append(", text=");
        builder.append(text);
        builder.append(", image=");
        // The image and path values and the next label are appended in one call to ToStringHelper.
        ToStringHelper.append(builder, image, ", path=", path, ", uploadOCR=");
        builder.append(uploadOCR);
        builder.append(", queue=");
        builder.append(queue);
        builder.append(")");
        return builder.toString();
    }
}
