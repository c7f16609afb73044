/*
 * Carries the selected Doctor for the navigation action from the doctor search screen to the
 * doctor detail screen. getActionId names the action resource, and getArguments packs the doctor
 * into a Bundle under the key "doctor", where the destination reads it back.
 */
package app.doctorsearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDoctorSearchToDoctorDetail implements NavDirections {
    public final Doctor doctor;

    public ActionDoctorSearchToDoctorDetail(Doctor doctor) {
        this.doctor = doctor;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The test is on the Doctor class, not on the instance, so every call takes the same
        // branch and a null doctor is stored as null. A Doctor that is neither Parcelable nor
        // Serializable makes each call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            result.putParcelable("doctor", doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            result.putSerializable("doctor", (Serializable) (Object) doctor);
        } else {
            throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionDoctorSearchToDoctorDetail)) {
            return false;
        }
        ActionDoctorSearchToDoctorDetail other = (ActionDoctorSearchToDoctorDetail) o;
        if (!Intrinsics.areEqual(doctor, other.doctor)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_doctorSearchFragment_to_doctorDetailFragment;
    }

    @Override
    public int hashCode() {
        Doctor doctor = this.doctor;
        return doctor == null ? 0 : doctor.hashCode();
    }

    @Override
    public String toString() {
        return "ActionDoctorSearchFragmentToDoctorDetailFragment(doctor=" + doctor + ")";
    }
}
