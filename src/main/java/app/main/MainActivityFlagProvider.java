package app.main;

import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

import app.provider.BooleanProvider;
import app.util.Intrinsics;

/**
 * Reports the activity's first-launch flag as the loading condition.
 */
public final class MainActivityFlagProvider implements BooleanProvider {
    public final MainActivity activity;

    public MainActivityFlagProvider(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final boolean isLoading() {
        MainActivity mainActivity = activity;
        int i = MainActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Reads the flag at each call, so changes to isFirstLaunch take effect on the next query.
        return mainActivity.isFirstLaunch;
    }
}
