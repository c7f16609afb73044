/*
 * Injects the auth activity's dependencies the first time its context becomes available, casting
 * the activity's generated component to AuthInjector; the activity's injected flag keeps repeat
 * callbacks from injecting again.
 */
package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity;
import com.normelin.azpezeshk.patient.presentation.auth.Hilt_AuthActivity;

public class AuthActivityContextListener implements OnContextAvailableListener {

    public final Hilt_AuthActivity activity;

    public AuthActivityContextListener(Hilt_AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((AuthInjector) activity.generatedComponent()).inject((AuthActivity) activity);
        }
    }
}
