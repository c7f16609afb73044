/*
 * Given to handleStateMessage by HomeObserver; on dismissal it sends HomeEvent.Cancel to the home
 * fragment's view model, the same event HomeFragmentErrorCallback sends.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;

public final class HomeFragmentMessageCallback implements StateMessageCallback {

    public final HomeFragment fragment;

    public HomeFragmentMessageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        this.fragment.getViewModel().handleEvent(HomeEvent.Cancel.instance);
    }
}
