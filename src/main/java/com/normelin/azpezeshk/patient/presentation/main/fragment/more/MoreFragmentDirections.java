/*
 * Creates the NavDirections the More screen navigates with. Each static method wraps its single
 * argument in the matching action class and returns it as the NavDirections interface. The class
 * holds no state, and the private constructor keeps it from being created, so the static methods
 * are the only entry point.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.business.datasource.network.users.request.NotificationTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import presentation.more.ActionMoreFragmentToNotificationFragment;
import presentation.more.ActionMoreFragmentToOtherListDialog;
import presentation.more.ActionMoreFragmentToProfileFragment;
import presentation.more.ActionMoreFragmentToStatusNewTransactionRequestFragment;
import presentation.more.ActionMoreFragmentToSupportFragment;

/**
 * The navigation actions that leave the More screen.
 */
public final class MoreFragmentDirections {

    private MoreFragmentDirections() {
    }

    public static NavDirections actionMoreFragmentToNotificationFragment(NotificationTypes notificationType) {
        return new ActionMoreFragmentToNotificationFragment(notificationType);
    }

    public static NavDirections actionMoreFragmentToProfileFragment(Profile profile) {
        return new ActionMoreFragmentToProfileFragment(profile);
    }

    /**
     * lockedList is a primitive boolean, so unlike the other arguments here it can never be null.
     */
    public static NavDirections actionMoreFragmentToOtherListDialog(boolean lockedList) {
        return new ActionMoreFragmentToOtherListDialog(lockedList);
    }

    public static NavDirections actionMoreFragmentToSupportFragment(Profile profile) {
        return new ActionMoreFragmentToSupportFragment(profile);
    }

    /**
     * isSuccess is passed as a String, not a boolean, and reaches the action unchanged.
     */
    public static NavDirections actionMoreFragmentToStatusNewTransactionRequestFragment(String isSuccess) {
        return new ActionMoreFragmentToStatusNewTransactionRequestFragment(isSuccess);
    }
}
