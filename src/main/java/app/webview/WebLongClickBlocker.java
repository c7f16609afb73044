/*
 * Shared long-click listener for the web dialog that consumes every long press.
 */
package app.webview;

import android.view.View;

import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment;

public final class WebLongClickBlocker implements View.OnLongClickListener {
    public static final WebLongClickBlocker INSTANCE = new WebLongClickBlocker();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        // Reads WebDialogFragment's static field; the value itself is unused.
        int initToken = WebDialogFragment.DEFAULT_VALUE;
        // Returning true reports the long press as handled for any view this listener is set on.
        return true;
    }
}
