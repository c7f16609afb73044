/*
 * Holds the root ConstraintLayout of a layout built from that root, a HeaderBinding, a second
 * ConstraintLayout and a WebView, exposing the root as rootLayout.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutHolder {
    public final ConstraintLayout rootLayout;

    public LayoutHolder(
            ConstraintLayout rootView,
            HeaderBinding bannerView,
            ConstraintLayout languageLayout,
            WebView webView
    ) {
        this.rootLayout = rootView;
    }
}
