package ru.yandex.translate.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityInitializer;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
    }

    /**
     * Back navigation that falls back to a transition-aware finish when the default back handling
     * throws IllegalStateException.
     */
    public void onBackPressedSafely() {
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            // Fall back to finishing when the default back handling fails.
            supportFinishAfterTransition();
        }
    }

    /**
     * Leaves the screen as the back key does (onBackPressedSafely).
     */
    public void navigateBack() {
        onBackPressedSafely();
    }
}
