/*
 * Reads the navigation argument "history" out of a Bundle and wraps it in an immutable holder with
 * value equality. fromBundle is the entry point: it rejects a bundle without the key, then reads
 * the value as a History, provided that class is Parcelable or Serializable.
 */
package app.historydetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.normelin.azpezeshk.patient.business.domain.models.History;

import java.io.Serializable;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailArgs implements NavArgs {
    public final History history;

    public HistoryDetailArgs(History history) {
        this.history = history;
    }


    public static final HistoryDetailArgs fromBundle(Bundle bundle) {
        // A missing key with no default value is an error, not a null history.
        if (!ToStringHelper.y(bundle, "bundle", HistoryDetailArgs.class, "history")) {
            throw new IllegalArgumentException("Required argument \"history\" is missing and does not have an android:defaultValue");
        }

        History history;
        // Both accepted kinds are read through the untyped get and a cast, so the stored object
        // must be a History or the cast throws ClassCastException.
        if (Parcelable.class.isAssignableFrom(History.class) || Serializable.class.isAssignableFrom(History.class)) {
            history = (History) bundle.get("history");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.n(History.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        return new HistoryDetailArgs(history );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryDetailArgs)) return false;
        HistoryDetailArgs that = (HistoryDetailArgs) o;
        return Intrinsics.areEqual(history, that.history);
    }

    @Override
    public int hashCode() {
        return (history == null) ? 0 : history.hashCode();
    }

    @Override
    public String toString() {
        return  "HistoryDetailFragmentArgs(" +
                "history=" + history +
                ")";
    }
}
