/*
 * Navigation direction that carries one Doctor to the destination of a fixed action id. When the
 * navigation component asks for arguments, it packs the doctor into a Bundle under the key
 * "doctor". Equality, hash and text form all rest on that single doctor value.
 */
package app.historydetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.io.Serializable;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToDoctorDetail implements NavDirections {
    public final Doctor doctor;

    public ActionToDoctorDetail(Doctor doctor) {
        this.doctor = doctor;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A runtime type check picks the Bundle writer; Parcelable is tried first, so a class that
        // is both Parcelable and Serializable goes in as Parcelable.
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            bundle.putParcelable("doctor", this.doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            // The detour through Object lets the cast compile even when Doctor is not statically
            // known to be Serializable.
            bundle.putSerializable("doctor", (Serializable) (Object) this.doctor);
        } else {
            // With neither interface the doctor cannot be packed, so building the arguments fails
            // instead of dropping the doctor.
            throw new UnsupportedOperationException(ToStringHelper.n(Doctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToDoctorDetail)) return false;
        ActionToDoctorDetail that = (ActionToDoctorDetail) o;
        return Intrinsics.areEqual(doctor, that.doctor);
    }

    @Override
    public int getActionId() {
        return R.id.action_historyDetailFragment_to_doctorDetailFragment;
    }

    @Override
    public int hashCode() {
        return doctor == null ? 0 : doctor.hashCode();
    }

    @Override
    public String toString() {
        return "ActionHistoryDetailFragmentToDoctorDetailFragment(" +
                "doctor=" + doctor +
                ")";
    }
}
