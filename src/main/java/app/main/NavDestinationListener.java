/*
 * Navigation listener shared by two owners, chosen by type. For type 0 it hides the MainActivity's
 * bottom navigation bar on a set of destinations. On three other destinations it shows the bar,
 * but only when a stored token is non-empty. For any other type it asks the OtherListFragment's
 * view model to load entries when the destination is the other-list dialog.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment;

import kotlin.jvm.internal.Intrinsics;
import otherlist.OtherListEvent;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    // 0: owner is a MainActivity, otherwise an OtherListFragment
    public final int type;
    public final Object owner;

    /**
     * The owner must match the type, since onDestinationChanged casts it without checking and a
     * mismatch throws ClassCastException.
     */
    public NavDestinationListener(Object obj, int r2) {
        this.type = r2;
        this.owner = obj;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // z records whether a non-empty token is stored.
        boolean z = false;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                int i = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // Destinations in neither group leave the bar's visibility as it was.
                switch (navDestination.getId()) {
                    case R.id.profileFragment:
                    case R.id.financialFragment:
                    case R.id.historyDetailFragment:
                    case R.id.doctorDetailFragment:
                    case R.id.medicalFragment:
                    case R.id.notificationFragment:
                    case R.id.rulesFragment:
                    case R.id.doctorSearchFragment:
                    case R.id.supportFragment:
                    case R.id.ocrFragment:
                    case R.id.faqFragment:
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity._$_findCachedViewById(R.id.bottomNavigationView);
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavigationView");
                        // The bar is GONE, so it takes no layout space on these screens.
                        bottomNavigationView.setVisibility(View.GONE);
                        return;
                    case R.id.moreFragment:
                    case R.id.historyFragment:
                    case R.id.homeFragment:
                        // A new SharedPrefsHelper is made and the token read on each change, so a
                        // saved or removed token takes effect at the next navigation; an empty
                        // token leaves the bar as it was.
                        if (new SharedPrefsHelper().getToken().length() > 0) {
                            z = true;
                        }
                        if (z) {
                            BottomNavigationView bottomNavigationView2 = (BottomNavigationView) mainActivity._$_findCachedViewById(R.id.bottomNavigationView);
                            Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "bottomNavigationView");
                            bottomNavigationView2.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            // Every type other than 0 lands here, not only 1.
            default:
                OtherListFragment otherListFragment = (OtherListFragment) this.owner;
                int i2 = OtherListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(otherListFragment, "this$0");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // Only the other-list dialog triggers a load, and it fires on every navigation to
                // it, so entries reload each time it opens.
                if (navDestination.getId() == R.id.otherListDialog) {
                    otherListFragment.getViewModel().onEvent(OtherListEvent.LoadOthers.instance);
                    return;
                }
                return;
        }
    }
}
