/*
 * A Robolectric test that WebViewLauncher.openUrl starts CustomWebViewActivity and that the screen
 * then loads the same URL. The intent is taken from the host activity's shadow and fed into a
 * fresh build of the web view screen.
 */
package app.webview.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.netprotect.licenses.presentation.feature.customWebview.CustomWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewLauncherTest {
    @Test
    public void openUrlShowsTheUrlInTheWebViewScreen() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        new WebViewLauncher(activity).openUrl("https://example.org/terms");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), started.getComponent().getClassName());
        CustomWebViewActivity screen = Robolectric.buildActivity(CustomWebViewActivity.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The test assumes the WebView is the first child of the screen's content view, so a
        // layout change there breaks the cast.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("https://example.org/terms", shadowOf(webView).getLastLoadedUrl());
    }
}
