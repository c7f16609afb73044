/*
 * Holds the immutable state of the chat room screen: loading and paging flags, room info, the
 * message list, a current message with its type, text and file, two Boolean outcome flags and a
 * queue of state messages. New states come from copy$default, which keeps chosen fields of an old
 * state and replaces the rest, or from the mask constructor, which fills in defaults. Equality and
 * hashing cover all twelve fields, so states built from equal values compare equal.
 */
package presentation.chat;

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoomState {
    /**
     * Never null, because both the main constructor and copy$default check it. That lets hashCode
     * use it without a null test.
     */
    public final Queue<StateMessage> queue;
    public final boolean isLoading;
    public final RoomInfo roomInfo;
    public final int page;
    public final boolean isQueryExhausted;
    public final List<Message> messages;
    public final Message message;
    public final MessageTypes type;
    public final String text;
    public final MediaFile file;
    /**
     * Boxed, so null is a third value distinct from FALSE. The defaults use FALSE, and equals and
     * hashCode treat null as its own case.
     */
    public final Boolean isCreateFileSuccess;
    public final Boolean attachFiles;

    /**
     * 4095 is 2^12 - 1, so all twelve mask bits are set and every argument here is replaced.
     * isLoading and isQueryExhausted become false, page 0, text "", both Boolean flags FALSE, the
     * other objects null, and queue a new empty Queue over an ArrayList.
     */
    public RoomState() {
        this(false, null, null, null, null,
                null, null, 0, false,
                null, null,
                null, 4095);
    }

    public RoomState(boolean isLoading, RoomInfo roomInfo, List<Message> messages, Message message, MessageTypes type, String text, MediaFile file, int page, boolean isQueryExhausted, Boolean isCreateFileSuccess, Boolean attachFiles, Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.roomInfo = roomInfo;
        this.messages = messages;
        this.message = message;
        this.type = type;
        this.text = text;
        this.file = file;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.isCreateFileSuccess = isCreateFileSuccess;
        this.attachFiles = attachFiles;
        this.queue = queue;
    }

    /**
     * Arguments whose bit is clear must be valid for the main constructor, including a non-null
     * queue. Passing null for queue works only with bit 2048 set, as the no-argument constructor
     * does.
     */
    public RoomState(boolean isLoading, RoomInfo roomInfo, List messages,
                     Message message, MessageTypes type,
                     String text, MediaFile file, int page, boolean isQueryExhausted,
                     Boolean isCreateFileSuccess, Boolean attachFiles, Queue queue, int mask) {
        // Defaults apply only under their mask bit; a clear bit takes the passed value. roomInfo,
        // messages, message, type and file default to null.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : roomInfo,
                (mask & 4) != 0 ? null : messages, (mask & 8) != 0 ? null : message,
                (mask & 16) != 0 ? null : type,
                (mask & 32) != 0 ? "" : text, (mask & 64) != 0 ? null : file,
                (mask & 128) != 0 ? 0 : page, (mask & 256) != 0 ? false : isQueryExhausted,
                (mask & 512) != 0 ? Boolean.FALSE : isCreateFileSuccess,
                (mask & 1024) != 0 ? Boolean.FALSE : attachFiles,
                (mask & 2048) != 0 ? new Queue(new ArrayList()) : queue);
    }

    /**
     * Mask bits here mean the reverse of the constructor's: a set bit keeps the old state's value
     * and a clear bit takes the argument. For example, mask 4094 sets every bit except 1, so the
     * result equals state except that isLoading takes the passed value.
     */
    public static RoomState copy$default(RoomState state, boolean isLoading,
                                         RoomInfo roomInfo, List messages,
                                         Message message, MessageTypes type,
                                         String text, MediaFile file, int page, boolean isQueryExhausted,
                                         Boolean isCreateFileSuccess, Boolean attachFiles, Queue queue, int mask) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            roomInfo = state.roomInfo;
        }

        if ((mask & 4) != 0) {
            messages = state.messages;
        }

        if ((mask & 8) != 0) {
            message = state.message;
        }

        if ((mask & 16) != 0) {
            type = state.type;
        }

        if ((mask & 32) != 0) {
            text = state.text;
        }

        if ((mask & 64) != 0) {
            file = state.file;
        }

        if ((mask & 128) != 0) {
            page = state.page;
        }

        if ((mask & 256) != 0) {
            isQueryExhausted = state.isQueryExhausted;
        }

        if ((mask & 512) != 0) {
            isCreateFileSuccess = state.isCreateFileSuccess;
        }

        if ((mask & 1024) != 0) {
            attachFiles = state.attachFiles;
        }

        if ((mask & 2048) != 0) {
            queue = state.queue;
        }

        // Runs after the merge, so a null queue fails only when bit 2048 is clear and the caller
        // passed null.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new RoomState(isLoading, roomInfo, messages, message, type,
                text, file, page, isQueryExhausted, isCreateFileSuccess, attachFiles, queue);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoomState) {
                RoomState otherState = (RoomState)other;
                if (this.isLoading != otherState.isLoading) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.roomInfo, otherState.roomInfo)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.messages, otherState.messages)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.message, otherState.message)) {
                    return false;
                }

                // type is compared by reference, not with equals.
                if (this.type != otherState.type) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.text, otherState.text)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.file, otherState.file)) {
                    return false;
                }

                if (this.page != otherState.page) {
                    return false;
                }

                if (this.isQueryExhausted != otherState.isQueryExhausted) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.isCreateFileSuccess, otherState.isCreateFileSuccess)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.attachFiles, otherState.attachFiles)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.queue, otherState.queue)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31, where nulls add 0,
        // booleans add 1 or 0, and int overflow wraps silently. For the default state every term
        // is 0 until isCreateFileSuccess adds Boolean.FALSE's 1237. attachFiles then gives
        // 1237*31+1237 = 39584, and the result is 39584*31 = 1227104 plus queue.hashCode().
        int result = this.isLoading ? 1 : 0;
        result = result * 31 + (this.roomInfo == null ? 0 : this.roomInfo.hashCode());
        result = result * 31 + (this.messages == null ? 0 : this.messages.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.file == null ? 0 : this.file.hashCode());
        result = result * 31 + this.page;
        result = result * 31 + (this.isQueryExhausted ? 1 : 0);
        result = result * 31 + (this.isCreateFileSuccess == null ? 0 : this.isCreateFileSuccess.hashCode());
        result = result * 31 + (this.attachFiles == null ? 0 : this.attachFiles.hashCode());
        return result * 31 + this.queue.hashCode();
    }

    @Override
    public String toString() {
        return "RoomState(isLoading=" + this.isLoading + ", roomInfo=" + this.roomInfo + ", messages=" + this.messages + ", message=" + this.message + ", type=" + this.type + ", " +
                "text=" + this.text + ", file=" + this.file + ", page=" + this.page + ", isQueryExhausted=" + this.isQueryExhausted + ", isCreateFileSuccess=" +
                this.isCreateFileSuccess + ", attachFiles=" + this.attachFiles + ", queue=" + this.queue +
                ")";
    }
}
