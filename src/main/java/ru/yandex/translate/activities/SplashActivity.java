/*
 * Shows the splash layout, then opens MainActivity and finishes. Until the static flag is cleared,
 * the switch waits one second; after that, a different theme is used and the switch happens at
 * once.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import org.holoeverywhere.app.Activity;

import ru.yandex.translate.R;
import ru.yandex.common.utils.Log;

public class SplashActivity extends Activity {

    public static boolean isFirstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the inflated layout.
        if (!isFirstRun) {
            setTheme(R.style.YandexThemeNo);
            Log.w("Not first run!");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        Log.w("Splashscreen is loaded!");

        if (isFirstRun) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared only when the delay ends, so a recreation during the wait delays
                    // again.
                    isFirstRun = false;
                    goToMainActivity();
                }
            }, 1000);
        } else {
            goToMainActivity();
        }
    }

    /**
     * Back does nothing, so the splash cannot be left early.
     */
    @Override
    public void onBackPressed() {
    }

    private void goToMainActivity() {
        Intent yeah = new Intent(this, MainActivity.class);
        yeah.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(yeah);
        finish();
    }
}
