/*
 * Carries an array of Doctor objects for the home-to-doctor-favorite action and writes it to the
 * Bundle as a Parcelable array under "doctors".
 */
package app.history.lastvisit;

import android.os.Bundle;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToDoctorFavorite implements NavDirections {
    public final Doctor[] doctors;

    public ActionHomeToDoctorFavorite(Doctor[] doctorArr) {
        this.doctors = doctorArr;
    }

    @Override // Directions
    public int getActionId() {
        return R.id.action_homeFragment_to_doctorFavoriteFragment;
    }

    @Override // Directions
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Passing Doctor[] straight to putParcelableArray compiles only because Doctor is a
        // Parcelable type.
        bundle.putParcelableArray("doctors", this.doctors);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeToDoctorFavorite.class != obj.getClass()) {
            return false;
        }
        // areEqual on arrays falls back to Object.equals, so two actions are equal only when they
        // hold the very same array.
        return Intrinsics.areEqual(this.doctors, ((ActionHomeToDoctorFavorite) obj).doctors);
    }

    public int hashCode() {
        // This is a content hash, and a null array hashes to 0. The same array always gives the
        // same value, so it stays consistent with equals.
        return Arrays.hashCode(this.doctors);
    }

    public String toString() {
        return ObjectStringHelper.concat("ActionHomeFragmentToDoctorFavoriteFragment(doctors=", Arrays.toString(this.doctors), ")");
    }
}
