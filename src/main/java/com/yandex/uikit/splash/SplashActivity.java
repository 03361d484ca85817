/*
 * Base splash screen. onCreate locks the current orientation, inflates the splash layout and keeps
 * the container and SplashView for subclasses through the getters. startActivityWithTransition
 * opens the next screen with no enter animation and with the splash_out exit animation. It uses
 * ActivityOptions on API 16 and newer and overridePendingTransition before that.
 */
package com.yandex.uikit.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Surface;
import android.widget.FrameLayout;

import ru.yandex.translate.R;

/**
 * Simple activity, that can be shown for displaying splash screen
 * and stay while some other load/init operations are performed.
 *
 * <p/>
 * To start other Activity with transition, use {@code startActivityWithTransition} method.
 *
 * <p/>
 * Device orientation is locked while this activity is shown.
 */
public class SplashActivity extends AppCompatActivity {
    private FrameLayout splashContainer;
    private SplashView splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, so the splash is laid out in the orientation that gets
        // locked.
        lockOrientation();

        setContentView(R.layout.yandex_activity_splash);
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        splashView = (SplashView) findViewById(R.id.splash_view);
    }

    @NonNull
    protected FrameLayout getSplashContainer() {
        return splashContainer;
    }

    @NonNull
    protected SplashView getSplashView() {
        return splashView;
    }

    protected void startActivityWithTransition(Intent intent) {
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityOptions options = ActivityOptions.makeCustomAnimation(this, 0,
                    R.anim.splash_out);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(0, R.anim.splash_out);
        }
    }

    private void lockOrientation() {
        // SCREEN_ORIENTATION_LOCKED exists from API 18, so older releases compute a fixed
        // orientation from the configuration and the display rotation.
        if (Build.VERSION.SDK_INT >= 18) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else {
            int result = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            int degrees = getWindow().getWindowManager().getDefaultDisplay().getRotation();

            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // In portrait, rotations 0 and 270 give PORTRAIT and the others give
                    // REVERSE_PORTRAIT; for example, ROTATION_180 yields REVERSE_PORTRAIT.
                    result = (degrees == Surface.ROTATION_0 || degrees == Surface.ROTATION_270)
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // In landscape, rotations 0 and 90 give LANDSCAPE, while 180 and 270 give
                    // REVERSE_LANDSCAPE.
                    result = (degrees == Surface.ROTATION_0 || degrees == Surface.ROTATION_90)
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }

            // Any other configuration value keeps UNSPECIFIED, which leaves orientation unlocked.
            setRequestedOrientation(result);
        }
    }
}
