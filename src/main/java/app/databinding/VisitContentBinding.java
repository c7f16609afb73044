/*
 * Abstract binding for a visit screen with control buttons, status and consult layouts, and two
 * SurfaceViewRenderer video views. It stores only the avatar, the name text and the root
 * RelativeLayout, plus the bindable VisitContent model. setVisitContent is left to a subclass. The
 * video renderers and the other views passed to the constructor are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class VisitContentBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The model for data binding; a subclass's setVisitContent is the declared way to assign it.
     */
    @Bindable
    public VisitContent mVisitContent;

    public VisitContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, AppCompatImageView backScreenView
        , AppCompatImageView replayView, AppCompatImageView pauseView
        , AppCompatImageView handupView, AppCompatImageView menuView, ConstraintLayout controlButtons
        , LinearLayout requiredConsultView, CircleImageView avatarView
        , SurfaceViewRenderer staticRemoteVideoView, LinearLayout grantedConsultLayout
        , TextView nameView, AppCompatImageView cameraButton, RelativeLayout rootLayout
        , SurfaceViewRenderer smallVideoView, LinearLayout statusLayout
        , LinearLayout columnLayout, AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
    }

    public abstract void setVisitContent(@Nullable VisitContent visitContent);

}
