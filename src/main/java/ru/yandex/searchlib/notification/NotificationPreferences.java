/*
 * Keeps the bar notification's settings in one shared-preferences store and lets callers change
 * them through the inner Editor. getPrefs creates the store lazily, once per instance. Editor
 * writes most keys into an underlying editor straight away. It holds the bar's enabled flag,
 * install source and status code in fields until apply, which checks whether the bar is banned on
 * this device, then writes the clid item, install times and a metrics event, and commits
 * everything in one batch. maybeUpdatePreferences and updatePreferences keep a timestamp in local
 * preferences so the store's sync strategy runs at most about once a day, during the night.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.content.Context;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.collection.ArrayMap;

import ru.yandex.common.clid.BarClidStorage;
import ru.yandex.common.clid.ClidItem;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidableCommonPreferences;
import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.PrefsHacks;

public class NotificationPreferences implements BarClidStorage, InformersSettings {

    /**
     * 86,400,000 ms; the smallest gap between two syncs in maybeUpdatePreferences.
     */
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final String KEY_SUFFIX_INFORMER_ENABLED = "-enabled";

    /**
     * Maps each built-in informer tag to its stored switch key. The key cannot always be built
     * from the tag: "currency" maps to "rates-enabled" and "trend" to "trends-enabled".
     * getInformerPrefKey builds a key for any tag that is not listed here.
     */
    public static final ArrayMap<String, String> enabledPrefKeys = new ArrayMap<>(4);

    static {
        enabledPrefKeys.put("weather", "weather-enabled");
        enabledPrefKeys.put("traffic", "traffic-enabled");
        enabledPrefKeys.put("currency", "rates-enabled");
        enabledPrefKeys.put("trend", "trends-enabled");
    }

    /**
     * The name sent as the "changed" parameter when an informer switch changes; it uses the same
     * tags as enabledPrefKeys, with "currency" reported as "rates".
     */
    public static final ArrayMap<String, String> informerNames = new ArrayMap<>(4);

    static {
        informerNames.put("weather", "weather");
        informerNames.put("traffic", "traffic");
        informerNames.put("currency", "rates");
        informerNames.put("trend", "trends");
    }

    public final Context context;

    public final NotificationConfig config;
    public final MetricaLogger metricaLogger;
    public final SyncPreferencesStrategy syncStrategy;

    /**
     * Volatile so the double-checked creation in getPrefs hands other threads a fully built store.
     */
    public volatile ClidableCommonPreferences prefs;

    public NotificationPreferences(final Context context,
                                   final NotificationConfig config,
                                   final MetricaLogger metricaLogger,
                                   final SyncPreferencesStrategy syncStrategy) {
        this.context = context;
        this.config = config;
        this.metricaLogger = metricaLogger;
        this.syncStrategy = syncStrategy;
    }

    @Override
    public final boolean isInformerEnabled(final String tag) {
        // A missing key reads as true, so every informer counts as on until it is switched off.
        return getPrefs().getBoolean(getInformerPrefKey(tag), true);
    }

    @Override
    public final boolean isBarSupported() {
        return true;
    }

    /** The user's trends switch, kept like the informer switches under the "trend" tag. */
    public final boolean isTrendEnabled() {
        return isInformerEnabled("trend");
    }

    public final void setTrendEnabled(final boolean enabled) {
        // Goes through setInformerEnabled, so a real change also sets "prefs-changed" and sends
        // the informers-changed event.
        newEditor().setInformerEnabled("trend", enabled).apply();
    }

    /**
     * Examples: "weather" gives "weather-enabled"; an unlisted tag "news" gives
     * "side-informer-news-enabled".
     */
    public static String getInformerPrefKey(final String tag) {
        final String key = enabledPrefKeys.getOrDefault(tag, null);
        return key != null ? key : "side-informer-" + tag + KEY_SUFFIX_INFORMER_ENABLED;
    }

    public final Editor newEditor() {
        return new Editor(getPrefs());
    }

    /** Same as newEditor. */
    public final Editor edit() {
        return newEditor();
    }

    /** The install status of a bar or widget is its stored status code. */
    public final int getInstallStatus(final int statusId) {
        return getStatusCode(statusId);
    }

    /**
     * Whether the bar's install status may no longer be changed by an install flow.
     */
    public final boolean isInstallStatusFinal() {
        // GUESS: 0 is "not set", 3 and 4 are splash states, 5 and 6 the user's own on/off switch
        // (SettingsFragment), all of which a deep link may still move to 5; 1 and 2 are taken to
        // be the ends of the install flow.
        final int status = getStatusCode(1);
        return status == 1 || status == 2;
    }

    /** How many times the install promo was closed (see PromoManager). */
    public final int getInstallDialogCloseCount() {
        return getPrefs().getInt("install-dialog-close-count", 0);
    }

    /** When the install promo was last closed; 0 if it never was. */
    public final long getInstallDialogCloseTime() {
        return getPrefs().getLong("install-dialog-close-time", 0L);
    }

    /**
     * How many times the host's main screen was opened. The promo waits until this passes the
     * promo config's limit.
     */
    public final int getMainActivityLaunchCount() {
        // GUESS: kept beside the promo counters; nothing in the tree writes it yet, so it stays 0
        // until the host's main screen counts its launches.
        return getPrefs().getInt("main-activity-launch-count", 0);
    }

    /**
     * Any statusId other than 1 shares the widget prefix. Example: (1, "notification-status-code")
     * gives "notification-status-code"; (2, the same key) gives "widget-notification-status-code".
     */
    public static String buildPrefKey(final int statusId, final String key) {
        String prefix;
        if (statusId == 1) {
            prefix = "";
        } else {
            prefix = "widget-";
        }
        return prefix + key;
    }

    /**
     * Erases two preference files named after the package: "<package>.preferences" and
     * "<package>.preferences_time".
     */
    public final void clearLegacyPrefs() {
        final String oldPrefsName = context.getPackageName() + ".preferences";
        PrefsHacks.clearPreferences(context, oldPrefsName);
        PrefsHacks.clearPreferences(context, oldPrefsName + "_time");
    }

    public final ClidableCommonPreferences getPrefs() {
        // The check outside the lock avoids locking once the store exists; the second check inside
        // the lock keeps two threads that both saw null from each building a store.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = new ClidableCommonPreferences(context, syncStrategy);
                }
            }
        }
        return prefs;
    }

    public final boolean isNotificationEnabled() {
        // A missing key means off here, unlike the informer and lock-screen switches.
        return getPrefs().getBoolean("notification-enabled", false);
    }

    /**
     * The informers state as sent in the bar_exp parameter: 10 when notifications are off, plus 1
     * for weather, 2 for traffic, 3 for both informers, 0 to 13 (YandexSearchEngine.putBarExp sends it too).
     */
    public final String getInformersStateString() {
        // Example: notifications off, only traffic on: 10 + 2 gives "12"; notifications on, both
        // informers on: 0 + 3 gives "3".
        int result = isNotificationEnabled() ? 0 : 10;
        final boolean weather = isInformerEnabled("weather");
        final boolean traffic = isInformerEnabled("traffic");
        if (weather && traffic) {
            result += 3;
        } else if (weather) {
            result += 1;
        } else if (traffic) {
            result += 2;
        }
        return Integer.toString(result);
    }

    /**
     * The bar notification's priority (one of the Notification.PRIORITY_ values); the default
     * priority unless one was stored.
     */
    public final int getPriority() {
        return getPrefs().getInt("notification-priority", Notification.PRIORITY_DEFAULT);
    }

    public final boolean isLockNotificationEnabled() {
        // Defaults to true when never stored.
        return getPrefs().getBoolean("lock-notification-enabled", true);
    }

    public final int getStatusCode(final int statusId) {
        // 0 when no code is stored for that component.
        return getPrefs().getInt(buildPrefKey(statusId, "notification-status-code"), 0);
    }

    /**
     * Syncs only when the last sync is at least a day old and the local hour is 2 to 6, that is
     * from 02:00 to 06:59. Example: last sync 25 hours ago, now 03:15, so it syncs; the same gap
     * at 08:00 does nothing.
     */
    public final void maybeUpdatePreferences() {
        boolean updateRequired = false;
        final long now = System.currentTimeMillis();
        final long lastUpdateTime =
                SearchLibInternalCommon.getPreferencesProvider().getLocalPreferences().sharedPreferences.getLong(
                        "key_last_notification_preferences_update_time",
                        0L);
        // A stored value of 0 (no sync recorded) yields an elapsed time of 0, which is under a
        // day, so this path does not sync until updatePreferences has stored a time.
        if ((lastUpdateTime == 0 ? 0 : now - lastUpdateTime) >= DAY_MILLIS) {
            final Calendar calendar = Calendar.getInstance();
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 2 && hour < 7) {
                updateRequired = true;
            }
        }

        if (updateRequired) {
            updatePreferences();
        }
    }

    /**
     * Stores the time before the sync starts, so the daily check counts this attempt however the
     * sync ends.
     */
    public final void updatePreferences() {
        final LocalPreferences localPreferences =
                SearchLibInternalCommon.getPreferencesProvider().getLocalPreferences();
        localPreferences.sharedPreferences.edit()
                .putLong("key_last_notification_preferences_update_time", System.currentTimeMillis())
                .apply();
        final CommonPreferences prefs = getPrefs();
        // Passes the store's file name and the store itself to the store's own strategy, under the
        // "NOTIFICATION_PREFERENCES" tag.
        prefs.strategy.syncPreferences("NOTIFICATION_PREFERENCES", prefs.prefsName, prefs);
    }

    /**
     * Returns the start of the current install period that had no pause, filling in missing values
     * on first use. If that time is unset (-1), it falls back to the install time; if that is
     * unset too, it takes the current time and stores it as the install time. The result is then
     * written as the no-pause time, so later calls read it directly.
     */
    public final long getBarInstallTime() {
        ClidableCommonPreferences prefs = getPrefs();
        long lastReinitTimeWithoutPause = prefs.getLong("key_bar_install_time_without_pause", -1);

        if (lastReinitTimeWithoutPause == -1) {
            prefs = getPrefs();

            long barInstallTime = prefs.getLong("key_bar_install_time", -1);

            if (barInstallTime == -1) {
                barInstallTime = System.currentTimeMillis();

                newEditor()
                        .setInstallTime(barInstallTime)
                        .apply();
            }

            lastReinitTimeWithoutPause = barInstallTime;

            newEditor()
                    .setInstallTimeWithoutPause(lastReinitTimeWithoutPause)
                    .apply();
        }

        return lastReinitTimeWithoutPause;
    }

    /**
     * Builds a separate store over the "preferences" file with the global sync strategy; this
     * instance's prefs field is not touched.
     */
    public static CommonPreferences createCommonPreferences(final Context context) {
        return new CommonPreferences(context, "preferences", SearchLibInternalCommon.getSyncPreferencesStrategy());
    }

    /**
     * Collects changes and commits them in one batch. Plain keys go straight into a lazily created
     * underlying editor. The bar's enabled flag, source code and status code wait in fields until
     * apply decides whether they may be written.
     */
    public class Editor {

        public final ClidableCommonPreferences prefs;
        /**
         * The "bar" clid item, fetched when the enabled flag changes; apply writes the enabled
         * flag only when this is non-null.
         */
        public ClidItem clidItem = null;
        public ClidableCommonPreferences.Editor prefsEditor;
        /**
         * The pending bar values; null means no change was asked for.
         */
        public Boolean enabled = null;
        public Integer sourceCode = null;
        public Integer statusCode = null;

        public Editor(ClidableCommonPreferences prefs) {
            this.prefs = prefs;
        }

        public final Editor setEnabledWithClid(ClidManager clidManager, boolean enable, int sourceCode) {
            // Records the change only when the key is missing or differs, with false as the
            // default. If the fetch is interrupted, clidItem stays null, so apply writes neither
            // the flag nor the source; the thread's interrupt flag is restored.
            if (isBooleanChanged("notification-enabled", enable, false)) {
                this.enabled = enable;
                this.sourceCode = sourceCode;
                try {
                    clidItem = clidManager.getStoreItem("bar");
                } catch (InterruptedException e) {
                    SearchLibInternalCommon.reportInterruption();
                    Thread.currentThread().interrupt();
                }
            }
            return this;
        }

        public final Editor setInstallTime(long installTime) {
            if (isLongChanged("key_bar_install_time", installTime, -1)) {
                getEditor().putLong("key_bar_install_time", installTime);
            }
            return this;
        }

        public final Editor setInstallTimeWithoutPause(long installTime) {
            if (isDifferent("key_bar_install_time_without_pause", -1L)) {
                getEditor().putLong("key_bar_install_time_without_pause", installTime);
            }
            return this;
        }

        /**
         * On a real change the metrics event is sent at once, before apply commits. Example:
         * ("currency", false) sends changed "rates" with value false; an unlisted tag "news" sends
         * "side_informer_news".
         */
        public final Editor setInformerEnabled(final String tag, final boolean show) {
            final String key = getInformerPrefKey(tag);
            if (isBooleanChanged(key, show, true)) {
                getEditor()
                        .putBoolean("prefs-changed", true)
                        .putBoolean(key, show);

                String informer = informerNames.getOrDefault(tag, null);
                String changed = informer != null ? informer : "side_informer_".concat(tag);
                ParamsBuilder builder = metricaLogger.createParamsBuilder(2);
                builder.params.put("changed", changed);
                builder.params.put("value", show);
                metricaLogger.sendEvent("searchlib_informers_changed", builder);
            }
            return this;
        }

        /**
         * Queues the code at once for any statusId, skipping the check that apply runs;
         * setStatusCode sends only the widget here.
         */
        public final void putStatusCode(final int statusId, final int statusCode) {
            final String key = buildPrefKey(statusId, "notification-status-code");
            if (isIntChanged(key, statusCode, 0)) {
                getEditor().putInt(key, statusCode);
            }
        }

        public final Editor setStatusCode(final int statusId, final int statusCode) {
            // The bar's status (id 1) waits for apply so it goes through the device ban check; any
            // other id is queued at once.
            if (1 == statusId) {
                this.statusCode = statusCode;
            } else {
                putStatusCode(statusId, statusCode);
            }
            return this;
        }

        /** Same as setStatusCode. */
        public final Editor setInstallStatus(final int statusId, final int statusCode) {
            return setStatusCode(statusId, statusCode);
        }

        public final Editor setSplashScreenTime(int statusId, long splashScreenTime) {
            final String key = buildPrefKey(statusId, "splash-screen-time");
            if (isLongChanged(key, splashScreenTime, Long.MAX_VALUE)) {
                getEditor().putLong(key, splashScreenTime);
            }
            return this;
        }

        public final Editor setSplashScreenTimeNow(int statusId) {
            return setSplashScreenTime(statusId, System.currentTimeMillis());
        }

        /**
         * Sets the status code of a component (1 the bar, 2 the widget). GUESS: the same as
         * setStatusCode; the widget's reset passes 6.
         */
        public final Editor setState(final int statusId, final int state) {
            return setStatusCode(statusId, state);
        }

        /** Stores how many times the install promo was closed. */
        public final Editor setInstallDialogCloseCount(final int count) {
            if (isIntChanged("install-dialog-close-count", count, 0)) {
                getEditor().putInt("install-dialog-close-count", count);
            }
            return this;
        }

        /** Stores when the install promo was last closed. */
        public final Editor setInstallDialogCloseTime(final long time) {
            if (isLongChanged("install-dialog-close-time", time, 0L)) {
                getEditor().putLong("install-dialog-close-time", time);
            }
            return this;
        }

        /**
         * Created on the first write; apply treats its presence as a sign that there is something
         * to commit.
         */
        public final ClidableCommonPreferences.Editor getEditor() {
            if (prefsEditor == null) {
                prefsEditor = prefs.new Editor();
            }
            return prefsEditor;
        }

        /**
         * Each of these checks returns true when the key is missing, so a first write happens even
         * when the value equals the default; the default only matters once the key exists.
         */
        public final boolean isIntChanged(String key, int value, int def) {
            return !prefs.contains(key) || prefs.getInt(key, def) != value;
        }

        public final boolean isLongChanged(String key, long value, long def) {
            return !prefs.contains(key) || prefs.getLong(key, def) != value;
        }

        public final boolean isBooleanChanged(String key, boolean value, boolean def) {
            return !prefs.contains(key) || prefs.getBoolean(key, def) != value;
        }

        /**
         * Null-aware inequality: both null gives false, exactly one null gives true, otherwise the
         * result is !equals. Example: ("a", "a") gives false; (null, "a") gives true.
         */
        public static <T> boolean isDifferent(T lhs, T rhs) {
            return (!(lhs == null && rhs == null)) && !(lhs != null && rhs != null && lhs.equals(rhs));
        }

        public final Editor putClidItem(ClidItem clidItem) {
            // Reads clidItem.identity first, so clidItem must be non-null. The item is stored as
            // five keys that each end in its identity, and they are written only when the stored
            // item for that identity differs.
            if (isDifferent(clidItem, prefs.getClidItem(clidItem.identity))) {
                final String identity = clidItem.identity;
                getEditor()
                        .putString("key_bar_clid_app" + identity, clidItem.application)
                        .putString("key_bar_clid_type" + identity, clidItem.type)
                        .putInt("key_bar_clid_version" + identity, clidItem.version)
                        .putLong("key_bar_clid_time" + identity, clidItem.time)
                        .putString("key_bar_clid" + identity, clidItem.clid);
            }
            return this;
        }

        /** Same as apply. */
        public final void applyChanges() {
            apply();
        }

        public final void apply() {
            // Any pending work starts the bar step, but only a pending enabled flag or status code
            // lets it run; a pending source code on its own never gets written. Values that are
            // not pending come from the store: the stored flag, getStatusCode(1), and the stored
            // source code or -1.
            boolean needSave = prefsEditor != null;

            if (!needSave) {
                needSave = enabled != null || sourceCode != null || statusCode != null;
            }

            if (needSave) {
                needSave = false;

                if (enabled != null || statusCode != null) {
                    needSave = true;
                }

                if (needSave) {
                    boolean newEnabled;
                    if (enabled != null) {
                        newEnabled = enabled;
                    } else {
                        newEnabled = isNotificationEnabled();
                    }

                    int newStatusCode;
                    if (statusCode != null) {
                        newStatusCode = statusCode;
                    } else {
                        newStatusCode = getStatusCode(1);
                    }
                    int newSourceCode;
                    if (sourceCode != null) {
                        newSourceCode = sourceCode;
                    } else {
                        newSourceCode = getPrefs().getInt(buildPrefKey(1, "notification-source-code"), -1);
                    }

                    // The bar is banned when it gets enabled on a YPhone device
                    boolean isBanned;
                    try {
                        // If no ban checker is registered, this throws, and the catch treats the
                        // bar as banned, so no bar value is written.
                        Objects.requireNonNull(SearchLibInternalCommon.getBarBanChecker());
                        final boolean isYPhone = context.getPackageManager()
                                .hasSystemFeature("com.yandex.software.yphone");
                        // Banned only when enabling on a device that reports the checked system
                        // feature, unless the status is 5 and the source is 2. Example: enabling
                        // with status 5 and source 2 passes; the same with status 3 is banned. A
                        // failure anywhere in the check also counts as banned.
                        isBanned = newEnabled && isYPhone && !(newStatusCode == 5 && newSourceCode == 2);
                    } catch (Exception e) {
                        SearchLibInternalCommon.getExceptionLogger()
                                .logException("Check banned bar on YPhone failed", e);
                        isBanned = true;
                    }

                    if (!isBanned) {
                        // The enabled flag and its side effects are written only when a clid item
                        // was fetched along with it.
                        if (enabled != null && clidItem != null) {
                            putClidItem(clidItem);
                            getEditor().putBoolean("notification-enabled", newEnabled);

                            final long now = System.currentTimeMillis();
                            // Enabling sets the install time to now. The no-pause time restarts
                            // only when no uninstall is stored or the last one was at least a day
                            // ago. Example: disabled at 10:00 and enabled again at 13:00 the same
                            // day, so the no-pause time keeps its old value.
                            if (newEnabled) {
                                setInstallTime(now);
                                final long lastUninstallTime =
                                        getPrefs().getLong("key_bar_last_uninstall_time", -1L);
                                if (lastUninstallTime == -1L
                                        || now - lastUninstallTime >= TimeUnit.DAYS.toMillis(1L)) {
                                    setInstallTimeWithoutPause(now);
                                }
                            } else {
                                // Disabling resets the install time to -1 and stores the current
                                // time as the last uninstall.
                                setInstallTime(-1L);
                                if (isDifferent("key_bar_last_uninstall_time", -1L)) {
                                    getEditor().putLong("key_bar_last_uninstall_time", now);
                                }
                            }

                            if (sourceCode != null) {
                                final String sourceKey = buildPrefKey(1, "notification-source-code");
                                if (isIntChanged(sourceKey, newSourceCode, -1)) {
                                    getEditor().putInt(sourceKey, newSourceCode);
                                }
                                // isNotificationEnabled reads the committed store, which still
                                // holds the old flag because the batch has not been applied. The
                                // event is therefore sent only when the flag really changes.
                                if (enabled.booleanValue() != isNotificationEnabled()) {
                                    final boolean enable = enabled;
                                    final ParamsBuilder builder = metricaLogger.createParamsBuilder(2);
                                    builder.params.put("enable", enable);
                                    // install_source is sent only when enabling with a known
                                    // source (not -1).
                                    if (enable && newSourceCode != -1) {
                                        builder.put("install_source", newSourceCode);
                                    }
                                    metricaLogger.sendEvent("searchlib_enable_bar", builder);
                                }
                            }
                        }

                        // Written only after the ban check passes; putStatusCode then skips it if
                        // it equals the stored code.
                        if (statusCode != null) {
                            putStatusCode(1, newStatusCode);
                        }
                    }
                }
            }

            // Commits every queued write, including plain keys, even when the bar values were
            // banned. Dropping the editor afterwards makes the next write start a new batch.
            if (prefsEditor != null) {
                prefsEditor.apply();
            }

            prefsEditor = null;
        }

    }
}
