/*
 * Shows a splash screen that animates the logo and progress bar in, then opens MainActivity after
 * a fixed delay and closes itself. onCreate applies the splash theme, draws edge-to-edge, starts
 * both animations and posts goToMain on a main-thread handler. onDestroy clears that handler, so a
 * destroyed splash does not navigate.
 */
package com.calvovel.homieease;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SplashActivity extends AppCompatActivity {

    /**
     * Counted from onCreate. The logo finishes at 150 + 650 = 800 ms and the progress fade at 550
     * + 350 = 900 ms, so both settle before navigation at 1700 ms.
     */
    private static final long NAVIGATE_DELAY = 1700L;
    private static final long LOGO_ANIM_START_DELAY = 150L;
    private static final long LOGO_ANIM_DURATION = 650L;
    private static final long PROGRESS_FADE_DELAY = 550L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards goToMain so MainActivity is started at most once.
     */
    private boolean navigated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the splash theme is in place when the window is set
        // up.
        setTheme(R.style.Theme_HomieEase_Splash);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        View root = findViewById(R.id.splashRoot);

        // Draw edge-to-edge with dark system bar icons
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), root);

        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);

        ImageView logo = findViewById(R.id.splashLogo);
        ProgressBar progress = findViewById(R.id.splashProgress);

        // Initial animation state
        logo.setScaleX(0.80f);
        logo.setScaleY(0.80f);

        // Smooth gentle zoom-fade entry for the branding logo
        logo.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setStartDelay(LOGO_ANIM_START_DELAY)
                .setDuration(LOGO_ANIM_DURATION)
                .setInterpolator(new OvershootInterpolator(1.10f))
                .start();

        progress.animate()
                .alpha(1f)
                .setStartDelay(PROGRESS_FADE_DELAY)
                .setDuration(350)
                .start();

        handler.postDelayed(this::goToMain, NAVIGATE_DELAY);
    }

    private void goToMain() {
        // Skips navigation when the activity is already closing.
        if (navigated || isFinishing()) {
            return;
        }

        navigated = true;

        startActivity(new Intent(this, MainActivity.class));
        finish();
        // Called right after finish so a fade replaces the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the delayed goToMain.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
