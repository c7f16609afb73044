/*
 * Fills a profile edit form from a Profile. setProfile stores it and sets bit 0x1, invalidateAll
 * sets bit 0x4, and executeBindings reads the profile's fields only when either bit is pending. It
 * then writes them into the form's text views, loads the avatar and sets one button's visibility
 * from hasImage. Views with no bound values are found by id through sViewsWithIds and passed up to
 * ProfileEditBinding, as is an included header wrapped by HeaderBinding.bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.normelin.azpezeshk.patient.R;
import app.ui.ext.ViewExtensions;

public class ProfileEditBindingImpl extends ProfileEditBinding {

  /**
   * Slots 8 to 23 come from these ids; slots 0 to 7 are the root and the views that receive
   * values, which are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 8);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.text1, 10);
    sViewsWithIds.put(com.google.firebase.R.id.text2, 11);
    sViewsWithIds.put(R.id.text3, 12);
    sViewsWithIds.put(R.id.text4, 13);
    sViewsWithIds.put(R.id.text5, 14);
    sViewsWithIds.put(R.id.text7, 15);
    sViewsWithIds.put(com.google.android.material.R.id.layout, 16);
    sViewsWithIds.put(R.id.imageLayout, 17);
    sViewsWithIds.put(R.id.progressView, 18);
    sViewsWithIds.put(R.id.uploadButton, 19);
    sViewsWithIds.put(com.google.firebase.perf.R.id.spacer, 20);
    sViewsWithIds.put(R.id.submitButton, 21);
    sViewsWithIds.put(R.id.cancelButton, 22);
    sViewsWithIds.put(R.id.space, 23);
  }

  public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 slots cover indexes 0 through 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow ProfileEditBinding's constructor; the header at slot 8 is
    // bound as its own HeaderBinding, or is null when absent.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (android.widget.EditText) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , bindings[8] != null ? HeaderBinding.bind((android.view.View) bindings[8]) : null
        , (android.widget.FrameLayout) bindings[17]
        , (com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.Space) bindings[23]
        , (android.view.View) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        );
    // Clears the lookup tags of the content layout and of each view that executeBindings writes
    // to.
    this.contentLayout.setTag(null);
    this.avatarView.setTag(null);
    this.cityInput.setTag(null);
    this.emailInput.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.saveButton.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit, so the first pass after construction evaluates every expression.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setProfile(com.normelin.azpezeshk.patient.business.domain.models.Profile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
        // OR, not assignment, so a pending all bit survives.
        mDirtyFlags |= 0x1L;
    }
    // 26 is the variable id that setVariable dispatches on for the profile.
    notifyPropertyChanged(26);
    requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together under the lock, so a setProfile during this pass
            // sets fresh bits and another pass follows.
            mDirtyFlags = 0;
        }
        java.lang.String profileLastName = null;
        com.normelin.azpezeshk.patient.business.domain.models.Profile profile = mProfile;
        java.lang.Boolean profileHasImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileHasImage = false;
        int androidxDatabindingViewDataBindingSafeUnboxProfileHasImageViewGONEViewVISIBLE = 0;
        java.lang.String profileGender = null;
        java.lang.String profileAvatar = null;
        java.lang.String profileBirthday = null;
        java.lang.String profileNationalId1 = null;
        java.lang.String profileFirstName = null;

        // 0x5 joins the profile bit 0x1 and the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null profile, every string and hasImage stay null; gender is the only
                // read that needs a Context, which is taken from the root view.
                if (profile != null) {
                    // read profile.gender(getRoot().getContext())
                    profileGender = profile.gender(getRoot().getContext());
                    // read profile.getLastName()
                    profileLastName = profile.getLastName();
                    // read profile.hasImage()
                    profileHasImage = profile.hasImage();
                    // read profile.getAvatar()
                    profileAvatar = profile.getAvatar();
                    // read profile.birthday()
                    profileBirthday = profile.birthday();
                    // read profile.getNationalId()
                    profileNationalId1 = profile.getNationalId();
                    // read profile.getFirstName()
                    profileFirstName = profile.getFirstName();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(profile.hasImage())
            androidxDatabindingViewDataBindingSafeUnboxProfileHasImage = ViewDataBinding.safeUnbox(profileHasImage);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxProfileHasImage ? 0x10L : 0x8L;
            }
            // safeUnbox turns a null hasImage into false. For example, hasImage true gives
            // View.VISIBLE, while false, null or a missing profile gives View.GONE.
            androidxDatabindingViewDataBindingSafeUnboxProfileHasImageViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxProfileHasImage
            ?View.VISIBLE:View.GONE;
        }
        // All seven views are written whenever 0x1 or 0x4 is set, even if only one profile field
        // changed, so any text the user typed into these fields is replaced.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, profileGender);
            TextViewBindingAdapter.setText(this.emailInput, profileNationalId1);
            ViewExtensions.loadImageUrlOrPlaceholder(this.avatarView, profileAvatar);
            TextViewBindingAdapter.setText(this.nameInput, profileLastName);
            TextViewBindingAdapter.setText(this.phoneInput, profileFirstName);
            // GONE also removes the button from the layout, unlike INVISIBLE.
            this.saveButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProfileHasImageViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, profileBirthday);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; the cast throws ClassCastException for any object that is not a
        // Profile.
        if (26 == variableId) {
            setProfile((com.normelin.azpezeshk.patient.business.domain.models.Profile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
