/*
 * Describes navigation to the medical detail screen, carrying a medical type, a title and the
 * AllMedical data. getArguments packs them under the keys "medicalType", "title" and "allMedical",
 * and the destination must read them by the same names. equals, hashCode and toString give the
 * action value semantics.
 */
package app.medicalrecords;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes;
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;

import java.io.Serializable;
import java.util.Objects;

public final class MedicalFragmentToDetailAction implements NavDirections {

    public final MedicalTypes medicalType;
    public final String title;
    public final AllMedical allMedical;
    public final int actionId;

    public MedicalFragmentToDetailAction(MedicalTypes medicalType, String title, AllMedical allMedical) {
        this.medicalType = medicalType;
        this.title = title;
        this.allMedical = allMedical;
        // The id is the same for every instance; only the arguments vary.
        this.actionId = R.id.action_medicalFragment_to_medicalDetailFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type implementing both is stored as Parcelable. A type
        // implementing neither throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(MedicalTypes.class)) {
            bundle.putParcelable("medicalType", (Parcelable) (Object) medicalType);
        } else if (Serializable.class.isAssignableFrom(MedicalTypes.class)) {
            bundle.putSerializable("medicalType", (Serializable) medicalType);
        } else {
            throw new UnsupportedOperationException(MedicalTypes.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Stored as given, including null.
        bundle.putString("title", title);
        if (Parcelable.class.isAssignableFrom(AllMedical.class)) {
            bundle.putParcelable("allMedical", allMedical);
        } else if (Serializable.class.isAssignableFrom(AllMedical.class)) {
            bundle.putSerializable("allMedical", (Serializable) (Object) allMedical);
        } else {
            throw new UnsupportedOperationException(AllMedical.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A new Bundle is built on each call, so changing one returned bundle does not affect
        // later calls.
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Null and any non-action object are unequal.
        if (!(o instanceof MedicalFragmentToDetailAction))
            return false;
        MedicalFragmentToDetailAction other = (MedicalFragmentToDetailAction) o;
        // Compared by reference with != rather than with equals.
        if (medicalType != other.medicalType)
            return false;
        if (!Objects.equals(title, other.title))
            return false;
        if (!Objects.equals(allMedical, other.allMedical))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Needs all three fields to be non-null. Example with hashes 1, 2 and 3: (1*31 + 2)*31 + 3
        // = 1026.
        int result = medicalType.hashCode() * 31;
        result = (result + title.hashCode()) * 31;
        return allMedical.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ActionMedicalFragmentToMedicalDetailFragment(" +
                "medicalType=" + medicalType +
                ", title=" + title +
                ", allMedical=" + allMedical +
                ")";
    }
}
