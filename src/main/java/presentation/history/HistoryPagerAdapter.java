/*
 * Feeds a two-page ViewPager2 with history tabs. Each page is a new HistoryTabFragment whose
 * arguments carry a FilterOptions value under the "filterOptions" key: PENDING for the first page
 * and DONE for the second.
 */
package presentation.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterOptions;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment;

public final class HistoryPagerAdapter extends FragmentStateAdapter {

    /**
     * The parameter is a Fragment, so the pages belong to that fragment's child fragment manager
     * and follow its lifecycle.
     */
    public HistoryPagerAdapter(Fragment fragmentActivity) {
        super(fragmentActivity);
    }
    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        HistoryTabFragment fragment;
        // Any position other than 0 gets DONE, which matches the two positions, 0 and 1, that
        // getItemCount reports.
        if (position == 0) {
            FilterOptions filterOptions = FilterOptions.PENDING;
            Bundle bundle = new Bundle();
            bundle.putSerializable("filterOptions", filterOptions);
            fragment = new HistoryTabFragment();
            fragment.setArguments(bundle);
        }else {
            FilterOptions filterOptions = FilterOptions.DONE;
            Bundle bundle = new Bundle();
            bundle.putSerializable("filterOptions", filterOptions);
            fragment = new HistoryTabFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
