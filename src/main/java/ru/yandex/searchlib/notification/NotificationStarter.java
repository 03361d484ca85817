/*
 * Defines a way to start and stop the bar notification update, along with the fixed parameters of
 * a start. The implementations shown return "intent_service" or "job_service" from getId.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

public interface NotificationStarter {
    String getId();
    void start(Context context, Params params);
    void stop(Context context);

    final class Params {
        /**
         * The default request: own package (null), update preferences, not forced, not immediate.
         */
        public static final Params DEFAULT = new Params(null, true, false, false);

        /**
         * Null or this app's package means a local start; any other package makes the starters
         * forward the request to that package.
         */
        public final String packageName;
        public final boolean updatePreferences;
        public final boolean forceUpdate;
        /**
         * Used by NotificationStarterApi21 to run the update on an executor instead of scheduling
         * a job.
         */
        public final boolean immediate;

        public Params(final String packageName,
                      final boolean updatePreferences, final boolean forceUpdate, final boolean immediate) {
            this.packageName = packageName;
            this.updatePreferences = updatePreferences;
            this.forceUpdate = forceUpdate;
            this.immediate = immediate;
        }

        /**
         * Unset fields stay false or null, so a Params from the builder, unlike DEFAULT, has
         * updatePreferences false unless it is set.
         */
        public static final class Builder {
            public String packageName;
            public boolean updatePreferences;
            public boolean forceUpdate;
            public boolean immediate;

            public Builder() {
            }

            public final Params build() {
                return new Params(packageName, updatePreferences, forceUpdate, immediate);
            }
        }
    }
}
