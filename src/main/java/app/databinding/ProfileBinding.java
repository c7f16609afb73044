/*
 * Abstract binding base for a profile header that keeps the layout, avatar and name views as
 * fields and leaves setting the Profile to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Public and not final; nothing in this class assigns it.
     */
    public Profile profile;
    public final ConstraintLayout layout;
    public final CircleImageView avatarView;
    public final AppCompatTextView nameView;

    /**
     * Of the six views passed in, only layout, avatarView and nameView are stored; the setting
     * icon, the dashboard button and the vector icon are not kept.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout, AppCompatImageView settingIcon, CircleImageView avatarView
        , AppCompatImageButton dashboardButton, AppCompatImageView appVector350Icon, AppCompatTextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    /**
     * Subclasses decide what setting a Profile does to the views.
     */
    public abstract void setProfile(Profile profile);
}
