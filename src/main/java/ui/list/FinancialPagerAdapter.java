/*
 * Supplies a fragment-hosted pager with two pages: position 0 creates the factor list fragment and
 * position 1 the turnover list fragment.
 */
package ui.list;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment;

public final class FinancialPagerAdapter extends FragmentStateAdapter {
    public FinancialPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new FactorFragment();
        }
        // Every position other than 0 yields a turnover page; with a count of 2 that is only
        // position 1.
        return new TurnOverFragment();
    }
}
