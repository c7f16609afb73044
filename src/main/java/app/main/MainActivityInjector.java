/*
 * Interface that the activity's generated component is cast to for injecting a MainActivity.
 */
package app.main;

import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
