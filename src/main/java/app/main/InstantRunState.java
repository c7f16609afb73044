package app.main;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state; change it by building a new instance, usually through copy.
 */
public final class InstantRunState {

    public final boolean isLoading;

    public final Doctor doctor;

    public final Queue<StateMessage> queue;

    /**
     * The queue field must be non-null: hashCode calls queue.hashCode() without a null check.
     */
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

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a state of false, null doctor
        // and empty queue gives 31 * 31 * 0 + 0 + queue hash.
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

    // Bits of i mark the arguments that take their default value
    public InstantRunState(boolean z, Doctor doctor, Queue queue, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        // Only bit 4 creates a queue; without it queue2 stays null and the check below throws.
        Queue queue2 = null;
        if ((i & 4) != 0) {
            queue2 = new Queue(new ArrayList());
        }
        Intrinsics.checkNotNullParameter(queue2, "queue");
        this.isLoading = z;
        // The doctor argument is ignored here, so this constructor always yields a null doctor.
        this.doctor = null;
        this.queue = queue2;
    }

    public InstantRunState() {
        // Mask 7 sets bits 1, 2 and 4: not loading, no doctor, an empty queue.
        this(false, null, null, 7);
    }

    // Bits of i mark the fields that keep the value of instantRunState
    public static InstantRunState copy(InstantRunState instantRunState, boolean z, Doctor doctor, Queue queue, int i) {
        if ((i & 1) != 0) {
            z = instantRunState.isLoading;
        }
        if ((i & 2) != 0) {
            doctor = instantRunState.doctor;
        }
        // A clear bit 4 takes the passed queue, which must then be non-null.
        Queue queue2 = (i & 4) != 0 ? instantRunState.queue : queue;
        Intrinsics.checkNotNullParameter(queue2, "queue");
        return new InstantRunState(z, doctor, queue2);
    }
}
