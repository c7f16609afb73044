/*
 * Abstract base for a binding whose only stored view is the CoordinatorLayout; the constructor
 * accepts the other view parameters but keeps none of them. The static inflate method inflates
 * fragment_disconnected through the library using the default binding component. It returns
 * whichever binding class the library creates for that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.normelin.azpezeshk.patient.R;

public abstract class CoordinatorBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public static final int layoutRevision = 0;
    //endregion

    //region Constructors
    public CoordinatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatImageView bannerView,
                                  androidx.constraintlayout.widget.Guideline bannerEnd,
                                  androidx.constraintlayout.widget.Guideline bannerStart,
                                  androidx.constraintlayout.widget.Guideline bannerTop,
                                  androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                                  androidx.appcompat.widget.AppCompatTextView quizTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
    //endregion

    @NonNull
    public static CoordinatorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed to the inflater: when it is false, a non-null root only supplies
        // layout params. The generic return type is inferred as this class, so a binding of
        // another type fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disconnected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
