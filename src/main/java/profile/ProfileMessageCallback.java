/*
 * Routes the profile screen's dialog and message callbacks to the fragment: a positive click
 * navigates up, a negative click does nothing, and dismissing a message sends RemoveMessageEvent
 * to the fragment's view model.
 */
package profile;

import app.dialog2.AppDialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment;

public final class ProfileMessageCallback implements StateMessageCallback, AppDialogFragment.ChipSelectionListener {
    public final ProfileFragment fragment;

    public ProfileMessageCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick(String option) {
    }

    @Override
    public void onPositiveClick(String position) {
        // The position argument is ignored; any positive click navigates up.
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }

    @Override
    public void removeMessageFromStack() {
        this.fragment.getViewModel().onEvent(ProfileEvent.RemoveMessageEvent.instance);
    }
}
