/*
 * Static helpers that forward each call unchanged to the platform SigningInfo, PackageInfo and
 * PackageManager methods. They cover APK signers, signing history, multiple signers, the long
 * version code and certificate checks, so callers reach these APIs through one class.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class PackageCompat {

    public static Signature[] getApkSigners(SigningInfo info) {
        return info.getApkContentsSigners();
    }

    public static long getVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    public static Signature[] getSigningHistory(SigningInfo info) {
        return info.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo info) {
        return info.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(
            PackageManager pm, String packageName, byte[] certificate, int flags) {
        return pm.hasSigningCertificate(packageName, certificate, flags);
    }

}
