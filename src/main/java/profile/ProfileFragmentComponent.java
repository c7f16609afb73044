/*
 * Entry point that HiltProfileFragment.inject calls on its cast component.
 */
package profile;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment;

public interface ProfileFragmentComponent {
    void injectFragment(ProfileFragment fragment);
}
