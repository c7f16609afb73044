/*
 * Binds the home screen: a coordinator root with a toolbar that includes two action-bar layouts
 * and a content layout that includes eleven more, each a child binding this class drives. Setting
 * the profile or view model marks a dirty bit and requests a rebind. executeBindings then pushes
 * the profile into listHeader, attaches the click listener to fabView on a full invalidation, and
 * runs every child binding. invalidateAll and hasPendingBindings cascade to all thirteen children.
 * The click listener is built around this class as its ClickCallback, and onViewClicked writes
 * twice to the view model's home state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel;
import ui.listener.ViewClickListener;
import app.history.lastvisit.HomeState;

public class HomeFragmentBinding extends HomeBindingBase implements ViewClickListener.ClickCallback {
  private final ConstraintLayout contentLayout;
  private final CoordinatorLayout root;

  /**
   * Slot 1 (the toolbar) includes two layouts placed in slots 3 and 4, and slot 2 (the content
   * layout) includes eleven placed in slots 5 to 15. mapBindings fills those slots with the
   * included layouts' bindings.
   */
  public static final IncludedLayouts INCLUDES;

  /**
   * Views bound without expressions: the app bar and two guidelines, in slots 16 to 18, which is
   * why 19 slots are requested.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = new IncludedLayouts(19);
    INCLUDES.setIncludes(1, 
            new String[] {"include_action_bar_login_layout", "include_action_bar_main_layout"},
            new int[] {3, 4},
            new int[] {R.layout.include_action_bar_login_layout,
                R.layout.include_action_bar_main_layout});
    INCLUDES.setIncludes(2, 
            new String[] {"include_search_bar_layout", "include_active_visit_bar_layout", "include_last_visit_bar_layout", "include_ads_layout", "include_major_layout", "include_category_layout", "include_ads_layout_middle", "include_selected_doc_layout", "include_ads_bottom_layout", "include_my_doc_layout", "include_health_layout"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.include_search_bar_layout,
                R.layout.include_active_visit_bar_layout,
                R.layout.include_last_visit_bar_layout,
                R.layout.include_ads_layout,
                R.layout.include_major_layout,
                R.layout.include_category_layout,
                R.layout.include_ads_layout_middle,
                R.layout.include_selected_doc_layout,
                R.layout.include_ads_bottom_layout,
                R.layout.include_my_doc_layout,
                R.layout.include_health_layout});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.app_bar, 16);
    VIEW_ID_MAP.put(R.id.v30, 17);
    VIEW_ID_MAP.put(R.id.v60, 18);
  }

  // values
  public long dirtyFlags = -1L;

  /**
   * Built in the constructor with source id 1 and this class as callback; executeBindings attaches
   * it to the root of fabView.
   */
  @NonNull
  public final View.OnClickListener clickListener;

  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_ID_MAP));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes 13 as the local field count and hands the slots over in the base class's parameter
    // order: the slot 3 include comes first, and the slot 0 root is the ninth argument.
    super(bindingComponent, view, 13
        , (AbstractCardBinding) bindings[3], (ProfileBinding) bindings[4], (ImageListBaseBinding) bindings[6], (PagerIndicatorBinding) bindings[13], (AdsListBaseBinding) bindings[8], (OverflowIndicatorBinding) bindings[11], (AppBarLayout) bindings[16], (RecyclerViewBinding) bindings[10], (CoordinatorLayout) bindings[0], (ImageButtonBaseBinding) bindings[15], (BannerPagerBinding) bindings[7], (MajorListBaseBinding) bindings[9], (ListScreenBinding) bindings[14], (ConstraintLayout) bindings[2], (SearchBarBinding) bindings[5], (RecyclerListBinding) bindings[12], (MaterialToolbar) bindings[1], (Guideline) bindings[17], (Guideline) bindings[18]);
    this.contentLayout = (ConstraintLayout) bindings[2];
    this.root = (CoordinatorLayout) bindings[0];
    // Registering each included binding as contained routes a rebind requested by that child
    // through this binding.
    setContainedBinding(this.searchHeader);
    setContainedBinding(this.listHeader);
    setContainedBinding(this.progressView);
    setContainedBinding(this.emptyState);
    setContainedBinding(this.bannerView);
    setContainedBinding(this.footerView);
    setContainedBinding(this.navView);
    this.root.setTag(null);
    setContainedBinding(this.fabView);
    setContainedBinding(this.tabLayout);
    setContainedBinding(this.cardView);
    setContainedBinding(this.chipGroup);
    this.contentLayout.setTag(null);
    setContainedBinding(this.fastVisit);
    setContainedBinding(this.bottomBar);
    this.toolbar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Created after the tags are set and before invalidateAll, so the first pass, which has bit
    // 0x10000 set, finds it ready to attach.
    clickListener = new ViewClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 65536 is 0x10000, the full-rebind bit that only invalidateAll sets; assigning it rather
      // than OR-ing it replaces any pending bits.
      dirtyFlags = 65536;
    }
    this.searchHeader.invalidateAll();
    this.listHeader.invalidateAll();
    this.fastVisit.invalidateAll();
    this.progressView.invalidateAll();
    this.tabLayout.invalidateAll();
    this.bannerView.invalidateAll();
    this.cardView.invalidateAll();
    this.navView.invalidateAll();
    this.footerView.invalidateAll();
    this.bottomBar.invalidateAll();
    this.emptyState.invalidateAll();
    this.chipGroup.invalidateAll();
    this.fabView.invalidateAll();
    // A single rebind request follows, after every child has been marked stale.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first, then each child in order, returning at the first with pending
    // work; the result is false only when all fourteen are clean.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (searchHeader.hasPendingBindings()) {
      return true;
    }
    if (listHeader.hasPendingBindings()) {
      return true;
    }
    if (fastVisit.hasPendingBindings()) {
      return true;
    }
    if (progressView.hasPendingBindings()) {
      return true;
    }
    if (tabLayout.hasPendingBindings()) {
      return true;
    }
    if (bannerView.hasPendingBindings()) {
      return true;
    }
    if (cardView.hasPendingBindings()) {
      return true;
    }
    if (navView.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (chipGroup.hasPendingBindings()) {
      return true;
    }
    if (fabView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setProfile(@Nullable Profile profile) {
    this.profile = profile;
    synchronized(this) {
      // Bit 0x4000 falls inside the 0x14000 mask tested in executeBindings, so the next pass
      // pushes this profile into listHeader.
      dirtyFlags |= 0x4000;
    }
    // Id 26 is the same id setVariable routes to setProfile.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8000 is in neither mask that executeBindings tests, so a new view model changes no
      // view; onViewClicked reads mViewModel when the click happens instead.
      dirtyFlags |= 0x8000;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean loading) {}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets bits
    // for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Profile profile = this.profile;

    // Example: after only setProfile the flags are 0x4000. 0x4000 & 0x14000 is nonzero, so
    // listHeader receives the profile; 0x4000 & 0x10000 is zero, so the listener is not attached
    // again.
    if ((dirtyFlags & 0x14000) != 0) {
        this.listHeader.setProfile(profile);
    }
    if ((dirtyFlags & 0x10000) != 0) {
        this.fabView.getRoot().setOnClickListener(clickListener);
    }
    // Children run after this binding's own updates, so listHeader's pass already sees the profile
    // set above.
    executeBindingsOn(searchHeader);
    executeBindingsOn(listHeader);
    executeBindingsOn(fastVisit);
    executeBindingsOn(progressView);
    executeBindingsOn(tabLayout);
    executeBindingsOn(bannerView);
    executeBindingsOn(cardView);
    executeBindingsOn(navView);
    executeBindingsOn(footerView);
    executeBindingsOn(bottomBar);
    executeBindingsOn(emptyState);
    executeBindingsOn(chipGroup);
    executeBindingsOn(fabView);
  }

  @Override
  public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Nothing happens when the view model is null, or when its home state currently holds null.
    HomeViewModel viewModel = this.mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      HomeState state = viewModel.getHomeState().getValue();
      // Both copies start from the same snapshot, so the second write does not inherit the first
      // write's link. The casts throw ClassCastException if getHomeState returns a LiveData that
      // is not a MutableLiveData. setValue notifies active observers synchronously, so they see
      // the link before it is cleared, while an observer that is inactive at that moment only
      // receives the cleared state.
      if(state != null) {
        // publish the link once, then clear it again
        ((androidx.lifecycle.MutableLiveData<HomeState>) viewModel.getHomeState()).setValue(HomeState.copy$default(state, false, null,
            null, null, null, null, null, "https://clinic.example/index/",
            false, null, null, null, null,8063));
        ((androidx.lifecycle.MutableLiveData<HomeState>) viewModel.getHomeState()).setValue(HomeState.copy$default(state, false, null, null, null, null, null,
            null, null, false, null, null, null, null,8063));
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true only for ids 26 and 33; a value of the wrong type for either id makes the cast
    // throw ClassCastException.
    boolean variableSet = true;
    if (26 == variableId) {
      setProfile((Profile) variable);
    }
    else if (33 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change is never handled and the method
    // always reports false.
    switch (localFieldId) {
    }
    return false;
  }
}
