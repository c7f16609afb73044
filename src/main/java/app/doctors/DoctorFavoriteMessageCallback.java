/*
 * Bridges StateMessageCallback to the favorite-doctors fragment: each removeMessageFromStack call
 * sends DoctorListAction.Idle to the fragment's view model through handleEvent.
 */
package app.doctors;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment;

public final class DoctorFavoriteMessageCallback implements StateMessageCallback {
    public final DoctorFavoriteFragment fragment;

    public DoctorFavoriteMessageCallback(DoctorFavoriteFragment doctorFavoriteFragment) {
        this.fragment = doctorFavoriteFragment;
    }

    @Override
    public void removeMessageFromStack() {
        DoctorFavoriteFragment doctorFavoriteFragment = this.fragment;
        // Idle is a shared singleton, so repeated calls send the same object.
        doctorFavoriteFragment.getViewModel().handleEvent(DoctorListAction.Idle.INSTANCE);
    }
}
