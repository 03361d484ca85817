package com.yandex.suggest.apps;

import android.content.Context;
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
