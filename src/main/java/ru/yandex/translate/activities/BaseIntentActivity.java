/*
 * Concrete AppCompat base with the same LifecycleHooks calls around create, pause, resume and
 * destroy, with one hook before and one after super.onPause. Its finish override only defers to
 * the superclass, so no result extra is set.
 */
package ru.yandex.translate.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.LifecycleHooks;

public class BaseIntentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHooks.onCreate(this);
    }

    @Override
    protected void onPause() {
        LifecycleHooks.beforePause(this);
        super.onPause();
        LifecycleHooks.afterPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHooks.onResume(this);
    }

    @Override
    protected void onDestroy() {
        LifecycleHooks.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
