/*
 * Holds one immutable snapshot of the visit-request edit screen: a loading flag, the visit being
 * edited, the loaded doctor list with its page counter and exhausted flag, the outcome of a cancel
 * request, and a queue of pending messages. New snapshots come from the static copy method. It
 * takes a full set of values plus a bit mask that says which of them to take from an existing
 * snapshot instead.
 */
package app.visitrequest.edit;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EditVisitRequestState {
    public final boolean isLoading;
    public final VisitContent visit;
    public final List<Doctor> doctors;
    public final int page;
    /**
     * When true, EndlessScrollListener stops sending LoadNextPage events.
     */
    public final boolean isQueryExhausted;
    /**
     * A nullable Boolean, so it can hold true, false or null; the default snapshot uses false, not
     * null.
     */
    public final Boolean isCancelRequestSuccess;
    public final Queue<StateMessage> queue;

    public EditVisitRequestState(boolean isLoading, VisitContent visit, List<Doctor> doctors,
                                 int page, boolean isQueryExhausted, Boolean isCancelRequestSuccess,
                                 Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.visit = visit;
        this.doctors = doctors;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.isCancelRequestSuccess = isCancelRequestSuccess;
        this.queue = queue;
    }

    public EditVisitRequestState() {
        // The default snapshot is idle, with no visit or doctor list (both null), page 0, not
        // exhausted and an empty queue.
        this(false, null, null, 0, false, false, new Queue<>(new ArrayList<>()));
    }

    // Each set bit of mask keeps the matching field of the given state instead of the argument.
    public static EditVisitRequestState copy(EditVisitRequestState editVisitRequestState,
                                             boolean isLoading, VisitContent visit,
                                             List<Doctor> doctors, int page,
                                             boolean isQueryExhausted,
                                             Boolean isCancelRequestSuccess,
                                             Queue<StateMessage> queue, int mask) {
        // Bits follow parameter order: 1 isLoading, 2 visit, 4 doctors, 8 page, 0x10
        // isQueryExhausted, 0x20 isCancelRequestSuccess, 0x40 queue. For example, mask 0x7E (126)
        // sets every bit except 1, so copy(s, true, null, null, 0, false, null, null, 0x7E)
        // returns s with only isLoading changed to true.
        if ((mask & 1) != 0) isLoading = editVisitRequestState.isLoading;
        if ((mask & 2) != 0) visit = editVisitRequestState.visit;
        if ((mask & 4) != 0) doctors = editVisitRequestState.doctors;
        if ((mask & 8) != 0) page = editVisitRequestState.page;
        if ((mask & 0x10) != 0)
            isQueryExhausted = editVisitRequestState.isQueryExhausted;
        if ((mask & 0x20) != 0)
            isCancelRequestSuccess = editVisitRequestState.isCancelRequestSuccess;
        if ((mask & 0x40) != 0) queue = editVisitRequestState.queue;
        // The null check runs after the merge. A null queue argument is therefore fine when bit
        // 0x40 supplies the old queue, but a snapshot returned from copy never has a null queue.
        Intrinsics.checkNotNullParameter(queue, "queue");
        return new EditVisitRequestState(isLoading, visit, doctors, page, isQueryExhausted,
                isCancelRequestSuccess, queue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditVisitRequestState)) return false;
        EditVisitRequestState that = (EditVisitRequestState) o;
        if (isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(visit, that.visit)) return false;
        if (!Intrinsics.areEqual(doctors, that.doctors)) return false;
        if (page != that.page) return false;
        if (!Intrinsics.areEqual(isQueryExhausted, that.isQueryExhausted)) return false;
        if (!Intrinsics.areEqual(isCancelRequestSuccess, that.isCancelRequestSuccess))
            return false;
        return Intrinsics.areEqual(queue, that.queue);
    }

    @Override
    public int hashCode() {
        int result = (isLoading ? 1 : 0);
        result = 31 * result + (visit == null ? 0 : visit.hashCode());
        result = 31 * result + (doctors == null ? 0 : doctors.hashCode());
        result = 31 * result + page;
        result = 31 * result + (isQueryExhausted ? 1 : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so the
        // three cancel outcomes each add a different amount here.
        result = 31 * result + (isCancelRequestSuccess == null ? 0 : isCancelRequestSuccess.hashCode());
        result = 31 * result + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EditVisitRequestState(isLoading=" + isLoading +
                ", visit=" + visit + ", doctors=" + doctors
                + ", page=" + page + ", isQueryExhausted=" + isQueryExhausted
                + ", isCancelRequestSuccess=" + isCancelRequestSuccess
                + ", queue=" + queue + ")";
    }
}
