/*
 * Describes the navigation step from the visit-edit screen to the doctor-detail screen, carrying
 * the chosen doctor. The navigation component reads getActionId and getArguments to perform the
 * move. The doctor is stored under the key "doctor" in whichever form the Doctor class supports.
 */
package app.visit.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import app.di.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OpenDoctorDetailAction implements NavDirections {

    @org.jetbrains.annotations.Nullable
    public final Doctor doctor;
    
    public OpenDoctorDetailAction(@org.jetbrains.annotations.Nullable Doctor doctor) {
        this.doctor = doctor;
    }

    public int getActionId() {
        return R.id.action_visitRequestEditFragment_to_doctorDetailFragment;
    }

    @org.jetbrains.annotations.NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        
        // The check is made on the Doctor class, not the instance, so a null doctor is still
        // stored as a null value under "doctor".
        if (Parcelable.class.isAssignableFrom(Doctor.class)) {
            bundle.putParcelable("doctor", (Parcelable) doctor);
        } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
            bundle.putSerializable("doctor", (Serializable) (Object) doctor);
        } else {
            // Reaching this branch means Doctor implements neither interface, so building the
            // arguments fails every time.
            throw new UnsupportedOperationException(ToStringHelper.concat(Doctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        
        return bundle;
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "ActionVisitRequestEditFragmentToDoctorDetailFragment(doctor=" + doctor + ")";
    }

    public int hashCode() {
        // A null doctor hashes to 0, which stays consistent with equals treating two null doctors
        // as equal.
        return doctor == null ? 0 : doctor.hashCode();
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenDoctorDetailAction)) return false;
        OpenDoctorDetailAction that = (OpenDoctorDetailAction) other;
        if (!Intrinsics.areEqual(doctor, that.doctor)) return false;
        return true;
    }
}
