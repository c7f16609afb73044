/*
 * Defines the closed set of events that the visit-request edit view model receives through
 * handleEvent: submitting a doctor change, cancelling a visit, saving a chosen doctor, asking for
 * visit info, loading the next page, and removing a shown message. Events that carry data are
 * value objects compared by their fields. LoadNextPage and RemoveMessage carry nothing and are
 * sent through shared INSTANCE singletons.
 */
package app.visitrequest.edit;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditVisitRequestAction {
    public static final class SubmitChangeDoctor extends EditVisitRequestAction {
        public final String doctorSlug;
        public final VisitTypes visitType;

        public SubmitChangeDoctor(String doctorSlug, VisitTypes visitType) {
            super(null);
            this.doctorSlug = doctorSlug;
            this.visitType = visitType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubmitChangeDoctor)) return false;
            SubmitChangeDoctor that = (SubmitChangeDoctor) o;
            if (!Intrinsics.areEqual(doctorSlug, that.doctorSlug)) return false;
            // visitType is compared with ==, which checks reference identity rather than calling
            // equals.
            return visitType == that.visitType;
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null here; the slug's hash is weighted by 31 and the visit
            // type's hash is added.
            return 31 * doctorSlug.hashCode() + visitType.hashCode();
        }

        @Override
        public String toString() {
            return "SubmitChangeDoctor(doctorSlug=" + doctorSlug + ", visitType=" + visitType + ")";
        }
    }

    public static final class OnCancelVisitRequest extends EditVisitRequestAction {
        public final int visitSlug;

        public OnCancelVisitRequest(int visitSlug) {
            super(null);
            this.visitSlug = visitSlug;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OnCancelVisitRequest)) return false;
            OnCancelVisitRequest that = (OnCancelVisitRequest) o;
            return visitSlug == that.visitSlug;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so slug 42 hashes to 42, which stays
            // consistent with equality on the int.
            return Integer.hashCode(visitSlug);
        }

        @Override
        public String toString() {
            return "OnCancelVisitRequest(visitSlug=" + visitSlug + ")";
        }
    }

    public static final class SaveDoctorContent extends EditVisitRequestAction {
        public final Doctor doctor;

        public SaveDoctorContent(Doctor doctor) {
            super(null);
            // A null doctor is rejected at construction, which lets equals and hashCode below use
            // doctor without null checks.
            Intrinsics.checkNotNullParameter(doctor, "doctor");
            this.doctor = doctor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SaveDoctorContent)) return false;
            SaveDoctorContent that = (SaveDoctorContent) o;
            return Intrinsics.areEqual(doctor, that.doctor);
        }

        @Override
        public int hashCode() {
            return doctor.hashCode();
        }

        @Override
        public String toString() {
            return "SaveDoctorContent(doctor=" + doctor + ")";
        }
    }

    public static final class VisitInfo extends EditVisitRequestAction {
        public final int visitSlug;

        public VisitInfo(int visitSlug) {
            super(null);
            this.visitSlug = visitSlug;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VisitInfo)) return false;
            VisitInfo that = (VisitInfo) o;
            return visitSlug == that.visitSlug;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(visitSlug);
        }

        @Override
        public String toString() {
            return "VisitInfo(visitSlug=" + visitSlug + ")";
        }
    }

    public static final class LoadNextPage extends EditVisitRequestAction {
        /**
         * No equals is overridden, so instances compare by identity; because the constructor is
         * public, only this INSTANCE itself compares equal to INSTANCE.
         */
        public static final LoadNextPage INSTANCE = new LoadNextPage();

        public LoadNextPage() {
            super(null);
        }
    }

    public static final class RemoveMessage extends EditVisitRequestAction {
        /**
         * Equality works by identity, as with LoadNextPage; senders such as
         * CancelVisitRequestCallback use INSTANCE.
         */
        public static final RemoveMessage INSTANCE = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }

    /**
     * Every subclass passes null for the marker, which this constructor does not read, so the base
     * class holds no state.
     */
    public EditVisitRequestAction(DefaultConstructorMarker marker) {
    }
}
