/*
 * Reads the visit request screen's navigation arguments from a bundle, giving the visit content
 * stored under the key visitContent, or null when the key is absent. ToVisitRequestStepTwoAction
 * writes under the same key.
 */
package visitRequest;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;

import app.di.ToStringHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class VisitRequestFragmentArgs implements NavArgs {
    public final VisitContent visitContent;

    /**
     * Gives the same result as fromBundle on a bundle without the key.
     */
    public VisitRequestFragmentArgs() {
        visitContent = null;
    }

    public static final VisitRequestFragmentArgs fromBundle(Bundle bundle) {
        VisitContent __visitContent;
        if (ToStringHelper.hasKey(bundle, "bundle", VisitRequestFragmentArgs.class, "visitContent")) {
            // The type check runs only when the key is present, so a bundle without it never
            // throws here.
            if (!Parcelable.class.isAssignableFrom(VisitContent.class)
                    && !Serializable.class.isAssignableFrom(VisitContent.class)) {
                throw new UnsupportedOperationException(ToStringHelper.concat(VisitContent.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns whatever is stored, and the cast throws ClassCastException if the
            // value under the key is not a VisitContent.
            __visitContent = (VisitContent) bundle.get("visitContent");
        } else {
            __visitContent = null;
        }
        return new VisitRequestFragmentArgs(__visitContent);
    }

    public VisitRequestFragmentArgs(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitRequestFragmentArgs)) {
            return false;
        }
        VisitRequestFragmentArgs other = (VisitRequestFragmentArgs) o;
        if (!Intrinsics.areEqual(visitContent, other.visitContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        VisitContent content = this.visitContent;
        // A null content hashes to 0, consistent with the null-safe equals.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.concatVisitContent("VisitRequestFragmentArgs(visitContent=", visitContent, ")");
    }
}
