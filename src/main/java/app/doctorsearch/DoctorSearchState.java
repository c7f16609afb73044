/*
 * Immutable snapshot of the doctor search screen: the loading flag, the content lists, a visit to
 * show, the query with its page and exhaustion flag, and a queue of state messages. copy makes new
 * states by keeping the fields whose mask bit is set and taking passed values for the rest, while
 * the masked constructor swaps in defaults for set bits. equals and hashCode cover all eight
 * fields, so two states with the same field values are equal.
 */
package app.doctorsearch;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import app.di.ObjectStringHelper;

/*
   State of the doctor search screen.
 */
public final class DoctorSearchState {

    public final boolean isLoading;

    public final List<GenericContent> mainList;

    public final List<Doctor> doctors;

    public final VisitContent visit;

    public final String query;

    public final int page;

    public final boolean isQueryExhausted;

    public final Queue<StateMessage> queue;

    /**
     * Stores every argument as given, nulls included.
     */
    public DoctorSearchState(boolean isLoading, List<GenericContent> mainList, List<Doctor> doctors, VisitContent visit, String query, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.mainList = mainList;
        this.doctors = doctors;
        this.visit = visit;
        this.query = query;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    /**
     * Mask bits follow field order from 1 (isLoading) to 128 (queue). A set bit keeps the value
     * from doctorSearchState and a clear bit takes the argument. For example, mask 247 (every bit
     * but 8) keeps all fields and replaces only visit, and mask 0 uses every argument.
     */
    public static DoctorSearchState copy(DoctorSearchState doctorSearchState, boolean isLoading, List mainList, List doctors, VisitContent visit, String query, int page, boolean isQueryExhausted, Queue queue, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? doctorSearchState.isLoading : isLoading;
        List newMainList = (mask & 2) != 0 ? doctorSearchState.mainList : mainList;
        List newDoctors = (mask & 4) != 0 ? doctorSearchState.doctors : doctors;
        VisitContent newVisit = (mask & 8) != 0 ? doctorSearchState.visit : visit;
        String newQuery = (mask & 16) != 0 ? doctorSearchState.query : query;
        int newPage = (mask & 32) != 0 ? doctorSearchState.page : page;
        return new DoctorSearchState(newIsLoading, newMainList, newDoctors, newVisit, newQuery, newPage, (mask & 64) != 0 ? doctorSearchState.isQueryExhausted : isQueryExhausted, (mask & 128) != 0 ? doctorSearchState.queue : queue);
    }

    /**
     * Defaulting constructor: a set bit picks the default (2, 4 and 8 give null, 16 gives "", 32
     * gives page 1, 128 gives an empty queue); a clear bit takes the passed value.
     */
    public DoctorSearchState(boolean isLoading, List mainList, List doctors, VisitContent visit, String query, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // This is the reverse of copy: here a set bit discards the argument. Bits 1 and 64 force
        // both flags to false, and each call with bit 128 builds its own new empty Queue, so no
        // two defaulted states share a queue.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : mainList, (mask & 4) != 0 ? null : doctors, (mask & 8) != 0 ? null : visit, (mask & 16) != 0 ? "" : query, (mask & 32) != 0 ? 1 : page, (mask & 64) != 0 ? false : isQueryExhausted, (mask & 128) != 0 ? new Queue(new ArrayList()) : queue);
    }

    public DoctorSearchState() {
        // Mask 255 sets all eight bits, so every argument is ignored. The start state is not
        // loading, has no lists or visit, an empty query and page 1, is not exhausted, and has an
        // empty queue.
        this(false, null, null, null, null, 0, false, null, 255);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoctorSearchState)) {
            return false;
        }
        DoctorSearchState other = (DoctorSearchState) o;
        // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as equal
        // and otherwise calls equals, so lists compare by their elements.
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(mainList, other.mainList)) {
            return false;
        }
        if (!Intrinsics.areEqual(doctors, other.doctors)) {
            return false;
        }
        if (!Intrinsics.areEqual(visit, other.visit)) {
            return false;
        }
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        if (page != other.page) {
            return false;
        }
        if (isQueryExhausted != other.isQueryExhausted) {
            return false;
        }
        if (!Intrinsics.areEqual(queue, other.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isLoading;
        // Each step adds one field's hash (0 for null, 1 or 0 for a boolean) to the running value
        // and multiplies by 31, with query and page folded in through helper methods. queue is
        // read without a null check, so it must be set.
        int i2 = (z ? 1 : 0) * 31;
        List<GenericContent> list = this.mainList;
        int hashCode = (i2 + (list == null ? 0 : list.hashCode())) * 31;
        List<Doctor> list2 = this.doctors;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        VisitContent visitContent = this.visit;
        int hashCode3 = (hashCode2 + (visitContent == null ? 0 : visitContent.hashCode())) * 31;
        int hashCode4 = ObjectStringHelper.hashWithString(this.query, hashCode3, 31);
        int hashCode5 = ToStringHelper.hashWithInt(this.page, hashCode4, 31);
        boolean z2 = this.isQueryExhausted;
        return ((hashCode5 + (z2 ? 1 : 0)) * 31) + this.queue.hashCode();
    }

    public String toString() {
        boolean z = this.isLoading;
        List<GenericContent> list = this.mainList;
        List<Doctor> list2 = this.doctors;
        VisitContent visitContent = this.visit;
        String str = this.query;
        int i = this.page;
        boolean z2 = this.isQueryExhausted;
        Queue<StateMessage> queue = this.queue;
        StringBuilder sb = new StringBuilder();
        // Writes every field in declaration order, using each value's own toString, or "null"
        // where a value is missing.
        sb.append("DoctorSearchState(isLoading=");
        sb.append(z);
        sb.append(", mainList=");
        sb.append(list);
        sb.append(", doctors=");
        sb.append(list2);
        sb.append(", visit=");
        sb.append(visitContent);
        sb.append(", query=");
        sb.append(str);
        sb.append(", page=");
        sb.append(i);
        sb.append(", isQueryExhausted=");
        sb.append(z2);
        sb.append(", queue=");
        sb.append(queue);
        sb.append(")");
        return sb.toString();
    }
}
