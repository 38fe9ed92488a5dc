/*
 * Hosts the site in a WebView with JavaScript on, a top progress bar, pull-to-refresh and an
 * offline screen with a retry button. onCreate wires these up, then calls loadHome, which loads
 * HOME_URL only when checkConnection finds a network. Because checkConnection also shows or hides
 * the offline screen, each load attempt and each page error updates that screen.
 */
package com.calvovel.homieease;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import androidx.appcompat.app.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainActivity extends AppCompatActivity {

    static final String HOME_URL = "https://homieease.com/";
    private static final int PROGRESS_DONE = 100;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);
        ProgressBar topProgress = findViewById(R.id.topProgress);
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipeRefresh);

        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the site's links in the app.
        webView.setWebViewClient(new WebViewClient() {
            // Called for the page itself only, not for a failed image or script.
            @Override
            public void onReceivedError(WebView view, int code, String description, String url) {
                // Offline errors get no toast, because checkConnection has just shown the offline
                // screen instead.
                if (checkConnection()) {
                    Toast.makeText(MainActivity.this, R.string.page_load_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100: at 60 the bar shows 60, and at 100 it hides.
                boolean loading = newProgress < PROGRESS_DONE;
                topProgress.setProgress(newProgress);
                topProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                // This can only stop the pull-to-refresh spinner, never start it. While loading it
                // keeps whatever state the swipe set, and at 100 it turns the spinner off.
                swipeRefresh.setRefreshing(loading && swipeRefresh.isRefreshing());
            }
        });
        swipeRefresh.setOnRefreshListener(webView::reload);
        // Retry goes through loadHome, so it checks the network again and hides the offline screen
        // once a connection is found.
        findViewById(R.id.retryButton).setOnClickListener(v -> loadHome());
        loadHome();
    }

    private void loadHome() {
        if (checkConnection()) {
            webView.loadUrl(HOME_URL);
        }
    }

    // Shows the offline screen when offline; true when online.
    private boolean checkConnection() {
        // getActiveNetwork returns null when there is no default network.
        boolean online = getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
        findViewById(R.id.offlineLayout).setVisibility(online ? View.GONE : View.VISIBLE);
        return online;
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Back offers to close the app only when the page history is used up; Cancel just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_app_title)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.exit, (dialog, which) -> finish())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
