/*
 * Runs each FragmentActivity through ActivityConfigurator when it is created, and reports every
 * pause and resume to the shared ActivityTracker right after the framework's own handling.
 */
package ru.yandex.translate.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.ActivityConfigurator;
import unnamed.ActivityTracker;

public class BaseFragmentActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityConfigurator.configure(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.getInstance().onActivityPaused(this);
	}

	@Override
    public void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }
	
}
