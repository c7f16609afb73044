/*
 * Context listener that injects the MainActivity's members once a context becomes available, by
 * casting the activity's generated component to MainActivityInjector.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.normelin.azpezeshk.patient.presentation.main.Hilt_MainActivity;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

public class MainActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity hilt_mainActivity) {
        activity = hilt_mainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before inject runs, so a later context callback skips injection even
            // if this call throws.
            activity.injected = true;
            ((MainActivityInjector)activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
