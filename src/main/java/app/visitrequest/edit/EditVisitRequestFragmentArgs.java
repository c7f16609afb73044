/*
 * Reads and holds the edit screen's navigation argument, a VisitContent stored under
 * "visitContent". fromBundle is the entry point: it checks that the key exists and that
 * VisitContent can be stored in a Bundle, then wraps the stored value. Equality and hashing follow
 * the content.
 */
package app.visitrequest.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditVisitRequestFragmentArgs implements NavArgs {
    public final VisitContent visitContent;

    public EditVisitRequestFragmentArgs(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    public static final EditVisitRequestFragmentArgs fromBundle(Bundle bundle) {
        VisitContent visitContent;
        // Setting the class loader first lets the Bundle unpack the app's own VisitContent class
        // when the value is read below.
        bundle.setClassLoader(EditVisitRequestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("visitContent")) {
            // This check depends only on VisitContent's type, so for a present key it either
            // always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(VisitContent.class) &&
                    !Serializable.class.isAssignableFrom(VisitContent.class)) {
                throw new UnsupportedOperationException(VisitContent.class.getName() + " must implement Parcelable or Serializable or must be" + " an Enum.");
            }
            // A key that is present with a null value yields null content, which equals, hashCode
            // and toString all accept.
            visitContent = (VisitContent) bundle.get("visitContent");
        } else {
            // The argument is mandatory: a Bundle without the key fails here, even though the
            // stored content itself may be null.
            throw new IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue");
        }
        return new EditVisitRequestFragmentArgs(visitContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditVisitRequestFragmentArgs)) return false;
        EditVisitRequestFragmentArgs that = (EditVisitRequestFragmentArgs) o;
        if (!Intrinsics.areEqual(visitContent, that.visitContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (visitContent == null ? 0 : visitContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EditVisitRequestFragmentArgs(visitContent=" + visitContent + ")";
    }
}
