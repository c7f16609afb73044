package app.compat2;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundle helpers for binder values.
 */
public final class BundleBinders {

    /**
     * Puts the given IBinder value into the bundle under the given key.
     *
     * @param bundle the Bundle to insert the IBinder value into.
     * @param key the key to insert the IBinder value with.
     * @param binder the IBinder value to insert.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        // Only the bundle and the key are checked. A null binder is passed to the bundle as given.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, binder);
    }
}
