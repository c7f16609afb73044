/*
 * Observer that renders home-screen state into a HomeFragment, with type choosing which state it
 * expects. For type 0 it first passes the category state's message queue to the shared
 * state-message handler. Then, for each of four lists that is non-null and non-empty, it shows
 * that section's layout and hands a copy of the list to the section adapter's differ. Any other
 * type reads a LastVisitState and fills the last-visit section the same way, without handling
 * messages. Sections are only ever made visible here, so a null or empty list leaves its section
 * as it was.
 */
package app.history.lastvisit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.CategoryAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.FavoriteDoctorAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.LastVisitAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.MajorDoctorAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.TopRateDoctorAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ext.ViewExtensions;

public final class HomeFragmentObserver implements Observer {
    /**
     * Fixed at construction, so one instance handles one state type; a value of the other type
     * makes the cast in onChanged throw.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // type 0 observes CategoryState, any other type observes LastVisitState
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                CategoryState state = (CategoryState) obj;

                int index = HomeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FragmentActivity requireActivity = homeFragment.requireActivity();
                FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Runs on every change and before the list checks, so messages are handled even
                // when all four lists are null or empty.
                ViewExtensions.handleStateMessage(requireActivity, childFragmentManager, state.queue, new HomeFragmentErrorCallback(homeFragment));


                boolean isEmpty = true;

                Collection majorCollection = state.doctorMajors;
                // Null and empty both give true; the assignment inside the condition only runs for
                // a non-null list.
                isEmpty = majorCollection == null || (isEmpty = majorCollection.isEmpty()) ? true : isEmpty;

                if (!isEmpty) {
                    homeFragment.requireView().findViewById(R.id.major_layout).setVisibility(View.VISIBLE);
                    MajorDoctorAdapter majorAdapter = (MajorDoctorAdapter) homeFragment.getMajorAdapter();
                    List<MajorDoctor> majorDoctors =  state.doctorMajors;
                    majorAdapter.getClass();
                    // toList passes a copy rather than the state's own list, so later changes to
                    // that list do not reach the adapter.
                    majorAdapter.differ.submitList(majorDoctors == null ? null : kotlin.collections.CollectionsKt.toList(majorDoctors));
                }
                isEmpty = true;

                Collection catCollection = state.categories;
                isEmpty = catCollection == null || (isEmpty = catCollection.isEmpty()) ? true : isEmpty;


                if (isEmpty == false) {
                    homeFragment.requireView().findViewById(R.id.category_layout).setVisibility(View.VISIBLE);
                    CategoryAdapter catAdapter = (CategoryAdapter) homeFragment.getCategoryAdapter();
                    List<CategoryDoctor> categories = state.categories;
                    catAdapter.getClass();
                    List caterList = categories == null ? null : kotlin.collections.CollectionsKt.toList(categories);
                    catAdapter.differ.submitList(caterList);
                }

                Collection documentCollection = state.favoriteDoctors;
                isEmpty = documentCollection == null || (isEmpty = documentCollection.isEmpty()) ? true : isEmpty;


                if (isEmpty == false) {
                    homeFragment.requireView().findViewById(R.id.my_doc_layout).setVisibility(View.VISIBLE);
                    FavoriteDoctorAdapter docAdapter = (FavoriteDoctorAdapter) homeFragment.getFavoriteDoctorAdapter();
                    List<Doctor> favoriteDoctors =  state.favoriteDoctors;
                    docAdapter.getClass();
                    List favoriteList =  favoriteDoctors == null ? null : kotlin.collections.CollectionsKt.toList(favoriteDoctors);

                    docAdapter.differ.submitList(favoriteList);
                }

                Collection topCollection = state.topRateDoctors;
                // Same null-or-empty rule as the other sections, written without the inline
                // assignment.
                boolean isEmpty2 = true;
                if (topCollection != null) {
                    Boolean valueOf = Boolean.valueOf(topCollection.isEmpty());
                    if (valueOf != null) {
                        isEmpty2 = valueOf.booleanValue();
                    }
                }
                if (!isEmpty2) {
                    homeFragment.requireView().findViewById(R.id.selected_doc_layout).setVisibility(View.VISIBLE);
                    TopRateDoctorAdapter topRateAdapter = (TopRateDoctorAdapter) homeFragment.getTopRateDoctorAdapter();
                    List<Doctor> topRateDoctors = state.topRateDoctors;
                    topRateAdapter.getClass();
                    // Only the ten rows the adapter shows go to its differ, so its changes match them.
                    List topRateList = topRateDoctors == null ? null : kotlin.collections.CollectionsKt.take(topRateDoctors, 10);
                    // With 15 top-rated doctors the differ receives the first 10 in order; with 3
                    // it receives all 3.
                    topRateAdapter.differ.submitList(topRateList);

                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                LastVisitState lastVisitState = (LastVisitState) obj;

                int index = HomeFragment.defaultIndex;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                boolean z = true;
                Collection visitCollection = lastVisitState.lastVisits;
                // Only a non-null, non-empty list clears z and shows the section.
                if (visitCollection != null && !visitCollection.isEmpty()) {
                    z = false;
                }
                if (!z) {
                    homeFragment.requireView().findViewById(R.id.last_visit_layout).setVisibility(View.VISIBLE);
                    LastVisitAdapter lastVisitAdapter = (LastVisitAdapter) homeFragment.getLastVisitAdapter();
                    // Unlike the category lists, the state's own list goes straight to the
                    // adapter's submitList, without a copy.
                    lastVisitAdapter.submitList(lastVisitState.lastVisits);
                }
                return;
            }
        }
    }
}
