/*
 * Confirmation callback for closing the app. On proceed it copies the view model's current
 * MainState with closeApp set to true, and cancel leaves the state untouched.
 */
package app.main;

import com.normelin.azpezeshk.patient.business.domain.util.AreYouSureCallback;
import com.normelin.azpezeshk.patient.presentation.main.MainViewModel;

public final class CloseAppConfirmCallback implements AreYouSureCallback {

    public final MainViewModel viewModel;

    @Override
    public void cancel() {

    }

    @Override
    public void proceed() {
        MainState mainState = viewModel.mainStateLiveData.getValue();
        // Before any state is set there is nothing to copy, so proceed does nothing.
        if (mainState != null) {
            // Keep every field but closeApp, which becomes true
            viewModel.mainStateLiveData.setValue(mainState.copy(mainState, false, true, null, null, null, 29));
        }
    }

    public CloseAppConfirmCallback(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }
}
