/*
 * Describes one navigation step from the visit-request edit screen to the doctor detail screen,
 * carrying the chosen doctor as its argument. getActionId names the navigation action, and
 * getArguments packs the doctor into a Bundle under the key "doctor". Two instances are equal when
 * their doctors are equal.
 */
package app.visitrequest.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionVisitRequestEditFragmentToDoctorDetailFragment implements NavDirections {
    public final Doctor doctor;

    public ActionVisitRequestEditFragmentToDoctorDetailFragment(Doctor doctor) {
        this.doctor = doctor;
    }

    @Override
    public int getActionId() {
        return R.id.action_visitRequestEditFragment_to_doctorDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from Doctor's declared interfaces, not from the runtime object, so
        // every call takes the same path; Parcelable wins if Doctor implements both.
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            bundle.putParcelable("doctor", this.doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            // The cast through Object lets this line compile even when Doctor is not statically
            // Serializable.
            bundle.putSerializable("doctor", (Serializable) (Object) this.doctor);
        } else {
            // This is reached only when Doctor implements neither interface, and then no arguments
            // can be built at all.
            throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be" + " an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionVisitRequestEditFragmentToDoctorDetailFragment)) return false;
        ActionVisitRequestEditFragmentToDoctorDetailFragment that = (ActionVisitRequestEditFragmentToDoctorDetailFragment) o;
        if (!Intrinsics.areEqual(doctor, that.doctor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (doctor == null ? 0 : doctor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionVisitRequestEditFragmentToDoctorDetailFragment(doctor=" + doctor + ")";
    }
}
