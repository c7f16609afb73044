/*
 * Provides the Application taken from the holder's context via CommonUtils; a null result throws
 * NullPointerException with the given message instead of being returned.
 */
package profile;

import android.app.Application;

import app.util.CommonUtils;

import java.util.Objects;

import modules.ApplicationContextHolder;
import providers.ValueFactory;

public final class ProfileModule implements ValueFactory {
    public static Application provideApplication(ApplicationContextHolder holder) {
        Application application = CommonUtils.getApplication(holder.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
