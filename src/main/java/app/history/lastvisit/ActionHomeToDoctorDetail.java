/*
 * Carries one Doctor as the argument of the home-to-doctor-detail navigation action. getActionId
 * returns the fixed action id, and getArguments puts the doctor into a new Bundle under the key
 * "doctor". equals, hashCode and toString depend only on that doctor.
 */
package app.history.lastvisit;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToDoctorDetail implements NavDirections {
    public final Doctor doctor;

    public ActionHomeToDoctorDetail(Doctor doctor) {
        this.doctor = doctor;
    }

    @Override // Directions
    public int getActionId() {
        return R.id.action_homeFragment_to_doctorDetailFragment;
    }

    @Override // Directions
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is picked by Doctor's declared class, not by the stored value, so a null
        // doctor is still written under the key. If Doctor is neither Parcelable nor Serializable,
        // every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            bundle.putParcelable("doctor", (Parcelable) (Object) this.doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            bundle.putSerializable("doctor", (Serializable) (Object) this.doctor);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(Doctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeToDoctorDetail.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.doctor, ((ActionHomeToDoctorDetail) obj).doctor);
    }

    public int hashCode() {
        Doctor doctor2 = this.doctor;
        // A null doctor hashes to 0, which agrees with equals, since areEqual treats two nulls as
        // equal.
        return doctor2 != null ? doctor2.hashCode() : 0;
    }

    public String toString() {
        return "ActionHomeFragmentToDoctorDetailFragment(doctor=" + this.doctor + ")";
    }
}
