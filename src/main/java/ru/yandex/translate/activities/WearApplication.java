/*
 * Sets up the WearManager and ExceptionWearManager when the process starts, and keeps itself in a
 * static singleton together with the application context, resources and asset manager.
 */
package ru.yandex.translate.activities;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.google.devrel.wcl.WearManager;

import ru.yandex.translate.exception.ExceptionWearManager;

public class WearApplication extends Application {

    private static WearApplication singleton;
    private Context context;
    private AssetManager assetManager;
    private Resources res;

    @Override
    public void onCreate() {
        super.onCreate();

        WearManager.initialize(this);
        ExceptionWearManager.initialize(this);

        singleton = this;
        context = getApplicationContext();
        res = getResources();
        assetManager = res.getAssets();
    }

    public AssetManager getAM(){
        return assetManager;
    }

    public Resources getRes(){
        return res;
    }

    public Context getContext(){
        return context;
    }

    /**
     * Returns null until onCreate has run, because the singleton and the cached fields are set
     * only there.
     */
    public static synchronized WearApplication getInstance() {
        return singleton;
    }
}
