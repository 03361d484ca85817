/*
 * One callback reports an application launch with its kind, source, and the launching intent's
 * action and optional data.
 */
package ru.yandex.searchlib.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reports that the library opened an application.
 */
public interface ApplicationLaunchStat {

    void logApplicationLaunch(@NonNull String kind, @NonNull String application, @NonNull String source,
                              @NonNull String intentAction, @Nullable String intentData);
}
