package app.doctors;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This data class defines the properties of the favorite doctors state
 *
 * @property isLoading whether the app is loading or not
 * @property doctors current [Doctor] list
 * @property visit current [VisitContent]
 * @property queue a queue of [StateMessage]s
 */
public final class DoctorFavoriteState {
    public final List<Doctor> doctors;
    public final boolean isLoading;
    public final Queue<StateMessage> queue;
    public final VisitContent visit;

    public DoctorFavoriteState() {
        // Mask 15 sets all four bits, giving loading false, null doctors and visit, and a fresh
        // empty queue.
        this(false, null, null, null, 15);
    }

    public DoctorFavoriteState(boolean isLoading, List<Doctor> doctors, VisitContent visitContent, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.doctors = doctors;
        this.visit = visitContent;
        this.queue = queue;
    }

    /**
     * Copies [state]; each argument whose bit is set in [mask] takes the value of [state] instead.
     */
    public static DoctorFavoriteState copy(DoctorFavoriteState state, boolean isLoading, List doctors, VisitContent visitContent, Queue queue, int mask) {
        // Bit values: 1 loading, 2 doctors, 4 visit, 8 queue. Mask 6 keeps doctors and visit from
        // state, taking new loading and queue.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            doctors = state.doctors;
        }
        if ((mask & 4) != 0) {
            visitContent = state.visit;
        }
        if ((mask & 8) != 0) {
            queue = state.queue;
        }
        // The queue must end up non-null, either passed in or taken from state through bit 8.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new DoctorFavoriteState(isLoading, doctors, visitContent, queue);
    }

    /**
     * Bit 1 of [mask] resets the loading flag, bits 2 and 4 give null and bit 8 creates an empty
     * queue. A clear bit takes the passed value.
     */
    public DoctorFavoriteState(boolean isLoading, List doctors, VisitContent visitContent, Queue queue, int mask) {
        isLoading = (mask & 1) != 0 ? false : isLoading;
        if ((mask & 8) != 0) {
            queue = new Queue(new ArrayList());
        }
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.doctors = (mask & 2) != 0 ? null : doctors;
        this.visit = (mask & 4) != 0 ? null : visitContent;
        this.queue = queue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoctorFavoriteState)) {
            return false;
        }
        DoctorFavoriteState doctorFavoriteState = (DoctorFavoriteState) other;
        if (this.isLoading != doctorFavoriteState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctors, doctorFavoriteState.doctors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visit, doctorFavoriteState.visit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, doctorFavoriteState.queue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean loading = this.isLoading;
        int loadingHash = 0;
        if (loading) {
            loadingHash = 1;
        }
        // Standard 31 combination; a null doctors list or visit contributes 0, the queue is
        // required non-null.
        int result = loadingHash * 31;
        List<Doctor> list = this.doctors;
        int doctorsHash;
        if (list == null) {
            doctorsHash = 0;
        } else {
            doctorsHash = list.hashCode();
        }
        int withDoctors = (result + doctorsHash) * 31;
        VisitContent visitContent = this.visit;
        int visitHash = 0;
        if (visitContent != null) {
            visitHash = visitContent.hashCode();
        }
        return this.queue.hashCode() + ((withDoctors + visitHash) * 31);
    }

    public String toString() {
        return "DoctorFavoriteState(isLoading=" + this.isLoading + ", doctors=" + this.doctors + ", visit=" + this.visit + ", queue=" + this.queue + ")";
    }
}
