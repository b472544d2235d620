/*
 * Stand-in for the licences library's web view screen, which no registry serves: it shows the URL
 * of the "REQUEST_URL_KEY" extra (WebViewLauncher's) in a WebView.
 */
package com.netprotect.licenses.presentation.feature.customWebview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class CustomWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("REQUEST_URL_KEY"));
    }
}
