/*
 * Robolectric tests drive MainActivity and SplashActivity through shadows, with no real browser or
 * network. JUnit builds a new instance for each test, so each test starts with a fresh activity
 * that has already loaded HOME_URL. web is the shadow of that activity's WebView. idle advances
 * the main looper's clock so that delayed and posted work runs.
 */
package com.calvovel.homieease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomieEaseTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.webView));

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashOpensMainAfterTheDelay() {
        var splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).create().get());
        // Nothing may start at 1699 ms and something must start one millisecond later, which pins
        // the delay at exactly 1700 ms.
        idle(1699);
        assertNull(splash.getNextStartedActivity());
        idle(1);
        assertNotNull(splash.getNextStartedActivity());
    }

    @Test
    public void loadsSiteWithBarRefreshAndErrorToast() {
        assertEquals(MainActivity.HOME_URL, web.getLastLoadedUrl());
        // The clients are called directly with null arguments, which works because the handlers
        // never read the view or URL.
        web.getWebChromeClient().onProgressChanged(null, 100);
        assertFalse(main.findViewById(R.id.topProgress).isShown());
        // SwipeRefreshLayout has no public getter for its listener, so the test reads the field by
        // reflection to act as a swipe.
        ReflectionHelpers.<OnRefreshListener>getField(main.findViewById(R.id.swipeRefresh), "mListener").onRefresh();
        assertEquals(1, web.getReloadInvocations());
        web.getWebViewClient().onReceivedError(null, 0, null, null);
        assertEquals(main.getString(R.string.page_load_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineStartShowsRetryUntilConnected() {
        var net = shadowOf(main.getSystemService(ConnectivityManager.class));
        net.setDefaultNetworkActive(false);
        // A second activity is built after the network goes down, because the shared one started
        // while online.
        var retry = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.retryButton);
        assertTrue(retry.isShown());
        net.setDefaultNetworkActive(true);
        retry.performClick();
        assertFalse(retry.isShown());
    }

    @Test
    public void backWalksHistoryThenAsksBeforeExit() {
        web.setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's queued click work on the main looper before the test checks that
        // finish was called.
        idle(0);
        assertTrue(main.isFinishing());
    }
}
