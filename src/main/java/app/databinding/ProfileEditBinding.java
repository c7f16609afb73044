/*
 * Declares the abstract binding for the profile-edit layout. It keeps public references to
 * selected views plus a Profile field, and leaves setProfile to a concrete subclass. inflate
 * creates an instance from R.layout.fragment_profile through ViewDataBinding.inflateInternal using
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView addressTitle;
    public final MaterialButton backButton;
    public final EditText nameInput;
    public final AutoCompleteTextView cityInput;
    public final CircleImageView avatarView;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final ConstraintLayout buttonsLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialButton saveButton;
    public final AppCompatTextView titleView;

    /**
     * The field is public and non-final, so a subclass's setProfile can keep the bound Profile
     * here for its bindings to read.
     */
    public Profile mProfile;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only eleven of the passed views are stored as fields; the rest, such as header, scrollView,
     * divider and the label views, are not kept by this class.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final AppCompatTextView addressTitle, final MaterialButton deleteProfileButton,
            final MaterialButton backButton, final EditText nameInput,
            final AutoCompleteTextView cityInput, final HeaderBinding header,
            final FrameLayout containerLayout, final CircleImageView avatarView,
            final ConstraintLayout contentLayout, final EditText phoneInput,
            final EditText emailInput, final NestedScrollView scrollView,
            final ConstraintLayout buttonsLayout, final AppCompatTextView birthdayLabel,
            final Space titleMarginEnd, final View divider, final MaterialButton saveButton,
            final AppCompatTextView cityLabel, final AppCompatTextView cityProvinceView,
            final AppCompatTextView phoneLabel, final AppCompatTextView emailLabel,
            final AppCompatTextView genderLabel, final AppCompatTextView titleView,
            final MaterialButton actionButton) {
        // ViewDataBinding sizes its per-field observer tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitle = addressTitle;
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.avatarView = avatarView;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.titleView = titleView;
    }
    /**
     * Subclasses implement this to store the Profile and schedule a rebind; null is allowed by the
     * annotation.
     */
    public abstract void setProfile(@Nullable Profile profile);

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag mean the caller must add the returned binding's
        // root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
    }
}
