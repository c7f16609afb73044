/*
 * Interface through which the fragment component injects dependencies into an
 * OtherCreatePetFragment.
 */
package app.draneno;

import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment;

public interface OtherCreatePetFragmentInjector {

    void injectFragment(OtherCreatePetFragment fragment);
}
