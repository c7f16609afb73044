/*
 * Carries the four doctor-search inputs for the home-to-doctor-search action: a free-text search
 * key, a major, a category and a sort string. getArguments writes the two strings directly. It
 * picks Parcelable or Serializable storage for the major and the category from each model's
 * declared class. Any of the four may be null and is stored as null. equals, hashCode and toString
 * cover all four fields in constructor order.
 */
package app.history.lastvisit;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToDoctorSearch implements NavDirections {
    public final CategoryDoctor category;
    public final MajorDoctor major;
    public final String searchKey;
    public final String sort;

    /**
     * The parameter order is search key, major, category, then sort, which differs from the order
     * the fields are declared in.
     */
    public ActionHomeToDoctorSearch(String str, MajorDoctor majorDoctor, CategoryDoctor categoryDoctor, String str2) {
        this.searchKey = str;
        this.major = majorDoctor;
        this.category = categoryDoctor;
        this.sort = str2;
    }

    @Override // Directions
    public int getActionId() {
        return R.id.action_homeFragment_to_doctorSearchFragment;
    }

    @Override // Directions
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", this.searchKey);
        // The major is handled before the category. If MajorDoctor fits neither storage type, the
        // exception is thrown after searchKey is written and before the category is reached.
        if (Parcelable.class.isAssignableFrom(MajorDoctor.class)) {
            bundle.putParcelable("major", (Parcelable) (Object) this.major);
        } else if (Serializable.class.isAssignableFrom(MajorDoctor.class)) {
            bundle.putSerializable("major", (Serializable) (Object) this.major);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(MajorDoctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(CategoryDoctor.class)) {
            bundle.putParcelable("category", (Parcelable) (Object) this.category);
        } else if (Serializable.class.isAssignableFrom(CategoryDoctor.class)) {
            bundle.putSerializable("category", (Serializable) (Object) this.category);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(CategoryDoctor.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("sort", this.sort);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeToDoctorSearch.class != obj.getClass()) {
            return false;
        }
        ActionHomeToDoctorSearch actionHomeToDoctorSearch = (ActionHomeToDoctorSearch) obj;
        // Fields are compared in the same order as they are hashed, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.searchKey, actionHomeToDoctorSearch.searchKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.major, actionHomeToDoctorSearch.major)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, actionHomeToDoctorSearch.category)) {
            return false;
        }
        return Intrinsics.areEqual(this.sort, actionHomeToDoctorSearch.sort);
    }

    public int hashCode() {
        String str = this.searchKey;
        int i2 = 0;
        // Each field's hash is folded in as h*31 plus the next hash, with nulls counting as 0. For
        // example, searchKey "a" (hash 97) with the other three fields null gives
        // ((97*31+0)*31+0)*31+0 = 2889727.
        int hashCode = (str != null ? str.hashCode() : 0);
        MajorDoctor majorDoctor = this.major;
        int hashCode2 = (hashCode * 31) + (majorDoctor != null ? majorDoctor.hashCode() : 0);
        CategoryDoctor categoryDoctor = this.category;
        int hashCode3 = (hashCode2 * 31) + (categoryDoctor != null ? categoryDoctor.hashCode() : 0);
        String str2 = this.sort;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return (hashCode3 * 31) + i2;
    }

    public String toString() {
        return "ActionHomeFragmentToDoctorSearchFragment(searchKey=" + this.searchKey + ", major=" + this.major + ", category=" + this.category + ", sort=" + this.sort + ")";
    }
}
