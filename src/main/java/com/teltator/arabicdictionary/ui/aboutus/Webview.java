/*
 * Shows the privacy policy page inside the app. The action bar is shown with an up arrow and the
 * privacy policy string as its title. The WebView loads one fixed address with JavaScript enabled
 * and UrlOpeningWebClient as its WebViewClient.
 */
package com.teltator.arabicdictionary.ui.aboutus;

import checks.NullChecks;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import app.callbacks.UrlOpeningWebClient;

import com.teltator.arabicdictionary.R;

import java.util.Objects;

public final class Webview extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.show();
        ActionBar actionBar2 = getSupportActionBar();
        NullChecks.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.privacy_policy));
        this.webView = findViewById(R.id.webview);
        WebView webView2 = this.webView;
        NullChecks.checkNotNull(webView2);
        WebSettings settings = webView2.getSettings();
        NullChecks.checkNotNullExpressionValue("getSettings(...)", settings);
        // JavaScript is enabled before loadUrl so the page's scripts can run on its first load.
        settings.setJavaScriptEnabled(true);
        WebView webView3 = this.webView;
        NullChecks.checkNotNull(webView3);
        // The client is set before loading, so navigation from the first page already goes through
        // it.
        webView3.setWebViewClient(new UrlOpeningWebClient());
        WebView webView4 = this.webView;
        NullChecks.checkNotNull(webView4);
        webView4.loadUrl("https://policy.example/privacy");
    }
}
