/*
 * Watches page loads in WebDialogFragment's web view. After each page finishes it runs a script
 * that focuses the first element with class searchInput. On a load error it finishes the host
 * activity and hides the webView. Before following any link it checks connectivity and, when
 * offline, shows a no-internet dialog and cancels that navigation. Both shouldOverrideUrlLoading
 * overloads share this logic because WebView calls the request form on newer platforms and the
 * string form on older ones.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.interceptor.ConnectivityStatus;
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseView;

public final class SslWebViewClient extends WebViewClient {
    public static final int errorCodeNone;
    public final WebDialogFragment loaderFragment;

    static {
        errorCodeNone = 0;
    }

    public SslWebViewClient(WebDialogFragment loaderFragment) {
        this.loaderFragment = loaderFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // A javascript: URL runs in the current page; if no element has that class, the script
        // fails inside the page, while an IllegalArgumentException from loadUrl is only printed.
        try {
            view.loadUrl("javascript:document.getElementsByClassName('searchInput')[0].focus();");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // The activity is finished first; the view lookup below still runs afterwards.
        if (this.loaderFragment.getActivity() != null) {
            Activity activity = this.loaderFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            activity.finish();
        }
        // A null from _$_findCachedViewById ends the method without hiding anything.
        WebView webView = (WebView) this.loaderFragment._$_findCachedViewById(R.id.webView);
        if (webView == null) {
            return;
        }
        webView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        ConnectivityStatus.Companion companion = ConnectivityStatus.Companion;
        Context requireContext = this.loaderFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Returning true tells WebView the URL was handled, so nothing loads while offline;
        // otherwise super's default lets WebView load the URL itself.
        if (!companion.isInternetAvailable(requireContext)) {
            BaseView.ViewDefaults.showMessageDialog(this.loaderFragment.getUiCommunicationListener(), null, this.loaderFragment.getString(R.string.no_internet_connection), null, null, null, 29, null);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // The inherited default cancels the load, so pages with certificate errors do not display.
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Same check as the request overload, used where WebView calls the string form.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        ConnectivityStatus.Companion companion = ConnectivityStatus.Companion;
        Context requireContext = this.loaderFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (!companion.isInternetAvailable(requireContext)) {
            BaseView.ViewDefaults.showMessageDialog(this.loaderFragment.getUiCommunicationListener(), null, this.loaderFragment.getString(R.string.no_internet_connection), null, null, null, 29, null);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
