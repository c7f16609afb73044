/*
 * Declares the single injection entry point that HiltRoomFragment casts its generated component to
 * when it injects RoomFragment.
 */
package app.chat.room;

import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment;

public interface RoomFragmentComponent {
    void injectRoomFragment(RoomFragment roomFragment);
}
