/*
 * Action objects for the doctor screens' view model, which receives Idle through handleEvent.
 * Empty and Idle carry no payload, SaveDoctors carries a doctor list, VisitChecker carries a
 * doctor slug and a visit type, and VisitInfo carries an integer visit slug. Only the payload
 * subclasses compare by value; Empty and Idle keep identity equality, so callers should use their
 * INSTANCE fields.
 */
package app.doctors;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DoctorListAction {

    public static final class Empty extends DoctorListAction {
        /**
         * Empty keeps Object identity equality, so a separately built new Empty() never equals
         * INSTANCE.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class SaveDoctors extends DoctorListAction {
        public final List<Doctor> doctors;

        public SaveDoctors(List<Doctor> doctors) {
            super(null);
            this.doctors = doctors;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveDoctors)) {
                return false;
            }
            SaveDoctors saveDoctors = (SaveDoctors) other;
            if (!Intrinsics.areEqual(this.doctors, saveDoctors.doctors)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the list alone, so SaveDoctors with equal lists share a bucket; doctors must be
         * non-null when this runs.
         */
        public int hashCode() {
            return this.doctors.hashCode();
        }

        public String toString() {
            return ToStringHelper.wrap("SaveDoctors(doctors=", this.doctors, ")");
        }
    }

    public static final class Idle extends DoctorListAction {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class VisitChecker extends DoctorListAction {
        public final String doctorSlug;
        public final VisitTypes visitType;

        public VisitChecker(String doctorSlug, VisitTypes visitType) {
            super(null);
            // Both fields are checked at construction, so equals and hashCode can use them without
            // null checks.
            Intrinsics.checkNotNullParameter(doctorSlug, "doctorSlug");
            Intrinsics.checkNotNullParameter(visitType, "visitType");
            this.doctorSlug = doctorSlug;
            this.visitType = visitType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisitChecker)) {
                return false;
            }
            VisitChecker visitChecker = (VisitChecker) other;
            if (!Intrinsics.areEqual(this.doctorSlug, visitChecker.doctorSlug)) {
                return false;
            }
            return this.visitType == visitChecker.visitType;
        }

        public int hashCode() {
            // Example: a slug hash of 10 and a visit type hash of 3 give 3 + 10 * 31 = 313, so
            // swapping the field values changes the hash.
            return this.visitType.hashCode() + (this.doctorSlug.hashCode() * 31);
        }

        public String toString() {
            return "VisitChecker(doctorSlug=" + this.doctorSlug + ", visitType=" + this.visitType + ")";
        }
    }

    public static final class VisitInfo extends DoctorListAction {
        public final int visitSlug;

        public VisitInfo(int visitSlug) {
            super(null);
            this.visitSlug = visitSlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisitInfo)) {
                return false;
            }
            return this.visitSlug == ((VisitInfo) other).visitSlug;
        }

        public int hashCode() {
            // Integer.hashCode returns the value itself, so VisitInfo(7) hashes to 7.
            return Integer.hashCode(this.visitSlug);
        }

        public String toString() {
            return ToStringHelper.wrapInt("VisitInfo(visitSlug=", this.visitSlug, ")");
        }
    }

    /**
     * The marker is ignored; every subclass here passes null, and the base class holds no state.
     */
    public DoctorListAction(DefaultConstructorMarker marker) {
    }
}
