/*
 * Callback type for a single navigation step run against the home fragment.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;

public interface HomeFragmentNavigator {
    void navigate(HomeFragment homeFragment);
}
