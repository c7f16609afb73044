/*
 * Rebuilds the start visit request screen's navigation argument from a Bundle by reading the
 * required "visitContent" entry. equals, hashCode and toString give value semantics.
 */
package app.visitrequest2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;
import java.util.Objects;

public final class StartVisitRequestFragmentArgs implements NavArgs {

    public final VisitContent visitContent;

    public StartVisitRequestFragmentArgs(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    public static final StartVisitRequestFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so a Parcelable value can be unmarshalled with the app's classes.
        bundle.setClassLoader(StartVisitRequestFragmentArgs.class.getClassLoader());
        // Only a missing key throws. A key mapped to null passes and yields a null visitContent.
        if (!bundle.containsKey("visitContent")) {
            throw new IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue");
        }
        // Thrown only if VisitContent implements neither interface; the result does not depend on
        // the bundle's contents.
        if (!Parcelable.class.isAssignableFrom(VisitContent.class) &&
                !Serializable.class.isAssignableFrom(VisitContent.class)) {
            throw new UnsupportedOperationException(VisitContent.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type fails here with ClassCastException.
        VisitContent visitContent = (VisitContent) bundle.get("visitContent");
        return new StartVisitRequestFragmentArgs(visitContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof StartVisitRequestFragmentArgs))
            return false;
        StartVisitRequestFragmentArgs other = (StartVisitRequestFragmentArgs) o;
        if (!Objects.equals(visitContent, other.visitContent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null content hashes to 0, matching the null-safe equals.
        return visitContent == null ? 0 : visitContent.hashCode();
    }

    @Override
    public String toString() {
        return "StartVisitRequestFragmentArgs(" +
                "visitContent=" + visitContent +
                ")";
    }
}
