/*
 * Suggest for an installed app activity, built from its ActivityInfo with weight 0 and no server
 * source through the deprecated icon constructor chain, and printed with its package and activity
 * names.
 */
package com.yandex.suggest.model;

import android.content.pm.ActivityInfo;

import androidx.annotation.CallSuper;

/**
 * подсказка приложения
 */
public class ApplicationSuggest extends IconSuggest {
    public final String packageName;
    public final String activityName;

    public ApplicationSuggest(ActivityInfo activityInfo, String appName, String sourceType) {
        super(appName, sourceType);
        // Copies the package and activity names, so a null ActivityInfo throws here.
        this.packageName = activityInfo.packageName;
        this.activityName = activityInfo.name;
    }

    @CallSuper
    @Override
    public final String describeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describeFields());
        sb.append(", mPackageName='").append(packageName).append('\'');
        sb.append(", mActivityName=").append(activityName);
        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("ApplicationSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int getType() {
        // Code 6, which SuggestHelper.isApplicationSuggest checks.
        return 6;
    }
}
