/*
 * Renders values observed for the home screen, with one class serving two streams chosen by the
 * kind given at construction. Kind 0 expects a HomeState and applies it in a fixed order: it shows
 * the queued state message, switches the header, fills the banner rows that have entries, opens a
 * website, starts doctor navigation, then launches a visit screen. Any other kind expects an
 * ActiveVisitState and fills the active-visit list. A value of the wrong type for the kind fails
 * its cast with ClassCastException.
 */
package app.history.lastvisit;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus;
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.Visit;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.adapter.ActiveVisitAdapter;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

import app.databinding.HomeBindingBase;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.ui.ext.ViewExtensions;
import homebanner.BannerAdapter;
import homebanner.BottomBannerAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeObserver implements Observer {

    /**
     * A value of 0 selects HomeState rendering; every other value selects ActiveVisitState
     * rendering.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                HomeState state = (HomeState) obj;
                FragmentActivity activity = fragment.requireActivity();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The callback makes dismissing a message send HomeEvent.Cancel to the view model.
                ViewExtensions.handleStateMessage(activity, childFragmentManager, state.queue, new HomeFragmentMessageCallback(fragment));
                // The header follows the session, by the stored token that Refresh reloads the
                // profile with: a signed-in user's loaded profile, else the login control.
                boolean signedIn = state.profile != null && new SharedPrefsHelper().getToken().length() > 0;
                if (signedIn) {
                    HomeBindingBase binding = fragment.getBinding();
                    // This throws if the binding is null, for example once the fragment's view has
                    // been destroyed.
                    Intrinsics.checkNotNull(binding);
                    binding.setProfile(state.profile);
                }
                // The search header is hidden for a signed-in user and shown otherwise.
                fragment.getBinding().searchHeader.getRoot().setVisibility(signedIn ? View.GONE : View.VISIBLE);
                List<Banner> banners = state.banners;
                // A null or empty list leaves the row as it is; this code only ever makes a row
                // visible, never hides it.
                if (banners != null && !banners.isEmpty()) {
                    fragment.requireView().findViewById(R.id.ads_layout).setVisibility(View.VISIBLE);
                    BannerAdapter adapter = (BannerAdapter) fragment.getBannerAdapter();
                    List<Banner> list = state.banners;
                    // A new copy of the list is submitted, so later changes to the state's list do
                    // not reach the differ.
                    adapter.differ.submitList(list == null ? null : CollectionsKt.toList(list));
                }
                List<Banner> bannersMiddle = state.bannersMiddle;
                if (bannersMiddle != null && !bannersMiddle.isEmpty()) {
                    fragment.requireView().findViewById(R.id.ads_middle_layout).setVisibility(View.VISIBLE);
                    BannerAdapter adapter = (BannerAdapter) fragment.getBannerMiddleAdapter();
                    List<Banner> list = state.bannersMiddle;
                    adapter.differ.submitList(list == null ? null : CollectionsKt.toList(list));
                }
                List<Banner> bannersBottom = state.bannersBottom;
                if (bannersBottom != null && !bannersBottom.isEmpty()) {
                    fragment.requireView().findViewById(R.id.ads_bottom_layout).setVisibility(View.VISIBLE);
                    // The bottom row uses BottomBannerAdapter, while the top and middle rows use
                    // BannerAdapter.
                    BottomBannerAdapter adapter = (BottomBannerAdapter) fragment.getBannerBottomAdapter();
                    List<Banner> list = state.bannersBottom;
                    adapter.differ.submitList(list == null ? null : CollectionsKt.toList(list));
                }
                String website = state.website;
                if (website != null) {
                    Context context = fragment.requireActivity();
                    // An invalid URL is skipped with no feedback.
                    if (URLUtil.isValidUrl(website)) {
                        // Prefer Chrome, fall back to any browser
                        try {
                            Intent intent = new Intent("android.intent.action.MAIN");
                            // The explicit Chrome component makes startActivity throw
                            // ActivityNotFoundException when that component is absent. The catch
                            // below then retries with a plain VIEW intent that any browser can
                            // handle.
                            intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                            intent.addCategory("android.intent.category.LAUNCHER");
                            intent.setData(Uri.parse(website));
                            if (context != null) {
                                context.startActivity(intent);
                            }
                        } catch (ActivityNotFoundException e) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(website));
                                if (context != null) {
                                    context.startActivity(intent);
                                }
                            } catch (ActivityNotFoundException e2) {
                                // If no activity handles the VIEW intent either, only the stack
                                // trace is printed.
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                // Major, category and openDoctors each trigger their own navigateToDoctors call,
                // in that order, so one state can fire more than one navigation.
                MajorDoctor major = state.major;
                if (major != null) {
                    fragment.navigateToDoctors(null, major, null, null);
                }
                CategoryDoctor category = state.category;
                if (category != null) {
                    fragment.navigateToDoctors(null, null, category, null);
                }
                if (state.openDoctors) {
                    // openDoctors navigates with no filters and an empty sort string.
                    fragment.navigateToDoctors(null, null, null, "");
                }
                VisitContent visitContent = state.visit;
                if (visitContent != null) {
                    Visit visit = visitContent.getVisit();
                    // Only a Pending visit opens ChatActivity with the visit slug. A null Visit, a
                    // null status or any other status opens VisitActivity with the whole
                    // VisitContent.
                    if ((visit != null ? visit.getStatus() : null) == VisitStatus.Pending) {
                        FragmentActivity activity1 = fragment.requireActivity();
                        Bundle bundle = ChatActivity.createBundle(state.visit.getVisit().getVisitSlug());
                        Intent intent = new Intent(activity1, ChatActivity.class);
                        intent.putExtras(bundle);
                        // The same bundle is used both as the intent's extras and as the options
                        // argument to startActivity.
                        ContextCompat.startActivity(activity1, intent, bundle);
                    } else {
                        FragmentActivity activity1 = fragment.requireActivity();
                        Bundle bundle = VisitActivity.Companion.createArguments(state.visit);
                        Intent intent = new Intent(activity1, VisitActivity.class);
                        intent.putExtras(bundle);
                        ContextCompat.startActivity(activity1, intent, bundle);
                    }
                }
                return;
            }
            default: {
                ActiveVisitState activeVisitState = (ActiveVisitState) obj;
                // A null list leaves the section untouched, while a non-null list, even an empty
                // one, makes it visible.
                if (activeVisitState.activeVisits != null) {
                    fragment.requireView().findViewById(R.id.active_visit_layout).setVisibility(View.VISIBLE);
                    ListAdapter adapter = (ActiveVisitAdapter) fragment.getActiveVisitAdapter();
                    List<ActiveVisit> activeVisits = activeVisitState.activeVisits;
                    adapter.submitList(activeVisits);
                    View view = (AppCompatImageButton) fragment.requireView().findViewById(R.id.refreshButton);
                    // Once the list arrives, the refresh button's animation is cleared and its
                    // label is reset to the refresh text.
                    view.setAnimation(null);
                    ((AppCompatTextView) fragment.requireView().findViewById(R.id.refreshView))
                            .setText(fragment.getString(R.string.button_refresh));
                }
                return;
            }
        }
    }
}
