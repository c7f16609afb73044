/*
 * Splash-screen condition that keeps the splash visible while the activity's isFirstLaunch flag is
 * true.
 */
package app.main;

import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

import androidx.core.splashscreen.SplashScreen;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityFlagProvider implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;

    public MainActivityFlagProvider(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Called repeatedly by the splash screen.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        MainActivity mainActivity = activity;
        int i = MainActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The flag is read fresh on each call, so setting isFirstLaunch to false lets the splash
        // go.
        return mainActivity.isFirstLaunch;
    }
}
