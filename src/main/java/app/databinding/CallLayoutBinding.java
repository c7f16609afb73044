/*
 * Declares the abstract binding for the call screen layout: subclasses pass in every view of that
 * layout, but only the root RelativeLayout is kept as a field, and inflate builds a concrete
 * binding from R.layout.fragment_call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.webrtc.SurfaceViewRenderer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class CallLayoutBinding extends ViewDataBinding {

  public static final int LAYOUT_NONE = 0;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Of the view arguments only rootLayout is stored; the component, root and _localFieldCount are
   * all that reach ViewDataBinding.
   */
  public CallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioLayout, AppCompatImageView attachButton, AppCompatImageView endCallButton,
      AppCompatImageView messageButton, AppCompatImageView speakerButton,
      AppCompatImageView voiceButton, AppCompatImageView deviceIcon1,
      AppCompatImageView deviceIcon2, AppCompatImageView deviceIcon3,
      ConstraintLayout controlsLayout, SurfaceViewRenderer remoteRenderer,
      AppCompatTextView durationTimer, LinearLayout imageLayout, AppCompatTextView nameView,
      AppCompatImageView avatarView, RelativeLayout rootLayout,
      SurfaceViewRenderer localRenderer, LinearLayout micLayout, RelativeLayout fabLayout,
      LinearLayout tabLayout, AppCompatTextView tabTitleView,
      LinearLayout statusIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

    @NonNull
    public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_call with the default DataBindingComponent; attachToRoot decides
        // whether the new view is added to root, and root may be null when nothing is to be
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
