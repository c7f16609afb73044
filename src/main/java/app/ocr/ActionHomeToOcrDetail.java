/*
 * Navigation directions from the home screen to the OCR detail screen, carrying one Ocr: the
 * navigation component reads getActionId for the action to run and getArguments for the bundle the
 * detail screen receives under the key "ocr".
 */
package app.ocr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToOcrDetail implements NavDirections {

    /**
     * Same for every instance, so equality and hashing depend on ocr alone.
     */
    public final int actionId = R.id.action_homeFragment_to_ocrDetailFragment;

     public final Ocr ocr;

    public ActionHomeToOcrDetail(Ocr ocr) {
        this.ocr = ocr;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionHomeToOcrDetail)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ocr, ((ActionHomeToOcrDetail) obj).ocr)) {
            return false;
        }

        return true;
    }

    public int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks are on the Ocr class, not on the instance, so the same branch is taken on
        // every call; a type that is neither Parcelable nor Serializable fails every time.
        if (Parcelable.class.isAssignableFrom(Ocr.class)) {
            bundle.putParcelable("ocr", (Parcelable) this.ocr);
        } else if (Serializable.class.isAssignableFrom(Ocr.class)) {
            bundle.putSerializable("ocr", (Serializable) (Object) this.ocr);
        } else {
            String name = Ocr.class.getName();
            throw new UnsupportedOperationException(name + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return bundle;
    }

    public int hashCode() {
        return this.ocr.hashCode();
    }

    public String toString() {
        return "ActionHomeFragmentToOcrDetailFragment(ocr=" + this.ocr + ")";
    }
}
