/*
 * Navigation arguments for the other-list screen, carrying one required lockedList flag.
 * fromBundle reads the flag from a Bundle, and equality, hashing and the text form depend only on
 * that flag.
 */
package otherlist;

import android.os.Bundle;

import app.di.ToStringHelper;
import androidx.navigation.NavArgs;

public final class OtherListFragmentArgs implements NavArgs {

    public final boolean lockedList;

    public OtherListFragmentArgs(boolean lockedList) {
        this.lockedList = lockedList;
    }

    /**
     * The Bundle must contain the lockedList key, or an IllegalArgumentException is thrown; no
     * default value is used.
     */
    public static final OtherListFragmentArgs fromBundle(Bundle bundle) {
        String str = "bundle";
        // The check is delegated to ToStringHelper.hasArgument, which is given the bundle's
        // parameter name, this class and the key.
        if (!ToStringHelper.hasArgument(bundle, str, OtherListFragmentArgs.class, "lockedList")) {
            str = "Required argument \"lockedList\" is missing and does not have an android:defaultValue";
            throw new IllegalArgumentException(str);
        }
        // Read only after the key check has passed, so the value comes from the bundle and not
        // from getBoolean's false default.
        boolean lockedList = bundle.getBoolean("lockedList");
        return new OtherListFragmentArgs(lockedList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherListFragmentArgs)) {
            return false;
        }
        OtherListFragmentArgs otherListFragmentArgs = (OtherListFragmentArgs) o;
        return this.lockedList == otherListFragmentArgs.lockedList;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, matching equals.
        return ((this.lockedList) ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OtherListFragmentArgs(lockedList=" + lockedList + ")";
    }
}
