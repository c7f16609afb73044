/*
 * Reports whether the user running this process is unlocked, using the platform UserManager
 * service.
 */
package app.compat2;

import android.content.Context;
import android.os.UserManager;

public class UserManagerCompat {
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
