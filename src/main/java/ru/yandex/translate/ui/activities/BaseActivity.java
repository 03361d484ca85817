/*
 * Base for plain activities. It runs ActivityInitializer.init after the framework's onCreate. On
 * finish it always sets RESULT_OK, with the finishing subclass's simple name under the "activity"
 * extra.
 */
package ru.yandex.translate.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityInitializer;

public abstract class BaseActivity extends Activity {

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("activity", getClass().getSimpleName());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
    }
}
