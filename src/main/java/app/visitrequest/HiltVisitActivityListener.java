/*
 * Context-available hook that performs one-time Hilt injection of the visit activity, sharing the
 * injected flag stored on the activity itself.
 */
package app.visitrequest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.normelin.azpezeshk.patient.presentation.visitRequest.Hilt_VisitActivity;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

public class HiltVisitActivityListener implements OnContextAvailableListener {
    public final Hilt_VisitActivity activity;

    public HiltVisitActivityListener(Hilt_VisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject once the context is available.
        if (!activity.injected) {
            // The flag is set before injecting so a repeated callback does nothing. The component
            // must implement VisitActivityInjector and the activity must be a VisitActivity, or
            // the casts throw.
            activity.injected = true;
            ((VisitActivityInjector) activity.generatedComponent()).inject(((VisitActivity) activity));
        }
    }
}
