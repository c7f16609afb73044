/*
 * Shows a web page inside a dialog fragment, with the address taken from the public url field.
 * That field must be set before the view is created, because onViewCreated shows it in the header
 * and passes it to the runnable posted on the WebView. onCreateView inflates fragment_web and
 * throws if the header or the WebView child is missing. onViewCreated wires the close and browser
 * buttons, installs the WebView clients, turns off long-press and configures WebSettings. Views
 * are looked up through viewCache, which onDestroyView empties, and onDestroy clears the WebView
 * cache and drops the binding.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.normelin.azpezeshk.patient.R;

import app.runnable.DispatchRunnable;

import app.webview.WebViewChromeClient;
import app.webview.SslWebViewClient;
import app.webview.WebLongClickBlocker;
import app.webview.WebBrowserClickAction;
import app.webview.WebCloseClickAction;

import app.databinding.LayoutHolder;
import app.databinding.HeaderBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog2.AppDialogFragment;
import app.dialog2.DialogShowListener;

import app.ui.ext.ViewExtensions;

public final class WebDialogFragment extends AppDialogFragment {
    public static final int DEFAULT_VALUE;

    /**
     * Built in onCreateView and set back to null in onDestroy.
     */
    public LayoutHolder binding;
    public String url;
    /**
     * Id-to-view cache used by _$_findCachedViewById; it is emptied in onDestroyView and by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is attached before the dialog is returned, so it is in place for the
        // first show.
        dialog.setOnShowListener(new DialogShowListener(this, 1));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater and no parent; the inflater and
        // container arguments are only passed on to addBlurToLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_web, null, false);
        // Id reported when a required child view is missing
        int missingId = R.id.headerLayout;
        // The header is checked before the WebView, and missingId switches to the WebView id only
        // after the header is found, so the exception names the first view that is absent.
        View headerView = ViewBindings.findChildViewById(view, R.id.headerLayout);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            // The root of fragment_web is cast to ConstraintLayout and passed twice to
            // LayoutHolder, once as the root and once as a layout slot.
            ConstraintLayout layout = (ConstraintLayout) view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                binding = new LayoutHolder(layout, header, layout, webView);
                return addBlurToLayout(layout, inflater, container);
            }
            missingId = R.id.webView;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((WebView) _$_findCachedViewById(R.id.webView) != null) {
            WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
            if (webView != null) {
                // Passing true removes the disk cache files as well as the in-memory cache.
                webView.clearCache(true);
            }
        }
        // Dropping the binding releases its references to the inflated views.
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so they are cleared and a new view
        // cannot be served stale entries.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View closeButton = (AppCompatImageButton) _$_findCachedViewById(R.id.closeButton);
        // Both header buttons are made visible, and the header shows the raw url; a null url
        // leaves the text empty.
        closeButton.setVisibility(View.VISIBLE);
        View browserButton = (AppCompatImageButton) _$_findCachedViewById(R.id.browserButton);
        browserButton.setVisibility(View.VISIBLE);
        TextView headerView = (AppCompatTextView) _$_findCachedViewById(R.id.headerView);
        headerView.setText(url);
        AppCompatImageButton closeAction = (AppCompatImageButton) _$_findCachedViewById(R.id.closeButton);
        ViewExtensions.setOnClickAction(closeAction, new WebCloseClickAction(this));
        AppCompatImageButton browserAction = (AppCompatImageButton) _$_findCachedViewById(R.id.browserButton);
        ViewExtensions.setOnClickAction(browserAction, new WebBrowserClickAction(this));
        // Each WebView step fetches the view again through the cache and skips itself if the
        // result is null.
        WebView chromeTarget = (WebView) _$_findCachedViewById(R.id.webView);
        if (chromeTarget != null) {
            chromeTarget.setWebChromeClient(new WebViewChromeClient());
        }
        WebView clientTarget = (WebView) _$_findCachedViewById(R.id.webView);
        if (clientTarget != null) {
            clientTarget.setWebViewClient(new SslWebViewClient(this));
        }
        WebView longClickTarget = (WebView) _$_findCachedViewById(R.id.webView);
        if (longClickTarget != null) {
            // Long-press is turned off in three ways: a shared listener, setLongClickable(false)
            // and disabled haptic feedback.
            longClickTarget.setOnLongClickListener(WebLongClickBlocker.INSTANCE);
        }
        WebView longClickableTarget = (WebView) _$_findCachedViewById(R.id.webView);
        if (longClickableTarget != null) {
            longClickableTarget.setLongClickable(false);
        }
        WebView hapticTarget = (WebView) _$_findCachedViewById(R.id.webView);
        if (hapticTarget != null) {
            hapticTarget.setHapticFeedbackEnabled(false);
        }
        // Unlike the steps above, this step has no null check; it relies on onCreateView, which
        // throws when the WebView is missing.
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        String pageUrl = url;
        // The settings enable JavaScript, DOM storage, extra windows and geolocation. They also
        // allow mixed content in compatibility mode and content access, and deny file access and
        // file-URL access.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setCacheMode(-1);
        webView.setScrollBarStyle(0);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus(163);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        WebSettings settings = webView.getSettings();
        Context context = getContext();
        // The geolocation database path points at the app's private files directory.
        settings.setGeolocationDatabasePath(context.getFilesDir().getPath());
        // The runnable is posted to the WebView's message queue, so it runs after onViewCreated
        // returns and after every setting above has been applied.
        webView.post(new DispatchRunnable(webView, pageUrl, 10));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Finds a view under the fragment's root by id and caches it
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // Only hits are cached. A miss returns null and is looked up again on the next call, as
        // does a call made while getView() is null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
