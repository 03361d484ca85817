/*
 * Contract for building suggest models: text suggests from text, type, weight and two flags, and
 * application suggests from an activity's info and the package manager.
 */
package com.yandex.suggest;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.yandex.suggest.model.ApplicationSuggest;
import com.yandex.suggest.model.TextSuggest;

public interface SuggestFactory {
    TextSuggest createSuggest(String text, String type, double weight, boolean firstFlag, boolean secondFlag);

    ApplicationSuggest createAppSuggest(ActivityInfo activityInfo, PackageManager packageManager, String text, double weight);
}
