/*
 * Holds the one required navigation argument of the doctor details screen, a Doctor, read from a
 * Bundle under the key "doctor". Equality and hashing depend only on that doctor.
 */
package app.doctordetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorDetailsArgs implements androidx.navigation.NavArgs {

    public final Doctor doctor;

    @Override
    public String toString() {
        return "DoctorDetailsFragmentArgs(doctor=" + doctor + ")";
    }

    public DoctorDetailsArgs(Doctor doctor) {
        this.doctor = doctor;
    }

    public static final DoctorDetailsArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the bundle can rebuild the app's Doctor class when it unparcels
        // it.
        bundle.setClassLoader(DoctorDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("doctor")) {
            throw new IllegalArgumentException("Required argument \"doctor\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Doctor.class) && !Serializable.class.isAssignableFrom(Doctor.class)) {
            throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // If the key is present but holds null, the result has a null doctor, and hashCode
            // maps that to 0.
            Doctor doctor = (Doctor) bundle.get("doctor");

            return new DoctorDetailsArgs(doctor);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoctorDetailsArgs)) {
            return false;
        }

        DoctorDetailsArgs args = (DoctorDetailsArgs) other;
        return Intrinsics.areEqual(this.doctor, args.doctor);
    }

    @Override
    public int hashCode() {
        return this.doctor == null ? 0 : this.doctor.hashCode();
    }
}
