/*
 * Abstract binding base for the fragment_visit_request_edit layout. It keeps the included avatars
 * binding and the scroll view, and inflate creates a detached instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class NestedScrollBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, exposed so callers can reach its views.
     */
    public final AvatarsBinding headerBinding;
    public final NestedScrollView scrollView;

    public NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addFab, RecyclerView avatars, AvatarsBinding headerBinding, AppCompatImageView headerView, NestedScrollView scrollView, AppCompatTextView text, AppCompatTextView title1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
    }

    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached and
        // the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_request_edit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
