/*
 * Injection entry point that InjectableFragment calls on its generated component.
 */
package app.doctors;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment;

public interface Injector {
    void inject(DoctorFavoriteFragment doctorFavoriteFragment);
}
