/*
 * Implements UrlOpener by starting CustomWebViewActivity from the activity given to the
 * constructor, passing the URL along in the intent.
 */
package app.webview.launcher;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.netprotect.licenses.presentation.feature.customWebview.CustomWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewLauncher implements UrlOpener {
    private final AppCompatActivity context;

    public WebViewLauncher(final AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void openUrl(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL travels as a String extra under the literal key REQUEST_URL_KEY.
        context.startActivity(
                new Intent(context, CustomWebViewActivity.class).putExtra("REQUEST_URL_KEY", url));
    }
}
