/*
 * Holds the visit content passed as the navigation argument to the visit-edit screen. fromBundle
 * rebuilds the argument from a Bundle, and equals and hashCode compare it by its visitContent.
 */
package app.visit.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import app.di.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class VisitRequestEditFragmentArgs implements NavArgs {

    @org.jetbrains.annotations.Nullable
    public final VisitContent visitContent;

    public VisitRequestEditFragmentArgs(@org.jetbrains.annotations.Nullable VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @org.jetbrains.annotations.NotNull
    public static final VisitRequestEditFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull Bundle bundle) {
        VisitContent visitContent;

        // Throws if the helper reports that the key "visitContent" is absent. A present key whose
        // value is null still passes, and yields arguments with a null visitContent.
        if (!ToStringHelper.containsArgument(bundle, "bundle", VisitRequestEditFragmentArgs.class, "visitContent")) {
            throw new IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue");
        }
        // Checks the VisitContent class, not the stored value. If the value in the bundle has
        // another type, the cast on the next line throws ClassCastException.
        if (!Parcelable.class.isAssignableFrom(VisitContent.class) && !Serializable.class.isAssignableFrom(VisitContent.class)) {
            throw new UnsupportedOperationException(ToStringHelper.concat(VisitContent.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        visitContent = (VisitContent) bundle.get("visitContent");

        return new VisitRequestEditFragmentArgs(visitContent);
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "EditVisitRequestFragmentArgs(visitContent=" + visitContent + ")";
    }

    public int hashCode() {
        return visitContent == null ? 0 : visitContent.hashCode();
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VisitRequestEditFragmentArgs)) return false;
        VisitRequestEditFragmentArgs that = (VisitRequestEditFragmentArgs) other;
        if (!Intrinsics.areEqual(visitContent, that.visitContent)) return false;
        return true;
    }
}
