/*
 * Abstract binding base for a layout with a CircularProgressIndicator inside a root
 * ConstraintLayout. It keeps only the root layout and ignores the indicator passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircularProgressIndicator progressBar,
                                    ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
