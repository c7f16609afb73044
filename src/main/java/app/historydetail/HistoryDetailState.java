/*
 * Immutable snapshot of the history detail screen: a loading flag, the history, its prescription,
 * two lists of medical items, an unread record and a queue of state messages. Changes are made by
 * building a new instance, usually through copy$default, which takes each field from an existing
 * state or from its argument according to a bit mask. Only the queue must be non-null; the other
 * references may be null, and equals and hashCode treat null as a value.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical;
import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.business.domain.models.Prescription;
import com.normelin.azpezeshk.patient.business.domain.models.UnRead;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailState {
    public final boolean isLoading;
    public final History history;
    public final Prescription prescription;
    public final List<GenericMedical> consumptionInstructions;
    public final List<GenericMedical> consumptions;
    public final UnRead unRead;
    /**
     * Never null: both the main constructor and copy$default check it.
     */
    public final Queue<StateMessage> queue;

    public HistoryDetailState(
            boolean isLoading,
            History history,
            Prescription prescription,
            List<GenericMedical> consumptionInstructions,
            List<GenericMedical> consumptions,
            UnRead unRead,
            Queue<StateMessage> queue
    ) {
        // A null queue fails with an exception before any field is set, so no state exists without
        // a queue.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.history = history;
        this.prescription = prescription;
        this.consumptionInstructions = consumptionInstructions;
        this.consumptions = consumptions;
        this.unRead = unRead;
        this.queue = queue;
    }


    // Each bit set in mask keeps the corresponding value of the given state instead of the argument.
    public static HistoryDetailState copy$default(
            HistoryDetailState historyDetailState,
            boolean isLoading,
            History history,
            Prescription prescription,
            List<GenericMedical> consumptionInstructions,
            List<GenericMedical> consumptions,
            UnRead unRead,
            Queue<StateMessage> queue,
            int mask
    ) {
        boolean newIsLoading;
        // Bit order follows field order: 1 isLoading, 2 history, 4 prescription, 8
        // consumptionInstructions, 16 consumptions, 32 unRead, 64 queue. For mask 66 (2 + 64),
        // history and queue come from the old state and the rest from the arguments.
        if ((mask & 1) != 0) {
            newIsLoading = historyDetailState.isLoading;
        } else {
            newIsLoading = isLoading;
        }

        History newHistory;
        if ((mask & 2) != 0) {
            newHistory = historyDetailState.history;
        } else {
            newHistory = history;
        }

        Prescription newPrescription;
        if ((mask & 4) != 0) {
            newPrescription = historyDetailState.prescription;
        } else {
            newPrescription = prescription;
        }

        List<GenericMedical> newConsumptionInstructions;
        if ((mask & 8) != 0) {
            newConsumptionInstructions = historyDetailState.consumptionInstructions;
        } else {
            newConsumptionInstructions = consumptionInstructions;
        }

        List<GenericMedical> newConsumptions;
        if ((mask & 16) != 0) {
            newConsumptions = historyDetailState.consumptions;
        } else {
            newConsumptions = consumptions;
        }

        UnRead newUnRead;
        if ((mask & 32) != 0) {
            newUnRead = historyDetailState.unRead;
        } else {
            newUnRead = unRead;
        }

        Queue<StateMessage> newQueue;
        // With bit 64 clear the caller must pass a queue, since the null check below runs on
        // whichever source was chosen.
        if ((mask & 64) != 0) {
        newQueue = historyDetailState.queue;
        } else {
            newQueue = queue;
        }
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        // Returns a fresh state and leaves the source state unchanged; the chosen references are
        // shared, not copied.
        return new HistoryDetailState(newIsLoading, newHistory, newPrescription, newConsumptionInstructions, newConsumptions, newUnRead, newQueue);
    }

    // Defaults constructor: bit 1 clears isLoading, bit 64 creates an empty queue.
    public HistoryDetailState(boolean isLoading, History history, Prescription prescription, List consumptionInstructions, List consumptions, UnRead unRead, Queue queue, int mask) {
        // A set mask bit gives the default; a clear bit takes the passed value.
        this(
                (mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? null : history,
                (mask & 4) != 0 ? null : prescription,
                (mask & 8) != 0 ? null : consumptionInstructions,
                (mask & 16) != 0 ? null : consumptions,
                (mask & 32) != 0 ? null : unRead,
                (mask & 64) != 0 ? new Queue(new ArrayList()) : queue
        );
    }

    /**
     * Mask 127 sets all seven bits, so every field takes its default: isLoading false, the five
     * references null, and a new empty queue for each instance.
     */
    public HistoryDetailState() {
        this( false, null, null, null, null, null, null, 127);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryDetailState)) return false;
        HistoryDetailState that = (HistoryDetailState) o;
        // Every field takes part, the queue included.
        return isLoading == that.isLoading &&
                Intrinsics.areEqual(history, that.history) &&
                Intrinsics.areEqual(prescription, that.prescription) &&
                Intrinsics.areEqual(consumptionInstructions, that.consumptionInstructions) &&
                Intrinsics.areEqual(consumptions, that.consumptions) &&
                Intrinsics.areEqual(unRead, that.unRead) &&
                Intrinsics.areEqual(queue, that.queue);
    }

    @Override
    public int hashCode() {
        // Fields fold in order with multiplier 31; isLoading seeds 1 or 0 and each null reference
        // adds 0. Example: isLoading true with all references null except the queue gives 31^6
        // (887503681) plus the queue's hash.
        int result = isLoading ? 1 : 0;
        result = 31 * result + (history == null ? 0 : history.hashCode());
        result = 31 * result + (prescription == null ? 0 : prescription.hashCode());
        result = 31 * result + (consumptionInstructions == null ? 0 : consumptionInstructions.hashCode());
        result = 31 * result + (consumptions == null ? 0 : consumptions.hashCode());
        result = 31 * result + (unRead == null ? 0 : unRead.hashCode());
        // No null check is needed, since the queue is never null.
        result = 31 * result + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        History history = this.history;
        Prescription prescription = this.prescription;
        List<GenericMedical> consumptionInstructions = this.consumptionInstructions;
        List<GenericMedical> consumptions = this.consumptions;
        UnRead unRead = this.unRead;
        Queue<StateMessage> queue = this.queue;
        return "HistoryDetailState(" +
                "isLoading=" + isLoading +
                ", history=" + history +
                ", prescription=" + prescription +
                ", consumptionInstructions=" + consumptionInstructions +
                ", consumptions=" + consumptions +
                ", unRead=" + unRead +
                ", queue=" + queue +
                ")";
    }
}
