package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApplicationUtils {

    /**
     * Packages that hold the bar ahead of the search applications when installed. None is named
     * in this build, so the choice goes on to the search applications.
     */
    public static final List<String> PREFERRED_PACKAGES = Collections.emptyList();

    private ApplicationUtils() {
    }

    /**
     * Launcher activities with the intents that start them, of one package or, for a null
     * package, of all applications. Null when the package manager gives nothing.
     */
    @Nullable
    public static Map<ActivityInfo, Intent> queryActivities(@NonNull PackageManager packageManager,
                                                            @Nullable String packageName) {
        final Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (packageName != null) {
            query.setPackage(packageName);
        }
        final List<ResolveInfo> infos = packageManager.queryIntentActivities(query, 0);
        if (infos == null) {
            return null;
        }
        final Map<ActivityInfo, Intent> result = new LinkedHashMap<>(infos.size());
        for (ResolveInfo info : infos) {
            final ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                final Intent intent = new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(new ComponentName(activityInfo.packageName, activityInfo.name))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                result.put(activityInfo, intent);
            }
        }
        return result;
    }

    public static void setComponentEnabled(@NonNull Context context, @NonNull Class<?> componentClass,
                                           boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, componentClass),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Of the candidates that are installed (have an install time), the one installed first; null
     * when none is installed.
     */
    @Nullable
    public static String chooseApplication(@NonNull Map<String, Long> installTimes,
                                           @Nullable Collection<String> candidates) {
        if (candidates == null) {
            return null;
        }
        String chosen = null;
        long chosenTime = Long.MAX_VALUE;
        for (String candidate : candidates) {
            final Long time = installTimes.get(candidate);
            if (time != null && (chosen == null || time < chosenTime)) {
                chosen = candidate;
                chosenTime = time;
            }
        }
        return chosen;
    }
}
