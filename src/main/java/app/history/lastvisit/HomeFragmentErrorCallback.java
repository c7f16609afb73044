/*
 * On dismissal of a home-screen state message, sends the singleton HomeEvent.Cancel to the home
 * fragment's view model.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;

public final class HomeFragmentErrorCallback implements StateMessageCallback {

    public final HomeFragment fragment;

    public HomeFragmentErrorCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        this.fragment.getViewModel().handleEvent(HomeEvent.Cancel.instance);
    }
}
