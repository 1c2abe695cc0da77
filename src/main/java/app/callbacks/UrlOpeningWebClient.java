package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that loads every requested URL in the same WebView.
 */
public final class UrlOpeningWebClient extends WebViewClient {

    /**
     * Returning true cancels WebView's own navigation; when webView is non-null the URL is loaded
     * here instead.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView != null) {
            checks.NullChecks.checkNotNull(url);
            webView.loadUrl(url);
        }
        // Even with a null webView, true is returned, so that URL is dropped.
        return true;
    }
}
