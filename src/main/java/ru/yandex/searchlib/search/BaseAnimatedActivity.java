/*
 * Activity base that tells the first window focus after attachment apart from later ones.
 * Attaching sets a flag that is kept across saved state. The next focus gain calls
 * onFirstWindowFocus and clears the flag, and any later gain calls onWindowFocus.
 */
package ru.yandex.searchlib.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAnimatedActivity extends AppCompatActivity {

    public boolean wasAttachedToWindow = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        wasAttachedToWindow = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            wasAttachedToWindow = savedInstanceState.getBoolean("was_attached", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("was_attached", wasAttachedToWindow);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Focus loss calls neither hook. Clearing the flag after the call limits
        // onFirstWindowFocus to one call per attachment.
        if (hasFocus) {
            if (wasAttachedToWindow) {
                onFirstWindowFocus();
                wasAttachedToWindow = false;
            } else {
                onWindowFocus();
            }
        }
    }

    public void onFirstWindowFocus() {
    }

    public void onWindowFocus() {
    }

}
