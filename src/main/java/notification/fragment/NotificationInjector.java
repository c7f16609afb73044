/*
 * Member injector that HiltFragmentBase.inject casts the generated component to in order to fill
 * in a NotificationFragment.
 */
package notification.fragment;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment;

public interface NotificationInjector {
    void inject(NotificationFragment notificationFragment);
}
