/*
 * Base for plain activities that forwards each lifecycle step to LifecycleHooks. The pause hooks
 * run both before and after super.onPause, and the destroy hook runs before super.onDestroy.
 * finish always returns RESULT_OK with the class name of the screen that is closing.
 */
package ru.yandex.translate.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.LifecycleHooks;

public class BaseActivity extends Activity {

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
        // The result must be set before super.finish, because a result set afterwards is not
        // delivered. A caller can read the "activity" extra in onActivityResult, for example
        // "FeedbackActivity".
        Intent result = new Intent();
        result.putExtra("activity", getClass().getSimpleName());

        setResult(Activity.RESULT_OK, result);

        super.finish();
    }
}
