/*
 * Declares the base binding for a card layout with two circle avatars, a card, a space and three
 * text views. Its constructor accepts those views but forwards only the component, root view and
 * variable id to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class CircleCardBinding extends ViewDataBinding {

    /**
     * The constructor parameter of the same name hides this constant, so the caller's value, not
     * 0, reaches the superclass.
     */
    public static final int variableId = 0;

    public CircleCardBinding(@Nullable Object dataBindingComponent,
                             @NonNull View view,
                             int variableId,
                             @NonNull MaterialCardView avatar,
                             @NonNull CircleImageView avatarView,
                             @NonNull CircleImageView avatarViewSecond,
                             @NonNull MaterialCardView card,
                             @NonNull Space space,
                             @NonNull AppCompatTextView subtitleView,
                             @NonNull AppCompatTextView textView,
                             @NonNull AppCompatTextView textView0) {
        super(dataBindingComponent, view, variableId);
    }

}
