/*
 * Abstract data-binding base for a loading layout with guidelines, an image, a progress bar and a
 * title. Of the views given to the constructor, only the root ConstraintLayout and the title text
 * view are kept as public fields, so callers can reach just those two.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleView;

    public AbstractLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline endGuideline , Guideline startGuideline , AppCompatImageView imageView
        , ConstraintLayout rootLayout , ProgressBar progressBar , Guideline topGuideline
        , Guideline v30 , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

}
