package app.webview;

import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util.Checks;

public final class WebViewChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public void onCloseWindow(WebView window) {
        Checks.checkNotNullParameter(window, "window");
        super.onCloseWindow(window);
    }

    @Override // android.webkit.WebChromeClient
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Checks.checkNotNullParameter(origin, "origin");
        Checks.checkNotNullParameter(callback, "callback");
        callback.invoke(origin, true, false);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Checks.checkNotNullParameter(mWebView, "mWebView");
        Checks.checkNotNullParameter(filePathCallback, "filePathCallback");
        Checks.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(resultMsg, "resultMsg");
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
