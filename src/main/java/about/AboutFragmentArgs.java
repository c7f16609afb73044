/*
 * Carries the about screen's one navigation argument and rebuilds it from a Bundle.
 */
package about;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the about screen: the description text, which may be null.
 */
public final class AboutFragmentArgs implements NavArgs {

    public final String description;

    public AboutFragmentArgs(String description) {
        this.description = description;
    }

    public static final AboutFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AboutFragmentArgs.class.getClassLoader());
        // The key must be present, but its value may be null, so a null description still passes
        // this check.
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        return new AboutFragmentArgs(bundle.getString("description"));
    }
}
