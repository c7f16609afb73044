/*
 * Defines the events the doctor details screen sends to its view model's handleIntent. Most events
 * carry the doctor's slug string. VisitInfoEvent carries an int instead, VisitCheckerEvent adds a
 * VisitTypes value, and ClearMessageEvent carries no data and uses one shared instance. Each keyed
 * event is a value object. Its equals requires the exact same subclass and equal fields, and its
 * hashCode is built from those same fields. So two events of different kinds with the same slug
 * never compare equal.
 */
package app.doctordetails;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of the event kinds. Its only constructor takes the marker, and the nested final
 * classes are the kinds.
 */
public abstract class DoctorDetailsEvent {

    /**
     * Requests the doctor named by doctorSlug.
     */
    public static final class DoctorEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public DoctorEvent(String doctorSlug) {
            super(null);
            // A null slug fails here, so hashCode and equals can rely on a non-null value.
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "Doctor(doctorSlug="  + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            // Only the slug is hashed, which matches equals comparing only the slug.
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test against this final class means an AboutMeEvent or any other kind
            // with the same slug is not equal.
            if (!(other instanceof DoctorDetailsEvent.DoctorEvent)) {
                return false;
            }
            DoctorDetailsEvent.DoctorEvent event = (DoctorDetailsEvent.DoctorEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Requests the doctor's about-me content. It uses the same non-null slug and equality rules as
     * DoctorEvent.
     */
    public static final class AboutMeEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public AboutMeEvent(String doctorSlug) {
            super(null);
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "AboutMe(doctorSlug=" + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.AboutMeEvent)) {
                return false;
            }
            DoctorDetailsEvent.AboutMeEvent event = (DoctorDetailsEvent.AboutMeEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Requests the doctor's schedules, keyed by a non-null slug.
     */
    public static final class SchedulesEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public SchedulesEvent(String doctorSlug) {
            super(null);
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "Schedules(doctorSlug=" + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.SchedulesEvent)) {
                return false;
            }
            DoctorDetailsEvent.SchedulesEvent event = (DoctorDetailsEvent.SchedulesEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Requests the doctor's location services, keyed by a non-null slug.
     */
    public static final class LocationServicesEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public LocationServicesEvent(String doctorSlug) {
            super(null);
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "LocationServices(doctorSlug=" + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.LocationServicesEvent)) {
                return false;
            }
            DoctorDetailsEvent.LocationServicesEvent event = (DoctorDetailsEvent.LocationServicesEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Requests the doctor's comments, keyed by a non-null slug.
     */
    public static final class CommentsEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public CommentsEvent(String doctorSlug) {
            super(null);
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "Comments(doctorSlug=" + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.CommentsEvent)) {
                return false;
            }
            DoctorDetailsEvent.CommentsEvent event = (DoctorDetailsEvent.CommentsEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Keyed by an int instead of a string. A primitive cannot be null, so there is no null check,
     * and equality is a plain numeric comparison.
     */
    public static final class VisitInfoEvent extends DoctorDetailsEvent {
        public final int visitSlug;

        public VisitInfoEvent(int visitSlug) {
            super(null);
            this.visitSlug = visitSlug;
        }

        @Override
        public String toString() {
            return "VisitInfo(visitSlug="  + this.visitSlug + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so visitSlug 7 hashes to 7.
            return Integer.hashCode(visitSlug);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.VisitInfoEvent)) {
                return false;
            }
            DoctorDetailsEvent.VisitInfoEvent event = (DoctorDetailsEvent.VisitInfoEvent) other;
            return this.visitSlug == event.visitSlug;
        }
    }

    /**
     * Pairs a doctor slug with a visit type. Both are checked to be non-null.
     */
    public static final class VisitCheckerEvent extends DoctorDetailsEvent {
        public final String doctorSlug;
        public final VisitTypes visitType;

        public VisitCheckerEvent(String doctorSlug, VisitTypes visitType) {
            super(null);
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            Intrinsics.checkNotNullParameter(visitType, "visitType");
            this.doctorSlug = doctorSlug;
            this.visitType = visitType;
        }

        @Override
        public String toString() {
            return "VisitChecker(doctorSlug=" + this.doctorSlug + ", visitType=" + this.visitType + ")";
        }

        @Override
        public int hashCode() {
            // Folds the two hashes with a multiplier of 31. For example, a slug hash of 2 and a
            // type hash of 5 give 2*31+5 = 67.
            return this.doctorSlug.hashCode() * 31 + this.visitType.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.VisitCheckerEvent)) {
                return false;
            }
            DoctorDetailsEvent.VisitCheckerEvent event = (DoctorDetailsEvent.VisitCheckerEvent) other;
            // Compares the slug first. The visit types are then compared by reference with ==.
            if (!Intrinsics.areEqual(this.doctorSlug, event.doctorSlug)) {
                return false;
            } else {
                return this.visitType == event.visitType;
            }
        }
    }

    /**
     * Requests the following page of the doctor's comments, keyed by doctorSlug.
     */
    public static final class NextCommentPageEvent extends DoctorDetailsEvent {
        public final String doctorSlug;

        public NextCommentPageEvent(String doctorSlug) {
            super(null);
            this.doctorSlug = doctorSlug;
        }

        @Override
        public String toString() {
            return "NextCommentPage(doctorSlug=" + this.doctorSlug + ")";
        }

        @Override
        public int hashCode() {
            return this.doctorSlug.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorDetailsEvent.NextCommentPageEvent)) {
                return false;
            }
            DoctorDetailsEvent.NextCommentPageEvent event = (DoctorDetailsEvent.NextCommentPageEvent) other;
            return Intrinsics.areEqual(this.doctorSlug, event.doctorSlug);
        }
    }

    /**
     * Has no fields and does not override equals, so instances compare by identity. Callers use
     * the shared INSTANCE.
     */
    public static final class ClearMessageEvent extends DoctorDetailsEvent {
        /**
         * The single instance that MessageStackCallback sends when a message leaves the stack.
         */
        public static final DoctorDetailsEvent.ClearMessageEvent INSTANCE = new DoctorDetailsEvent.ClearMessageEvent();

        public ClearMessageEvent() {
            super(null);
        }
    }

    // The marker argument only disambiguates the constructor and is always null.
    public DoctorDetailsEvent(DefaultConstructorMarker marker) {
    }

}
