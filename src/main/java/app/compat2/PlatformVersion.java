package app.compat2;

import android.os.Build;

import java.util.Locale;

/**
 * Provides SDK version checking APIs.
 */
public class PlatformVersion {
    /**
     * Checks if the specified codename is at least the required codename.
     *
     * @param requiredVersion The required codename.
     * @param versionToCheck The codename to be checked.
     * @return True if the specified codename is at least the required one,
     * false otherwise and for release builds.
     */
    public static boolean isCodenameAtLeast(String requiredVersion, String versionToCheck) {
        if ("REL".equals(versionToCheck)) {
            // Release builds have no preview codename.
            return false;
        }
        // Compares as plain strings in the root locale, so case and the device locale don't
        // matter. For example, "tiramisu" against "Tiramisu" gives 0, which is true.
        return versionToCheck.toUpperCase(Locale.ROOT)
                .compareTo(requiredVersion.toUpperCase(Locale.ROOT)) >= 0;
    }
    
    public static boolean isAtLeastTiramisu(){
        // && binds tighter than ||, so this is SDK 33 or later, or an SDK 32 preview whose
        // codename sorts at or after Tiramisu.
        return Build.VERSION.SDK_INT >= 33
                || Build.VERSION.SDK_INT >= 32
                && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME);
    }
}
