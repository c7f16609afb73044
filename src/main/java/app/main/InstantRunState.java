/*
 * Immutable value holding a loading flag, an optional Doctor and a queue of StateMessage items,
 * with equality, hashing and text form over all three fields. A mask-taking constructor fills
 * defaults for chosen arguments. The static copy builds a new instance that keeps chosen fields
 * from an existing one. Both of these reject a null queue before storing it.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InstantRunState {

    public final boolean isLoading;

    public final Doctor doctor;

    public final Queue<StateMessage> queue;

    public InstantRunState(boolean isLoading, Doctor doctor, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.doctor = doctor;
        this.queue = queue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstantRunState)) return false;

        InstantRunState otherState = (InstantRunState) other;
        if (isLoading != otherState.isLoading) return false;
        if (!Intrinsics.areEqual(doctor, otherState.doctor)) return false;
        if (!Intrinsics.areEqual(queue, otherState.queue)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null doctor adds 0, while queue
     * is hashed with no null check and must be non-null.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (isLoading ? 1 : 0);
        result = result * 31 + (doctor == null ? 0 : doctor.hashCode());
        result = result * 31 + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InstantRunState(");
        stringBuilder.append("isLoading=");
        stringBuilder.append(isLoading);
        stringBuilder.append(", ");
        stringBuilder.append("doctor=");
        stringBuilder.append(doctor);
        stringBuilder.append(", ");
        stringBuilder.append("queue=");
        stringBuilder.append(queue);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    // Bits of mask mark the arguments that take their default value
    public InstantRunState(boolean isLoading, Doctor doctor, Queue queue, int mask) {
        // For example, mask 5 sets bits 1 and 4, giving isLoading false, the passed doctor and a
        // new empty queue.
        if ((mask & 1) != 0) {
            isLoading = false;
        }
        // Bit 4 creates a queue; without it the passed queue is taken, and a null one fails the check below.
        Queue defaultQueue = queue;
        if ((mask & 4) != 0) {
            defaultQueue = new Queue(new ArrayList());
        }
        Intrinsics.checkNotNullParameter(defaultQueue, "queue");
        this.isLoading = isLoading;
        this.doctor = (mask & 2) != 0 ? null : doctor;
        this.queue = defaultQueue;
    }

    /**
     * Mask 7 sets all three bits, so the result is not loading, has no doctor and holds a new
     * empty queue.
     */
    public InstantRunState() {
        this(false, null, null, 7);
    }

    // Bits of mask mark the fields that keep the value of instantRunState
    public static InstantRunState copy(InstantRunState instantRunState, boolean isLoading, Doctor doctor, Queue queue, int mask) {
        // For example, mask 6 keeps doctor and queue from instantRunState and takes the passed
        // isLoading.
        if ((mask & 1) != 0) {
            isLoading = instantRunState.isLoading;
        }
        if ((mask & 2) != 0) {
            doctor = instantRunState.doctor;
        }
        // With bit 4 clear the passed queue is used, so a null one is rejected on the next line
        // instead of being stored.
        Queue newQueue = (mask & 4) != 0 ? instantRunState.queue : queue;
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new InstantRunState(isLoading, doctor, newQueue);
    }
}
