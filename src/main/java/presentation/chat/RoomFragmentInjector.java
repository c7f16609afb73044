/*
 * Injection entry point that HiltRoomFragment casts its component to for a RoomFragment.
 */
package presentation.chat;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment;

public interface RoomFragmentInjector {
    void inject(RoomFragment fragment);
}
