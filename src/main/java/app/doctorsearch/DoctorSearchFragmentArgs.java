/*
 * Holds the four navigation arguments of the doctor search screen and rebuilds them from a Bundle.
 * fromBundle demands that each key be present, checking searchKey, major, category and sort in
 * that order and throwing IllegalArgumentException at the first one missing. A present key may
 * still hold null, because only presence is checked. equals, hashCode and toString cover all four
 * fields and treat nulls as valid.
 */
package app.doctorsearch;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;

import java.io.Serializable;

import app.di.ToStringHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorSearchFragmentArgs implements NavArgs {
    public final CategoryDoctor category;
    public final MajorDoctor major;
    public final String searchKey;
    public final String sort;

    /**
     * Parameters are positional: searchKey, major, category, then sort.
     */
    public DoctorSearchFragmentArgs(String str, MajorDoctor majorDoctor, CategoryDoctor categoryDoctor, String str2) {
        this.searchKey = str;
        this.major = majorDoctor;
        this.category = categoryDoctor;
        this.sort = str2;
    }

    public static final DoctorSearchFragmentArgs fromBundle(Bundle bundle) {
        // Presence of searchKey is decided by the helper; a false result aborts before any value
        // is read.
        if (!ToStringHelper.hasArgument(bundle, "bundle", DoctorSearchFragmentArgs.class, "searchKey")) {
            throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("searchKey");
        if (!bundle.containsKey("major")) {
            throw new IllegalArgumentException("Required argument \"major\" is missing and does not have an android:defaultValue");
        }
        // The check is on the MajorDoctor class, not on the value, so it gives the same answer
        // every time. The cast below is only reached when the type can live in a Bundle.
        if (!Parcelable.class.isAssignableFrom(MajorDoctor.class) && !Serializable.class.isAssignableFrom(MajorDoctor.class)) {
            throw new UnsupportedOperationException(ToStringHelper.concat(MajorDoctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object and the cast assumes it is a MajorDoctor. A key
        // present with a null value yields null.
        MajorDoctor majorDoctor = (MajorDoctor) bundle.get("major");
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // The same class-level type check is applied to CategoryDoctor before its value is cast.
        if (!Parcelable.class.isAssignableFrom(CategoryDoctor.class) && !Serializable.class.isAssignableFrom(CategoryDoctor.class)) {
            throw new UnsupportedOperationException(ToStringHelper.concat(CategoryDoctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        CategoryDoctor categoryDoctor = (CategoryDoctor) bundle.get("category");
        // sort is read last; the condition is inverted, so the success path returns here and a
        // missing key falls through to the throw.
        if (bundle.containsKey("sort")) {
            return new DoctorSearchFragmentArgs(string, majorDoctor, categoryDoctor, bundle.getString("sort"));
        }
        throw new IllegalArgumentException("Required argument \"sort\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoctorSearchFragmentArgs)) {
            return false;
        }
        DoctorSearchFragmentArgs doctorSearchFragmentArgs = (DoctorSearchFragmentArgs) other;
        // All four fields are compared with the null-safe areEqual, so two instances whose fields
        // are all null are equal.
        if (!Intrinsics.areEqual(this.searchKey, doctorSearchFragmentArgs.searchKey) || !Intrinsics.areEqual(this.major, doctorSearchFragmentArgs.major) || !Intrinsics.areEqual(this.category, doctorSearchFragmentArgs.category) || !Intrinsics.areEqual(this.sort, doctorSearchFragmentArgs.sort)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.searchKey;
        int i = 0;
        // Null fields contribute 0 before each multiply by 31. With all fields null the hash is
        // ((0·31 + 0)·31 + 0)·31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        MajorDoctor majorDoctor = this.major;
        int hashCode2 = (hashCode + (majorDoctor == null ? 0 : majorDoctor.hashCode())) * 31;
        CategoryDoctor categoryDoctor = this.category;
        int hashCode3 = (hashCode2 + (categoryDoctor == null ? 0 : categoryDoctor.hashCode())) * 31;
        String str2 = this.sort;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "DoctorSearchFragmentArgs(searchKey=" + this.searchKey + ", major=" + this.major + ", category=" + this.category + ", sort=" + this.sort + ')';
    }
}
