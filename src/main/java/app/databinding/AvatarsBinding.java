/*
 * Abstract data binding base for a layout with a title, a subtitle, three circular avatar images
 * and an add button with its icon. Its constructor forwards only the binding component, root view
 * and local field count to ViewDataBinding, and none of the view arguments is kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class AvatarsBinding extends ViewDataBinding {

    public AvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, AppCompatTextView subtitleView, FrameLayout avatars
        , CircleImageView firstCircleImageView, CircleImageView secondCircleImageView, CircleImageView thirdCircleImageView, MaterialButton addButton
        , AppCompatImageView addIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
