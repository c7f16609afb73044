/*
 * Abstract binding for a visit request screen with a nested button bar, a text input, an avatar,
 * buttons, detail labels and a prescriptions list. It stores nine of the constructor's views in
 * fields, plus the bindable VisitContent, which getVisitContent exposes. inflate builds it from
 * the fragment_visit_request_step_one layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class VisitDetailBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBarBinding toolbarBinding;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView valueView;
    @Bindable
    public VisitContent mVisitContent;

    public VisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBarBinding toolbarBinding, EditText textInput, AppCompatTextView titleView
        , MaterialButton confirmButton, CircleImageView avatarView
        , ConstraintLayout submitLayout, AppCompatImageView backButton
        , MaterialButton actionButton, AppCompatTextView subtitleView
        , ConstraintLayout topLayout, View v1, View v2, AppCompatImageView iconView
        , AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView nameView
        , AppCompatTextView idNumberView, AppCompatTextView firstNameView
        , AppCompatTextView lastNameView, AppCompatTextView birthYearView
        , MaterialButton getPrescriptionButton, RecyclerView prescriptionsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.textInput = textInput;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        // rootLayout holds the view passed as topLayout, so code that uses rootLayout works on
        // that layout.
        this.rootLayout = topLayout;
        this.iconView = iconView;
        // valueView holds the view passed as birthYearView; the other detail text views are not
        // stored.
        this.valueView = birthYearView;
    }

    public abstract void setVisitContent(@Nullable VisitContent visitContent);

    @NonNull
    public static VisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy, and the root's layout params are not resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_step_one, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VisitContent getVisitContent() {
        // Returns the field as it stands, which is null until it is assigned.
        return mVisitContent;
    }
}
