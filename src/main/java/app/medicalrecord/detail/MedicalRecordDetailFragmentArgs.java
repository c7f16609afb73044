/*
 * Holds the three required navigation arguments of the detail screen: a record type, a title and
 * an AllMedical record. fromBundle reads them in the order medicalType, title, allMedical, and
 * throws on the first one that is missing, null, or of a class that can be neither Parcelable nor
 * Serializable. equals, hashCode and toString treat the three values together.
 */
package app.medicalrecord.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes;
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;

import java.io.Serializable;

import app.di.ObjectStringHelper;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalRecordDetailFragmentArgs implements androidx.navigation.NavArgs {

    public final MedicalTypes medicalType;
    public final String title;
    public final AllMedical allMedical;

    public MedicalRecordDetailFragmentArgs(MedicalTypes medicalType, String title, AllMedical allMedical) {
        this.medicalType = medicalType;
        this.title = title;
        this.allMedical = allMedical;
    }

    public static final MedicalRecordDetailFragmentArgs fromBundle(Bundle bundle) {
        // medicalType's presence is checked through ToStringHelper.hasKey. The other two keys use
        // bundle.containsKey directly.
        if (!ToStringHelper.hasKey(bundle, "bundle", MedicalRecordDetailFragmentArgs.class, "medicalType")) {
            throw new IllegalArgumentException("Required argument \"medicalType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(MedicalTypes.class) && !Serializable.class.isAssignableFrom(MedicalTypes.class)) {
            throw new UnsupportedOperationException(ToStringHelper.concat(MedicalTypes.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));

        } else {
            // A key that is present but holds null gets past the presence check and fails the null
            // check below. A value of another class fails the cast with ClassCastException.
            MedicalTypes medicalType2 = (MedicalTypes) bundle.get("medicalType");
            if (medicalType2 == null) {
                throw new IllegalArgumentException("Argument \"medicalType\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("title")) {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            } else {
                // getString also returns null when the stored value is not a String, so a
                // wrong-typed title is reported as null.
                String string = bundle.getString("title");
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("allMedical")) {
                    throw new IllegalArgumentException("Required argument \"allMedical\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(AllMedical.class) && !Serializable.class.isAssignableFrom(AllMedical.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.concat(AllMedical.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));

                } else {
                    // Throws ClassCastException if the value under "allMedical" is of some other
                    // class.
                    AllMedical allMedical = (AllMedical) bundle.get("allMedical");
                    if (allMedical != null) {
                        return new MedicalRecordDetailFragmentArgs(medicalType2, string, allMedical);

                    }
                    throw new IllegalArgumentException("Argument \"allMedical\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalRecordDetailFragmentArgs)) {
            return false;
        }
        MedicalRecordDetailFragmentArgs other2 = (MedicalRecordDetailFragmentArgs) other;
        // medicalType is compared by reference.
        if (this.medicalType != other2.medicalType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.allMedical, other2.allMedical);
    }

    public int hashCode() {
        // The hash calls hashCode on allMedical and medicalType directly. Instances from
        // fromBundle always have non-null fields, but the public constructor does no checks, so a
        // null there makes this throw NullPointerException.
        return this.allMedical.hashCode() + ObjectStringHelper.hashWithSeed(this.title, this.medicalType.hashCode() * 31, 31);

    }

    public String toString() {
        MedicalTypes medicalTypes = this.medicalType;
        String str = this.title;
        AllMedical allMedical2 = this.allMedical;
        // Example output: "MedicalRecordDetailFragmentArgs(medicalType=X, title=Lab,
        // allMedical=…)", with each value in its own toString form.
        return "MedicalRecordDetailFragmentArgs(medicalType=" + medicalTypes + ", title=" + str + ", allMedical=" + allMedical2 + ")";
    }
}
