package com.yandex.suggest.apps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.yandex.suggest.model.ApplicationSuggest;

import java.util.Collection;

/**
 * One per process. Holds the launchable applications once {@link AppsSuggestsSource} has loaded
 * them (null until then), guarded by lock, and the creator that turns each one into a suggest.
 */
public final class AppsSuggestsProviderImpl implements AppsSuggestsProvider {

    private static volatile AppsSuggestsProviderImpl instance;

    public final Object lock = new Object();

    public final ApplicationSuggestCreator creator = new ApplicationSuggestCreator();

    public volatile Collection<ApplicationSuggest> applications;

    /**
     * The two watch states of the application list that the search popup switches between with
     * b(): d while it is shown (resumed), e while it is not (paused).
     * GUESS: what the states stand for, from the popup swapping them in onResume and onPause.
     */
    public final int d = 1;
    public final int e = 0;

    private BroadcastReceiver packageReceiver;

    private AppsSuggestsProviderImpl() {
    }

    /** The shared provider. */
    public static AppsSuggestsProviderImpl a(Context context) {
        if (instance == null) {
            synchronized (AppsSuggestsProviderImpl.class) {
                if (instance == null) {
                    instance = new AppsSuggestsProviderImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Moves the list from one watch state to the other. Entering d drops the loaded list, as apps
     * may have changed meanwhile, and watches installs and removals, each of which drops it again
     * so that the next search loads it anew; entering e stops watching.
     * GUESS: the behaviour of both states (the popup only swaps them).
     */
    public void b(Context context, int from, int to) {
        if (from == to) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        synchronized (lock) {
            if (to == d) {
                applications = null;
                if (packageReceiver == null) {
                    packageReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context receiverContext, Intent intent) {
                            synchronized (lock) {
                                applications = null;
                            }
                        }
                    };
                    final IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                    filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
                    filter.addDataScheme("package");
                    appContext.registerReceiver(packageReceiver, filter);
                }
            } else if (packageReceiver != null) {
                appContext.unregisterReceiver(packageReceiver);
                packageReceiver = null;
            }
        }
    }

    /**
     * Makes a suggest of a launcher activity, titled with its label, from the source
     * "APPLICATIONS".
     */
    public static final class ApplicationSuggestCreator
            implements ApplicationUtils.LauncheableCreator<ApplicationSuggest> {

        public ApplicationSuggest create(ActivityInfo activityInfo, PackageManager pm) {
            final CharSequence label = activityInfo.loadLabel(pm);
            return new ApplicationSuggest(activityInfo, label.toString(), "APPLICATIONS");
        }
    }
}
