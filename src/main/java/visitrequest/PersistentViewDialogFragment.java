/*
 * Keeps one root view for a dialog across view creations.
 */
package visitrequest;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.dialog2.AppDialogFragment;

/**
 * Bottom-sheet dialog that keeps the first view it was given: later view creations hand back that
 * same view, taken off its old parent.
 */
public abstract class PersistentViewDialogFragment extends AppDialogFragment {

    public View persistentView;

    public final View getPersistentView(ViewDataBinding binding) {
        // Only the first binding's root is kept, and later bindings are ignored. A kept view that
        // still sits in an old parent is detached, since Android refuses to add a view that
        // already has a parent.
        if (persistentView == null) {
            persistentView = binding.getRoot();
        } else if (persistentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) persistentView.getParent()).removeView(persistentView);
        }
        return persistentView;
    }
}
