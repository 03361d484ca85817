/*
 * ListActivity base that calls LifecycleHooks only on create. It reports pause and resume to the
 * shared ActivityTracker instance after the superclass has run each step.
 */
package ru.yandex.translate.activities;

import android.app.ListActivity;
import android.os.Bundle;

import unnamed.ActivityTracker;
import unnamed.LifecycleHooks;

public class BaseListActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHooks.onCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        ActivityTracker.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityTracker.getInstance().onResume(this);
    }
}
