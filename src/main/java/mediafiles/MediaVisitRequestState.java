/*
 * Immutable state of the media visit request screen: whether a request is running, whether file
 * creation succeeded, whether an upload is needed, and the queue of messages to show. The masked
 * constructor fills defaults for the arguments whose bits are set, and copy keeps the old state's
 * values for the bits that are set. Equality and hashing cover all four fields.
 */
package mediafiles;

import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaVisitRequestState {

    /**
     * to check there are the ongoing request
     */
    public final boolean isLoading;

    /**
     * Nullable Boolean, so it can hold true, false or no value; equals and hashCode handle null.
     */
    public final Boolean isCreateFileSuccess;

    /**
     * Stored and compared like the other fields; no method here reads it beyond that.
     */
    public final boolean uploadRequired;

    /**
     * the queue of the state messages to display
     */
    @NotNull
    public final Queue<StateMessage> queue;

    public MediaVisitRequestState(boolean isLoading,
                                  Boolean isCreateFileSuccess,
                                  boolean uploadRequired ,
                                  @NotNull Queue<StateMessage> queue){
        super();
        this.isLoading = isLoading;
        this.isCreateFileSuccess = isCreateFileSuccess;
        this.uploadRequired = uploadRequired;
        this.queue = queue;
    }

    /**
     * each set bit of the mask replaces the matching argument with its default value
     */
    public MediaVisitRequestState(boolean isLoading,
                                  Boolean isCreateFileSuccess,
                                  boolean uploadRequired,
                                  Queue queue,
                                  int mask){
        // Bits are 1 for isLoading, 2 for isCreateFileSuccess, 4 for uploadRequired and 8 for
        // queue; for example, mask 9 sets isLoading to false and gives a new empty queue, and
        // keeps the other two arguments.
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        if ((mask & 2) != 0) {
            isCreateFileSuccess = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            uploadRequired = false;
        }
        if ((mask & 8) != 0) {
            queue = new Queue<>(new ArrayList<>());
        }
        // The queue is checked only after the defaults are applied, so a null queue with bit 8 set
        // is replaced rather than rejected.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.isCreateFileSuccess = isCreateFileSuccess;
        this.uploadRequired = uploadRequired;
        this.queue = queue;
    }

    public MediaVisitRequestState() {
        // Gives the same defaults as the masked constructor with mask 15: all flags false and an
        // empty queue.
        this(false,false,false,new Queue<>(new ArrayList<>()));
    }

    public boolean equals(@Nullable Object other){
        if (this == other)
            return true;
        if (!(other instanceof MediaVisitRequestState))
            return false;
        MediaVisitRequestState otherCopy = (MediaVisitRequestState)other;
        if (this.isLoading != otherCopy.isLoading)
            return false;
        if (!Intrinsics.areEqual(this.isCreateFileSuccess,otherCopy.isCreateFileSuccess))
            return false;
        if (this.uploadRequired != otherCopy.uploadRequired)
            return false;
        if (!Intrinsics.areEqual(this.queue,otherCopy.queue))
            return false;

        return true;
   }

   @Override
   public int hashCode() {
        int result = 0;
        // For example, isLoading true, isCreateFileSuccess null and uploadRequired false give ((1
        // * 31 + 0) * 31 + 0) * 31 = 29791, plus the queue's hash.
        result = this.isLoading ? 1 : 0;
        result = (result * 31) + (isCreateFileSuccess == null ? 0 : isCreateFileSuccess.hashCode());
        result = (result * 31) + (this.uploadRequired ? 1 : 0);
        result = (result * 31) + this.queue.hashCode();
        return result;
    }

    /**
     * Builds a new state from an old one; a set bit keeps the old value for that field instead of
     * the argument. For example, mask 14 keeps isCreateFileSuccess, uploadRequired and queue from
     * the old state and takes only the new isLoading.
     */
    public static MediaVisitRequestState copy(MediaVisitRequestState mediaVisitRequestState,
                                              boolean isLoading,
                                              Boolean isCreateFileSuccess,
                                              boolean uploadRequired,
                                              Queue<StateMessage> queue,
                                              int mask){
        if ((mask & 1) != 0) {
            isLoading = mediaVisitRequestState.isLoading;
        }
        if ((mask & 2) != 0) {
            isCreateFileSuccess = mediaVisitRequestState.isCreateFileSuccess;
        }
        if ((mask & 4) != 0) {
            uploadRequired = mediaVisitRequestState.uploadRequired;
        }
        if ((mask & 8) != 0) {
            queue = mediaVisitRequestState.queue;
        }
        // A null queue throws here unless bit 8 replaced it with the old state's queue.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new MediaVisitRequestState(isLoading,isCreateFileSuccess,uploadRequired,queue);
    }

    @NotNull
    public String toString(){
        return "MediaVisitRequestState(isLoading=" + this.isLoading + ", isCreateFileSuccess=" +
                this.isCreateFileSuccess + ", uploadRequired=" + this.uploadRequired + ", queue=" +
                this.queue + ")";
    }

}
