/*
 * Holds one snapshot of the chat room screen: loading flags, visit and room data, the current
 * messages, paging counters, whether new messages go to the start, and a queue of state messages.
 * New snapshots are made through copy$default, which keeps each field whose mask bit is set and
 * takes the argument for the others. The mask constructor instead fills set-bit fields with
 * defaults. equals, hashCode and toString cover all eleven fields, so a change in any of them
 * gives a different state.
 */
package app.chat.room;

import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.business.domain.models.RoomInfo;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoomState {
    public final Integer visitSlug;
    public final VisitContent visitContent;
    public final RoomInfo roomInfo;
    public final List<Message> messages;
    /**
     * message and removeSending are the only non-final fields; changing either after construction
     * changes what equals and hashCode return.
     */
    public Message message;
    public final int page;
    public final int totalItemsCount;
    public final Boolean addToStart;

    /**
     * Must not be null: the main constructor and copy$default both check it, and hashCode calls it
     * directly.
     */
    public final Queue<StateMessage> queue;

    public final boolean isLoading;
    public boolean removeSending;

    public RoomState(boolean isLoading, boolean removeSending, Integer visitSlug, VisitContent visitContent, RoomInfo roomInfo, List<Message> messages, Message message, int page, int totalItemsCount, Boolean addToStart, Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.removeSending = removeSending;
        this.visitSlug = visitSlug;
        this.visitContent = visitContent;
        this.roomInfo = roomInfo;
        this.messages = messages;
        this.message = message;
        this.page = page;
        this.totalItemsCount = totalItemsCount;
        this.addToStart = addToStart;
        this.queue = queue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomState)) {
            return false;
        }
        RoomState state = (RoomState) other;
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.removeSending != state.removeSending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitSlug, state.visitSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitContent, state.visitContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomInfo, state.roomInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, state.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
        }
        if (this.page != state.page) {
            return false;
        }
        if (this.totalItemsCount != state.totalItemsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addToStart, state.addToStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, state.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = (result + fieldHash) * 31, with booleans counted as
        // 1 or 0; for isLoading true and removeSending false, the first two steps give (1 * 31 +
        // 0) * 31 = 961.
        boolean loaded_1 = this.isLoading;
        int hash_loaded = loaded_1 ? 1 : 0;

        int result = hash_loaded * 31;

        boolean removed =  this.removeSending;
        hash_loaded = removed ? 1 : 0;

        result = (result + hash_loaded) * 31;

        result = (result + (this.visitSlug == null ? 0 : this.visitSlug.hashCode())) * 31;
        result = (result + (this.visitContent == null ? 0 : this.visitContent.hashCode())) * 31;
        result = (result + (this.roomInfo == null ? 0 : this.roomInfo.hashCode())) * 31;
        result = (result + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;

        // page and totalItemsCount go through ToStringHelper.combineHash instead of the inline
        // pattern used for the other fields.
        result = ToStringHelper.combineHash(page, result, 31);
        result = ToStringHelper.combineHash(totalItemsCount, result, 31);
        result = (result + (this.addToStart == null ? 0 : this.addToStart.hashCode())) * 31;
        return result + this.queue.hashCode();
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        boolean removeSending = this.removeSending;
        Integer visitSlug = this.visitSlug;
        VisitContent visitContent = this.visitContent;
        RoomInfo roomInfo = this.roomInfo;
        List<Message> messages = this.messages;
        Message message = this.message;
        int page = this.page;
        int total = this.totalItemsCount;
        Boolean addToStart = this.addToStart;
        Queue<StateMessage> queue = this.queue;
        return "RoomState(isLoading=" + isLoading + ", removeSending=" + removeSending + ", visitSlug=" + visitSlug + ", visitContent=" + visitContent + ", roomInfo=" + roomInfo + ", messages=" + messages + ", message=" + message + ", page=" + page + ", totalItemsCount=" + total + ", addToStart=" + addToStart + ", queue=" + queue + ")";
    }

    public RoomState() {
        // 2047 sets all eleven mask bits, 1 through 1024, so every field takes its default: false,
        // null or 0, Boolean.FALSE for addToStart, and a new empty Queue; the null queue passed
        // here is never used.
        this(false, false, null, null, null, null, null, 0, 0, null, null, 2047);
    }

    // The visit slug is either kept or taken from the arguments, like the other fields.
    public static RoomState copy$default(RoomState roomState, boolean isLoading, boolean removeSending, Integer visitSlug, VisitContent visitContent, RoomInfo roomInfo, List messages, Message message, int page, int totalItemsCount, Boolean addToStart, Queue queue, int mask) {
        // Here a set bit keeps the old field, the opposite of the mask constructor, where a set
        // bit means the default; for example, mask 2046 takes the new isLoading and keeps the
        // other ten fields.
        boolean newIsLoading = (mask & 1) != 0 ? roomState.isLoading : isLoading;
        boolean newRemoveSending = (mask & 2) != 0 ? roomState.removeSending : removeSending;
        Integer newVisitSlug = (mask & 4) != 0 ? roomState.visitSlug : visitSlug;
        VisitContent newVisitContent = (mask & 8) != 0 ? roomState.visitContent : visitContent;
        RoomInfo newRoomInfo = (mask & 16) != 0 ? roomState.roomInfo : roomInfo;
        List newMessages = (mask & 32) != 0 ? roomState.messages : messages;
        Message newMessage = (mask & 64) != 0 ? roomState.message : message;
        int newPage = (mask & 128) != 0 ? roomState.page : page;
        int newTotalItemsCount = (mask & 256) != 0 ? roomState.totalItemsCount : totalItemsCount;
        Boolean newAddToStart = (mask & 512) != 0 ? roomState.addToStart : addToStart;
        Queue newQueue = (mask & 1024) != 0 ? roomState.queue : queue;
        // The check runs after the mask choice, so a null queue argument is fine when bit 1024
        // keeps the current queue.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new RoomState(newIsLoading, newRemoveSending, newVisitSlug, newVisitContent, newRoomInfo, newMessages, newMessage, newPage, newTotalItemsCount, newAddToStart, newQueue);
    }

    /**
     * Unlike copy$default, this method does not check the queue itself; with bit 1024 clear, the
     * passed queue goes to the main constructor, which rejects null.
     */
    public RoomState(boolean isLoading, boolean removeSending, Integer visitSlug, VisitContent visitContent, RoomInfo roomInfo, List messages, Message message, int page, int totalItemsCount, Boolean addToStart, Queue queue, int mask) {
        // A set bit gives the field's default, a clear bit takes the passed value.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : removeSending, (mask & 4) != 0 ? null : visitSlug, (mask & 8) != 0 ? null : visitContent, (mask & 16) != 0 ? null : roomInfo, (mask & 32) != 0 ? null : messages, (mask & 64) != 0 ? null : message, (mask & 128) != 0 ? 0 : page, (mask & 256) == 0 ? totalItemsCount : 0, (mask & 512) != 0 ? Boolean.FALSE : addToStart, (mask & 1024) != 0 ? new Queue(new ArrayList()) : queue);
    }
}
