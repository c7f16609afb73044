/*
 * Declares the base binding for a screen with a fragment container and a progress bar, keeping
 * only the progress bar as a field, and offers a static inflate for the activity_auth layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class AbstractFragmentBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public final ProgressBar progressBar;

    public AbstractFragmentBinding(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static AbstractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, DataBindingUtil.getDefaultComponent());
    }
}
