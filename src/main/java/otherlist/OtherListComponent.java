/*
 * Declares the single call through which the fragment base's component injects an
 * OtherListFragment.
 */
package otherlist;

import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment;

public interface OtherListComponent {

    void injectOtherListFragment(OtherListFragment otherListFragment);

}
