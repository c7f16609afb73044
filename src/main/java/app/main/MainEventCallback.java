/*
 * Message callback that, when a state message is dismissed, sends ClearMessage to the activity's
 * view model.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

public final class MainEventCallback implements StateMessageCallback {
    public final MainActivity activity;

    @Override
    public void removeMessageFromStack() {
        MainActivity mainActivity = activity;
        int i = MainActivity.DEFAULT_FLAG;
        // getViewModel is called on each dismissal, so the activity's current view model receives
        // the event.
        mainActivity.getViewModel().handleEvent(MainEvent.ClearMessage.INSTANCE);
    }

    public MainEventCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
