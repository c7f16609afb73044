/*
 * Holds the single navigation argument of the payment screen, an optional VisitContent, and
 * rebuilds it from a Bundle under the key "visitContent". A missing key gives an instance whose
 * content is null. Equality, hashing and text form depend only on that content.
 */
package app.visit.payment;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class PaymentVisitRequestFragmentArgs implements NavArgs {

    /**
     * Null when the screen was reached without the "visitContent" key.
     */
    public final VisitContent visitContent;

    public PaymentVisitRequestFragmentArgs() {
        this.visitContent = null;
    }

    public static final PaymentVisitRequestFragmentArgs fromBundle(Bundle bundle) {
        VisitContent visitContent;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so that a Parcelable VisitContent can be
        // rebuilt with the app's own classes.
        bundle.setClassLoader(PaymentVisitRequestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("visitContent")) {
            // Guard on the class itself: a VisitContent type that is neither Parcelable nor
            // Serializable cannot have come through a Bundle, so reading it throws.
            if (!Parcelable.class.isAssignableFrom(VisitContent.class) && !Serializable.class.isAssignableFrom(VisitContent.class)) {
                throw new UnsupportedOperationException(VisitContent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value also gives null here, the same result as a missing
            // key.
            visitContent = (VisitContent) bundle.get("visitContent");
        } else {
            visitContent = null;
        }
        return new PaymentVisitRequestFragmentArgs(visitContent);
    }

    public PaymentVisitRequestFragmentArgs(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two argument sets are equal when their visit contents are equal, with two nulls counting
        // as equal.
        return (obj instanceof PaymentVisitRequestFragmentArgs) && Intrinsics.areEqual(this.visitContent, ((PaymentVisitRequestFragmentArgs) obj).visitContent);
    }

    public int hashCode() {
        VisitContent visitContent = this.visitContent;
        if (visitContent == null) {
            // Null content hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }
        return visitContent.hashCode();
    }

    public String toString() {
        return "PaymentVisitRequestFragmentArgs(visitContent=" + this.visitContent + ")";
    }
}
