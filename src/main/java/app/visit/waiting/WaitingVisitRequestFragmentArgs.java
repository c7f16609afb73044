/*
 * Navigation arguments for the waiting-visit-request screen, holding one VisitContent. fromBundle
 * reads it from a Bundle and fails when it is missing; equality, hashing and printing follow that
 * single value.
 */
package app.visit.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import app.di.ToStringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingVisitRequestFragmentArgs implements NavArgs {
    public final VisitContent visitContent;

    public WaitingVisitRequestFragmentArgs(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    public static final WaitingVisitRequestFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails, control reaches the final throw, which reports the argument as
        // missing because it has no default.
        if (ToStringHelper.containsArgument(bundle, "bundle", WaitingVisitRequestFragmentArgs.class, "visitContent")) {
            // VisitContent must be Parcelable or Serializable to be read from the bundle;
            // otherwise UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(VisitContent.class) && !Serializable.class.isAssignableFrom(VisitContent.class)) {
                throw new UnsupportedOperationException(ToStringHelper.concat(
                        VisitContent.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key mapped to null yields a null visitContent, which equals and hashCode both
            // handle.
            VisitContent visitContent = (VisitContent) bundle.get("visitContent");
            return new WaitingVisitRequestFragmentArgs(visitContent);
        }
        throw new IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingVisitRequestFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(visitContent, ((WaitingVisitRequestFragmentArgs) other).visitContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        VisitContent c = visitContent;
        // A null value hashes to 0, matching equals, where two null values are equal.
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.wrap("WaitingVisitRequestFragmentArgs(visitContent=", visitContent, ")");
    }
}
