/*
 * Message callback whose dismissal sends ClearMessage to the activity's view model. Its body
 * matches MainEventCallback, so the two behave the same.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

public final class MainEventRetryCallback implements StateMessageCallback {
    public final MainActivity activity;

    @Override
    public void removeMessageFromStack() {
        MainActivity mainActivity = activity;
        int i = MainActivity.DEFAULT_FLAG;
        mainActivity.getViewModel().handleEvent(MainEvent.ClearMessage.INSTANCE);
    }

    public MainEventRetryCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
