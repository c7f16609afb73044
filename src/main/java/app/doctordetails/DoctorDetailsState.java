/*
 * Holds the whole immutable state of the doctor details screen. It has a loading flag, the
 * comment, location-service and schedule lists, the about-me and visit content, the doctor, a page
 * counter, an exhausted flag and a queue of state messages. New states are built rather than
 * changed, usually through copy, which uses a ten-bit mask to keep chosen fields from an existing
 * state. equals, hashCode and toString cover all ten fields. Only queue must be non-null; every
 * list and model may be null.
 */
package app.doctordetails;

import com.normelin.azpezeshk.patient.business.domain.models.AboutMe;
import com.normelin.azpezeshk.patient.business.domain.models.Comment;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.LocationService;
import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorDetailsState {

    public final boolean isLoading;
    public final List<Comment> comments;
    public final List<LocationService> locationServices;
    public final List<ScheduleDay> schedules;
    public final AboutMe aboutMe;
    public final VisitContent visit;
    public final Doctor doctor;
    /**
     * Page counter. The no-argument constructor starts it at 1.
     */
    public final int page;
    public final boolean isQueryExhausted;
    /**
     * The only field the constructors require to be non-null.
     */
    public final Queue<StateMessage> queue;

    public DoctorDetailsState(boolean isLoading, List<Comment> comments, List<LocationService> locationServices, List<ScheduleDay> schedules, AboutMe aboutMe, VisitContent visit, Doctor doctor, int page, boolean isQueryExhausted, Queue<StateMessage> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.comments = comments;
        this.locationServices = locationServices;
        this.schedules = schedules;
        this.aboutMe = aboutMe;
        this.visit = visit;
        this.doctor = doctor;
        this.page = page;
        this.isQueryExhausted = isQueryExhausted;
        this.queue = queue;
    }

    // Builds a copy; each bit set in mask keeps the corresponding value of state instead of the argument.
    public static DoctorDetailsState copy(DoctorDetailsState state, boolean isLoading, List comments, List locationServices, List schedules, AboutMe aboutMe, VisitContent visit, Doctor doctor, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // Bits follow field order: 1 isLoading, 2 comments, 4 locationServices, 8 schedules, 0x10
        // aboutMe, 0x20 visit, 0x40 doctor, 0x80 page, 0x100 isQueryExhausted, 0x200 queue. For
        // example, mask 0x3FE keeps every field except isLoading, so only the passed loading flag
        // takes effect.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        List newComments = (mask & 2) != 0 ? state.comments : comments;
        List newLocationServices = (mask & 4) != 0 ? state.locationServices : locationServices;
        List newSchedules = (mask & 8) != 0 ? state.schedules : schedules;
        AboutMe newAboutMe = (mask & 0x10) != 0 ? state.aboutMe : aboutMe;
        VisitContent newVisit = (mask & 0x20) != 0 ? state.visit : visit;
        Doctor newDoctor = (mask & 0x40) != 0 ? state.doctor : doctor;
        int newPage = (mask & 0x80) != 0 ? state.page : page;
        boolean newIsQueryExhausted = (mask & 0x100) != 0 ? state.isQueryExhausted : isQueryExhausted;
        Queue newQueue;
        if ((mask & 0x200) != 0) {
            newQueue = state.queue;
        } else {
            newQueue = queue;
        }
        // Whether kept or passed, the queue must be non-null; null throws here, before anything is
        // constructed.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new DoctorDetailsState(newIsLoading, newComments, newLocationServices, newSchedules, newAboutMe, newVisit, newDoctor, newPage, newIsQueryExhausted, newQueue);
    }

    /**
     * Defaults constructor: a set bit picks the default (false, null for every reference list and
     * model, page 1, false, empty queue); a clear bit takes the passed value.
     */
    public DoctorDetailsState(boolean isLoading, List comments, List locationServices, List schedules, AboutMe aboutMe, VisitContent visit, Doctor doctor, int page, boolean isQueryExhausted, Queue queue, int mask) {
        // Uses the same bit layout as copy. For example, mask 0x80 alone replaces the passed page
        // with 1 and keeps every other argument.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : comments, (mask & 4) != 0 ? null : locationServices, (mask & 8) != 0 ? null : schedules, (mask & 0x10) != 0 ? null : aboutMe, (mask & 0x20) != 0 ? null : visit, (mask & 0x40) != 0 ? null : doctor, (mask & 0x80) != 0 ? 1 : page,
                (mask & 0x100) == 0 ? isQueryExhausted : false, (mask & 0x200) != 0 ? new Queue(new ArrayList<>()) : queue);
    }

    public DoctorDetailsState() {
        // Mask 1023 is 0x3FF, so all ten bits are set and every passed value is ignored. The
        // result is not loading, has null lists and models, page 1 (not the 0 passed), not
        // exhausted, and a fresh empty queue.
        this(false, null, null, null, null, null, null, 0, false, null, 1023);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoctorDetailsState)) {
            return false;
        } else {
            DoctorDetailsState state = (DoctorDetailsState)other;
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.comments, state.comments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationServices, state.locationServices)) {
                return false;
            } else if (!Intrinsics.areEqual(this.schedules, state.schedules)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aboutMe, state.aboutMe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visit, state.visit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.doctor, state.doctor)) {
                return false;
            } else if (this.page != state.page) {
                return false;
            } else if (this.isQueryExhausted != state.isQueryExhausted) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queue, state.queue);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field with a multiplier of 31. Null references and false count as 0, and
        // true counts as 1.
        int result = this.isLoading ? 1 : 0;
        result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
        result = result * 31 + (this.locationServices == null ? 0 : this.locationServices.hashCode());
        result = result * 31 + (this.schedules == null ? 0 : this.schedules.hashCode());
        result = result * 31 + (this.aboutMe == null ? 0 : this.aboutMe.hashCode());
        result = result * 31 + (this.visit == null ? 0 : this.visit.hashCode());
        result = result * 31 + (this.doctor == null ? 0 : this.doctor.hashCode());
        result = result * 31 + this.page;
        result = result * 31 + (this.isQueryExhausted ? 1 : 0);
        // queue is used without a null check because both constructors reject null.
        return result * 31 + this.queue.hashCode();
    }

    @Override
    public String toString() {
        return "DoctorDetailsState(isLoading=" + this.isLoading + ", comments=" + this.comments + ", locationServices=" + this.locationServices + ", schedules=" + this.schedules + ", aboutMe=" + this.aboutMe + ", visit=" + this.visit + ", doctor=" + this.doctor + ", page=" + this.page + ", isQueryExhausted=" + this.isQueryExhausted + ", queue=" + this.queue + ")";
    }
}
