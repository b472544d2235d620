/*
 * Contract for opening a URL string, implemented here by WebViewLauncher.
 */
package app.webview.launcher;

public interface UrlOpener {
    void openUrl(String url);
}
