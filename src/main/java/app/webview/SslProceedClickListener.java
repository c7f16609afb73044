/*
 * Dialog button listener that tells the SslErrorHandler it was built with to proceed with the
 * WebView load.
 */
package app.webview;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedClickListener implements android.content.DialogInterface.OnClickListener {
    public final android.webkit.SslErrorHandler handler;

    public SslProceedClickListener(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        android.webkit.SslErrorHandler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        handler.proceed();
    }
}
