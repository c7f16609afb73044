/*
 * Lists the actions the edit-visit-request screen sends to its view model. The private constructor
 * means only the nested classes can extend this class. Actions that carry data compare by value,
 * so two actions with equal fields are equal. ListChanged and MessageDismissed carry nothing and
 * are used through their INSTANCE singletons.
 */
package app.visit.edit;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditVisitRequestAction {
    private EditVisitRequestAction() {
    }

    /**
     * Has no fields and no equals override, so two instances are equal only if they are the same
     * object; callers use INSTANCE.
     */
    public final static class ListChanged extends EditVisitRequestAction {
        public static final ListChanged INSTANCE = new ListChanged();

        public ListChanged() {
        }
    }

    public final static class VisitInfo extends EditVisitRequestAction {
        public final int visitSlug;

        public VisitInfo(int visitSlug) {
            this.visitSlug = visitSlug;
        }

        public String toString() {
            return "VisitInfo(visitSlug=" + visitSlug + ")";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VisitInfo)) return false;
            VisitInfo that = (VisitInfo) o;
            return this.visitSlug == that.visitSlug;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so a slug of 42 hashes to 42, and equal
            // slugs give equal hashes.
            return Integer.hashCode(this.visitSlug);
        }
    }

    public final static class CancelVisitRequest extends EditVisitRequestAction {
        public final int visitSlug;

        public CancelVisitRequest(int visitSlug) {
            this.visitSlug = visitSlug;
        }

        public String toString() {
            // The label printed here is OnCancelVisitRequest, which is not the class name.
            return "OnCancelVisitRequest(visitSlug=" + visitSlug + ")";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CancelVisitRequest)) return false;
            CancelVisitRequest that = (CancelVisitRequest) o;
            return this.visitSlug == that.visitSlug;
        }

        public int hashCode() {
            return Integer.hashCode(this.visitSlug);
        }
    }

    public final static class SaveDoctorContent extends EditVisitRequestAction {
        public final Doctor doctor;

        public SaveDoctorContent(Doctor doctor) {
            this.doctor = doctor;
        }

        public String toString() {
            return "SaveDoctorContent(doctor=" + this.doctor + ")";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SaveDoctorContent)) return false;
            SaveDoctorContent that = (SaveDoctorContent) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.doctor, that.doctor)) return false;
            return true;
        }

        public int hashCode() {
            return this.doctor.hashCode();
        }
    }

    public final static class SubmitChangeDoctor extends EditVisitRequestAction {
        public final String doctorSlug;
        public final VisitTypes visitType;

        public SubmitChangeDoctor(String doctorSlug, VisitTypes visitType) {
            this.doctorSlug = doctorSlug;
            this.visitType = visitType;
        }

        public String toString() {
            return "SubmitChangeDoctor(doctorSlug=" + doctorSlug + ", visitType=" + visitType + ")";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubmitChangeDoctor)) return false;
            SubmitChangeDoctor that = (SubmitChangeDoctor) o;
            if (!Intrinsics.areEqual(doctorSlug, that.doctorSlug)) return false;
            // visitType is compared by identity (!=), not by equals.
            if (visitType != that.visitType) return false;
            return true;
        }

        public int hashCode() {
            int result = this.doctorSlug.hashCode();
            // Combines the two field hashes as slugHash * 31 + typeHash, with doctorSlug's hash
            // weighted first.
            return result * 31 + this.visitType.hashCode();
        }
    }

    /**
     * Has no fields and no equals override, so it is matched by identity with INSTANCE.
     */
    public final static class MessageDismissed extends EditVisitRequestAction {
        public static final MessageDismissed INSTANCE = new MessageDismissed();

        public MessageDismissed() {
        }
    }

}
