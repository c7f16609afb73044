/*
 * Holds one immutable snapshot of the edit-visit-request screen: the loading flag, the visit, the
 * doctor list, the paging position and its end, the result of the cancel request, and a queue of
 * pending messages. A new state is made with copy, using a bit mask to choose which fields keep
 * their old values. The no-argument constructor builds the starting state through the masked
 * constructor. equals and hashCode compare field by field.
 */
package app.visit.edit;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EditVisitRequestState {
    public final boolean isLoading;
    public final VisitContent visit;
    public final List<Doctor> doctors;
    public final int page;
    public final boolean isQueryExhausted;
    public final Boolean isCancelRequestSuccess;
    public final Queue<StateMessage> queue;

    public EditVisitRequestState(boolean isLoading, VisitContent visit, List<Doctor> doctors, int page, boolean isQueryExhausted, Boolean isCancelRequestSuccess, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.visit = visit;
        this.doctors = doctors;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.isCancelRequestSuccess = isCancelRequestSuccess;
        this.queue = queue;
    }

    // Copies the given state; each value whose bit is set in mask is taken from the state instead of the arguments.
    public static EditVisitRequestState copy(EditVisitRequestState state, boolean isLoading, VisitContent visit, List doctors, int page, boolean isQueryExhausted, Boolean isCancelRequestSuccess, Queue queue, int mask) {
        // Bits map in declaration order: 1 isLoading, 2 visit, 4 doctors, 8 page, 0x10
        // isQueryExhausted, 0x20 isCancelRequestSuccess, 0x40 queue. For example, mask 0x7E with
        // isLoading true keeps every field except isLoading, which becomes true.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        VisitContent newVisit = (mask & 2) != 0 ? state.visit : visit;
        List newDoctors = (mask & 4) != 0 ? state.doctors : doctors;
        int newPage = (mask & 8) != 0 ? state.page : page;
        boolean newIsQueryExhausted = (mask & 0x10) != 0 ? state.isQueryExhausted : isQueryExhausted;
        Boolean newIsCancelRequestSuccess = (mask & 0x20) != 0 ? state.isCancelRequestSuccess : isCancelRequestSuccess;
        Queue newQueue;
        if ((mask & 0x40) != 0) {
            newQueue = state.queue;
        } else {
            // An unmasked field always takes the argument, even when the argument is null.
            newQueue = queue;
        }
        return new EditVisitRequestState(newIsLoading, newVisit, newDoctors, newPage, newIsQueryExhausted, newIsCancelRequestSuccess, newQueue);
    }

    // Builds a state from default values selected by the bits of mask.
    public EditVisitRequestState(boolean isLoading, VisitContent visit, List doctors, int page, boolean isQueryExhausted, Boolean isCancelRequestSuccess, Queue queue, int mask) {
        // Each set bit replaces its argument with a default: false, null, null, 0, false,
        // Boolean.FALSE, or a new empty queue. A clear bit takes the passed value.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : visit, (mask & 4) != 0 ? null : doctors, (mask & 8) != 0 ? 0 : page, (mask & 0x10) == 0 ? isQueryExhausted : false,
                (mask & 0x20) != 0 ? Boolean.FALSE : isCancelRequestSuccess, (mask & 0x40) != 0 ? new Queue(new ArrayList<>()) : queue);
    }

    public EditVisitRequestState() {
        // The mask 127 (0x7F) sets all seven bits, so the null arguments are replaced by defaults.
        // The start state has isCancelRequestSuccess set to Boolean.FALSE, not null, and an empty
        // queue.
        this(false, null, null, 0, false, null, null, 127);
    }

    public String toString() {
        boolean isLoading = this.isLoading;
        VisitContent visit = this.visit;
        List<Doctor> doctors = this.doctors;
        int page = this.page;
        boolean isQueryExhausted = this.isQueryExhausted;
        Boolean isCancelRequestSuccess = this.isCancelRequestSuccess;
        Queue<StateMessage> queue = this.queue;
        return "EditVisitRequestState(isLoading=" + isLoading + ", visit=" + visit + ", doctors=" + doctors + ", page=" + page + ", isQueryExhausted=" + isQueryExhausted + ", isCancelRequestSuccess=" + isCancelRequestSuccess + ", queue=" + queue + ")";
    }

    public int hashCode() {
        int result = (this.isLoading ? 1 : 0) * 31;
        result = (result + (this.visit == null ? 0 : this.visit.hashCode())) * 31;
        result = (result + (this.doctors == null ? 0 : this.doctors.hashCode())) * 31;
        // The page is mixed in through ToStringHelper.hashCombine, not by the inline
        // multiply-and-add used for the other fields.
        result = ToStringHelper.hashCombine(this.page, result, 31);
        result = (result + (this.isQueryExhausted ? 1 : 0)) * 31;
        result = (result + (this.isCancelRequestSuccess == null ? 0 : this.isCancelRequestSuccess.hashCode())) * 31;
        // The queue is used without a null check, so a hashed state needs a non-null queue; the
        // default constructor supplies one.
        return this.queue.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditVisitRequestState)) return false;
        EditVisitRequestState that = (EditVisitRequestState) other;
        if (this.isLoading != that.isLoading) return false;
        // Intrinsics.areEqual compares nullable fields so that two nulls count as equal.
        if (!Intrinsics.areEqual(this.visit, that.visit)) return false;
        if (!Intrinsics.areEqual(this.doctors, that.doctors)) return false;
        if (this.page != that.page) return false;
        if (this.isQueryExhausted != that.isQueryExhausted) return false;
        if (!Intrinsics.areEqual(this.isCancelRequestSuccess, that.isCancelRequestSuccess)) return false;
        return Intrinsics.areEqual(this.queue, that.queue);
    }
}
