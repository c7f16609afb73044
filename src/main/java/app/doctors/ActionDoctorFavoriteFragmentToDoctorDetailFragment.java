/*
 * Navigation directions that carry one Doctor from the favorite-doctors screen to the doctor
 * detail screen. getActionId names the navigation action, and getArguments packs the doctor into a
 * Bundle under the key "doctor". equals, hashCode and toString depend only on the doctor, so two
 * directions with equal doctors are interchangeable.
 */
package app.doctors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import app.di.ToStringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDoctorFavoriteFragmentToDoctorDetailFragment implements NavDirections {
    public final Doctor doctor;

    public ActionDoctorFavoriteFragmentToDoctorDetailFragment(Doctor doctor) {
        this.doctor = doctor;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen by Doctor's class, not by the value, so a null doctor is still put
        // under the key. If Doctor is neither Parcelable nor Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            bundle.putParcelable("doctor", this.doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            bundle.putSerializable("doctor", (Serializable) (Object) this.doctor);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(Doctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDoctorFavoriteFragmentToDoctorDetailFragment)) {
            return false;
        }
        ActionDoctorFavoriteFragmentToDoctorDetailFragment actionDoctorFavoriteFragmentToDoctorDetailFragment = (ActionDoctorFavoriteFragmentToDoctorDetailFragment) other;
        if (!Intrinsics.areEqual(this.doctor, actionDoctorFavoriteFragmentToDoctorDetailFragment.doctor)) {
            return false;
        }
        return true;
    }

    public int getActionId() {
        return R.id.action_doctorFavoriteFragment_to_doctorDetailFragment;
    }

    public int hashCode() {
        Doctor doctor = this.doctor;
        // A null doctor hashes to 0, which matches equals, since equals treats two null doctors as
        // equal.
        if (doctor == null) {
            return 0;
        }
        return doctor.hashCode();
    }

    public String toString() {
        return "ActionDoctorFavoriteFragmentToDoctorDetailFragment(doctor=" + this.doctor + ")";
    }
}
