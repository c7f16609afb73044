/*
 * Forwards to Bundle.putSize and Bundle.putSizeF after Kotlin null checks. A null bundle or key
 * fails before anything is stored. The size value is passed on without being checked.
 */
package app.compat2;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundle helpers for size values.
 */
public final class BundleSizes {

    public static final void putSize(Bundle bundle, String key, Size size){
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF size){
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, size);
    }
}
