/*
 * Abstract base with two constructors for two item shapes: one with text, an image and a rating
 * bar, the other with two buttons, a space and a title. Overload resolution picks one by argument
 * types. Both pass the component, root view and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;

public abstract class RatingItemBaseBinding extends ViewDataBinding {

    public RatingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descView, CircleImageView imageView, AppCompatRatingBar ratingbar, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public RatingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton infoButton, MaterialButton chatButton, Space space, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
