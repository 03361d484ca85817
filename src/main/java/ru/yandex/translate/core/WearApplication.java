/*
 * Application subclass that stores itself in a static field for global context access, and in
 * onCreate initializes WearManager and the exception reporter. getInstance returns null until
 * onCreate has run.
 */
package ru.yandex.translate.core;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.devrel.wcl.WearManager;

import ru.yandex.translate.exception.ExceptionWearManager;

public class WearApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static WearApplication sContext;

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = this;
        WearManager.initialize(this);

        ExceptionWearManager.initialize(this);
    }

    public static synchronized WearApplication getInstance() {
        return sContext;
    }

}
