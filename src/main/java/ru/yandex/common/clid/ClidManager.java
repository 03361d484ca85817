/*
 * Keeps the clid items of this application, keyed by package and type, and answers which clid and
 * which application apply to each entry point. initAsync runs on the executor while holding
 * initLock: it records the install time, loads clid items from manifest meta-data or string
 * resources into the provider and the in-memory maps, then calls refreshState, and readyLatch is
 * counted down afterwards even on failure. Getters such as getClid, getStoreItem and isActive
 * first call awaitReady, so they block until that init ends and rethrow its error. itemsByKey,
 * defaultItemsByKey, itemsByClid and selectedApps are guarded by lock, while provider data is only
 * touched between provider.lock() and provider.unlock(). refreshState recomputes the selected
 * application per key and notifies the max-version and ready listeners.
 */
package ru.yandex.common.clid;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import androidx.collection.ArrayMap;

import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.SearchappPackageUtils;

public class ClidManager {

    public final Context context;

    public final Executor executor;

    public final ClidProvider provider;

    /**
     * Set to the same value as searchPackages in the constructor; it is the package half of every
     * key used by getItemByType, getRegisteredItem, getBarItems and getBarPackage.
     */
    public final String barPackage;

    /**
     * Every shown use casts this to NotificationPreferences, so any other implementation makes
     * those calls throw ClassCastException.
     */
    public final BarClidStorage barStorage;

    /**
     * Count of one: counted down exactly once by the init runnable, whether init succeeds or
     * fails, which releases every thread blocked in awaitReady.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Held by the init thread for the whole of init; awaitReady checks it so that refreshState and
     * the getters it calls during init do not wait on a latch that only that same thread can count
     * down.
     */
    public final ReentrantLock initLock = new ReentrantLock();

    /**
     * Colon-separated list of package names; loadClids splits it on ':' and tries each entry, here
     * a single one.
     */
    public final String searchPackages;

    /**
     * Clid types that must each have a store clid after loading.
     */
    public static final ArrayMap<Character, String> CLID_TYPES = new ArrayMap<Character, String>(5);

    /**
     * Only checked for null in the shown code.
     */
    public final ChooseHolderStrategy holderStrategy;

    /**
     * refreshState asks it to update its package types, and removePackage clears them while
     * synchronized on this object.
     */
    public final SearchLibTypeDetector typeDetector;

    public final LocalPreferencesHelper preferencesHelper;

    /**
     * Only checked for null in the shown code; a null value makes loadClids and refreshState throw
     * NullPointerException.
     */
    public final ClidManagerBehavior behavior;

    /**
     * Mapping "package_type" for key
     * and Clid item descriptor for value.
     */
    public final ArrayMap<String, ClidItem> itemsByKey =
            new ArrayMap<String, ClidItem>(5);
    /**
     * Same keys as itemsByKey, but loadClids keeps the first item loaded for each key, and
     * refreshState replaces it with the matching item stored in the provider; getItemByType reads
     * from here.
     */
    public final ArrayMap<String, ClidItem> defaultItemsByKey =
            new ArrayMap<String, ClidItem>(5);
    /**
     * Copy-on-write, so refreshState can iterate while other threads add or remove listeners.
     */
    public final CopyOnWriteArrayList<OnMaxVersionApplicationChangedListener> maxVersionListeners =
            new CopyOnWriteArrayList<>();
    /**
     * Notified from refreshState each time the incompatible state comes out as 1, not only the
     * first time.
     */
    public final CopyOnWriteArrayList<OnReadyStateListener> readyListeners =
            new CopyOnWriteArrayList<>();
    /** The same list as readyListeners. */
    public final CopyOnWriteArrayList<OnReadyStateListener> readyStateListeners = readyListeners;

    /**
     * Monitor guarding the four in-memory ArrayMaps; provider data uses the provider's own lock
     * instead.
     */
    public final Object lock = new Object();
    /**
     * Mapping "package_type" for key
     * and currently selected application for it.
     */
    public final ArrayMap<String, String> selectedApps =
            new ArrayMap<String, String>(5);

    /**
     * Mapping "type" for key
     * and last updated item of that type.
     */
    public final ArrayMap<String, ClidItem> itemsByClid =
            new ArrayMap<String, ClidItem>(5);

    /**
     * Written by the init thread before the latch is counted down, so a thread returning from
     * readyLatch.await() sees the value.
     */
    public Throwable registrationError;

    public interface OnMaxVersionApplicationChangedListener {
        void onMaxVersionApplicationChanged(String packageName,
                                            String applicationType,
                                            String maxVersionApplication);
    }

    public interface OnReadyStateListener {
        void onReady();
    }

    public AppEntryPoint entryPoint = AppEntryPoint.DEFAULT;
    /**
     * Makes refreshState publish the application and bar entry-point clids only once;
     * removePackage resets it so they are published again after a package is removed.
     */
    public boolean entryPointsPublished = false;

    static {
        // loadClids requires an item in itemsByClid for each of these five type names; the
        // character keys are not read by the shown code.
        CLID_TYPES.put('A', "startup");
        CLID_TYPES.put('B', "bar");
        CLID_TYPES.put('C', "widget");
        CLID_TYPES.put('D', "label");
        CLID_TYPES.put('E', "application");
    }

    public ClidManager(final Context context,
                       final Executor executor,
                       final BarClidStorage barStorage,
                       final LocalPreferencesHelper preferencesHelper,
                       final ClidManagerBehavior behavior,
                       final ChooseHolderStrategy holderStrategy) {
        this.searchPackages = "ru.yandex.searchplugin";
        this.context = context;
        this.executor = executor;
        this.barStorage = barStorage;
        this.preferencesHelper = preferencesHelper;
        this.provider = new ClidProvider(context);
        this.behavior = behavior;
        this.holderStrategy = holderStrategy;
        barPackage = "ru.yandex.searchplugin";
        // The detector gets a reference to this manager before the constructor returns.
        this.typeDetector = new SearchLibTypeDetector(context,
                ClidManager.this);
    }

    /**
     * Writes the first-install time only once: if the key already exists it returns at once, so
     * later calls never overwrite it.
     */
    public final void storeInstallTime(final InstallTimeCache installTimeCache) {
        final String installTimeKey = "key_install_time";

        LocalPreferences preferences = preferencesHelper.getLocalPreferences();

        if (preferences.sharedPreferences.contains(installTimeKey)) {
            // Already got it
            return;
        }

        long installTime = ClidUtils.getFirstInstallTime(
                preferences.context.getPackageManager(),
                preferences.context.getPackageName(),
                installTimeCache);

        // A lookup result of Long.MAX_VALUE is replaced by the current wall-clock time before
        // storing.
        if (installTime == Long.MAX_VALUE) {
            installTime = System.currentTimeMillis();
        }

        preferences.sharedPreferences.edit().putLong(installTimeKey, installTime).apply();
    }

    /**
     * Returns without waiting on the init thread itself; every other thread blocks until init ends
     * and then gets an IllegalStateException wrapping the init error, so after a failed init every
     * waiting getter fails the same way.
     */
    public final void awaitReady() throws InterruptedException {
        if (initLock.isHeldByCurrentThread()) {
            // Let the init routine call the getters if necessary.
            return;
        }
        readyLatch.await();
        if (registrationError != null) {
            throw new IllegalStateException("Registration failed", registrationError);
        }
    }

    /**
     * The package of the application that shows the bar; the same as getBarPackage.
     */
    public final String getBarOwnerPackageName() throws InterruptedException {
        return getBarPackage();
    }

    /**
     * Builds the key from barPackage and "bar", e.g. "p" gives "p_bar"; a selected application for
     * that key wins, even a null one stored by refreshState, otherwise this application's own
     * package is returned.
     */
    public final String getBarPackage() throws InterruptedException {
        awaitReady();
        awaitReady();
        final String trueAppKey = makeKey(barPackage, "bar");
        final String currentAppPackage;
        synchronized (lock) {
            if (selectedApps.containsKey(trueAppKey)) {
                currentAppPackage = selectedApps.getOrDefault(trueAppKey, null);
            } else {
                currentAppPackage = context.getPackageName();
            }
        }
        return currentAppPackage;
    }

    /**
     * Ensures that initial clids are loaded from packages before.
     * Throws exception instead of returning unrecognizable "unknown" clid
     * if no clid is provided for this application via meta-data
     *
     * @param applicationType application type, one of
     *                        {@link #CLID_TYPES} values
     * @return Clid descriptor
     */
    public final ClidItem getItemByType(String applicationType) throws InterruptedException {
        // Reads the default item for barPackage and the type and throws AssertionError when none
        // was loaded; an item with version 400 or higher is replaced by the last loaded item of
        // that type from getStoreItem, whatever its package.
        awaitReady();
        ClidItem clidItem;
        synchronized (lock) {
            // First we look at stored for specified package
            final String appKey = makeKey(barPackage, applicationType);
            clidItem = defaultItemsByKey.getOrDefault(appKey, null);
            if (null == clidItem) {
                throw new AssertionError("Error: Clid information not found for " +
                        barPackage + "! Make sure you have added " +
                        "meta-data with clid information in AndroidManifest.xml");
            }
        }
        if (clidItem.version >= 400) {
            clidItem = getStoreItem(applicationType);
        }
        return clidItem;
    }

    /**
     * One PackageManager lookup per provider package, with no install-time cache, so the cost
     * grows with the number of packages.
     */
    public final Map<String, Long> getInstallTimes() throws InterruptedException {
        awaitReady();

        final Set<String> packages = provider.getPackages();
        final HashMap<String, Long> result = new HashMap<String, Long>(packages.size());

        for (final String pkg : packages) {
            final long installTime = ClidUtils.getFirstInstallTime(
                    context.getPackageManager(), pkg, null);
            result.put(pkg, installTime);
        }

        return result;
    }

    public final Set<String> getPackages() throws InterruptedException {
        awaitReady();

        return provider.getPackages();
    }

    /**
     * Unlike most getters this does not call awaitReady, so refreshState and resolveClid can use
     * it during init; it throws AssertionError when no item is registered for barPackage and the
     * type.
     */
    public final ClidItem getRegisteredItem(final String applicationType) {
        // we look at registered scope packages
        final ClidItem result;
        synchronized (lock) {
            final String appKey = makeKey(barPackage, applicationType);
            result = itemsByKey.getOrDefault(appKey, null);
            if (result == null) {
                throw new AssertionError("Error: Clid information not found! " +
                        "Make sure you have added meta-data with clid information " +
                        "in AndroidManifest.xml");
            }
        }
        return result;
    }

    /**
     * The returned list always holds one element, which is null when no bar item is registered.
     */
    public final List<ClidItem> getBarItems() throws InterruptedException {
        awaitReady();
        synchronized (lock) {
            return Collections.singletonList(itemsByKey.getOrDefault(makeKey(barPackage, "bar"), null));
        }
    }

    /**
     * @param flags 0 - registered clid
     *              1 - default/fallback clid
     *              2 - store clid
     */
    public final String resolveEntryPointClid(final AppEntryPoint entryPoint,
                                              final int flags) throws InterruptedException {
        // Maps the entry-point type to a clid tag, with "launcher" becoming "application"; "bar"
        // skips the entry_points table and reads the bar clid saved in bar storage, falling back
        // to getItemByType("bar") and saving that result only when the bar is supported.
        String clid;
        awaitReady();
        switch (entryPoint.type) {
            case "label":
                clid = resolveClid(entryPoint, "label", flags);
                break;
            case "widget":
                clid = resolveClid(entryPoint, "widget", flags);
                break;
            case "launcher":
                clid = resolveClid(entryPoint, "application", flags);
                break;
            case "bar":
                ClidItem item = ((NotificationPreferences) barStorage).getPrefs().getClidItem(barPackage);
                if (item == null) {
                    item = getItemByType("bar");
                    // Keep the resolved bar clid in bar storage when allowed
                    if (((NotificationPreferences) barStorage).isBarSupported()) {
                        final NotificationPreferences.Editor editor = ((NotificationPreferences) barStorage).newEditor();
                        editor.putClidItem(item);
                        editor.apply();
                    }
                }
                clid = item.clid;
                break;
            default:
                clid = resolveClid(entryPoint, entryPoint.type, flags);
        }
        return clid;
    }

    /**
     * @param flags 0 - registered clid
     *              1 - default/fallback clid
     *              2 - store clid
     */
    public final String resolveClid(final AppEntryPoint entryPoint,
                                    final String tag,
                                    final int flags) throws InterruptedException {
        // Looks the entry point up in the provider's entry-point map; when no clid is found, or it
        // is empty, it picks an item by flags, writes it as the entry point's row and returns that
        // item's clid, so later calls find the stored value.
        String clid;
        provider.lock();
        try {
            final Map<AppEntryPoint, String> entryPoints = provider.getEntryPoints();
            if (entryPoints != null) {
                clid = entryPoints.getOrDefault(entryPoint, null);
            } else {
                clid = null;
            }
        } finally {
            provider.unlock();
        }
        if (TextUtils.isEmpty(clid)) {
            // we don't have a clid for the requested entry point, try get clid by type
            final ClidItem tagClidItem;
            // Any flags value other than 0 or 1 falls to the store item.
            switch (flags) {
                case 0:
                    tagClidItem = getRegisteredItem(tag);
                    break;
                case 1:
                    tagClidItem = getItemByType(tag);
                    break;
                case 2:
                default:
                    tagClidItem = getStoreItem(tag);
                    break;
            }
            // store the clid for the entry point
            provider.lock();
            try {
                // Clears the cached entry-point map so the next getEntryPoints reflects the row
                // written below.
                provider.entryPointsCache = null;
                final SQLiteDatabase database = provider.getDatabase();
                // beginTransaction returning false, or no database, skips the write entirely while
                // the chosen clid is still returned.
                if (database != null && ClidProvider.beginTransaction(database)) {
                    try {
                        try {
                            // Deleting the type and id pair before inserting keeps at most one row
                            // per entry point from this path.
                            database.delete("entry_points", "entry_point_type=? AND entry_point_id=?",
                                    new String[]{entryPoint.type, entryPoint.id});
                            final ContentValues values = new ContentValues();
                            values.put("application", tagClidItem.application);
                            values.put("entry_point_type", entryPoint.type);
                            values.put("entry_point_id", entryPoint.id);
                            values.put("clid", tagClidItem.clid);
                            database.insert("entry_points", null, values);
                            database.setTransactionSuccessful();
                        } finally {
                            // Ending the transaction without setTransactionSuccessful rolls the
                            // delete and insert back together, so a failure never leaves the entry
                            // point with no row.
                            database.endTransaction();
                        }
                    } catch (SQLiteException e) {
                        // the entry point is not stored
                    }
                }
            } finally {
                provider.unlock();
            }
            // use store clid for registered entry point
            clid = tagClidItem.clid;
        }
        return clid;
    }

    /** The clid of the default entry point (the application). */
    public final String getClid() throws InterruptedException {
        // Same as getClid(AppEntryPoint.DEFAULT), which resolves with flags 2, the store item.
        return getClid(AppEntryPoint.DEFAULT);
    }

    public final String getClid(final AppEntryPoint entryPoint) throws InterruptedException {
        return resolveEntryPointClid(entryPoint, 2);
    }

    /**
     * @return -1 if the state can't be determined, 1 if the stored application states
     * cover all known packages, 0 otherwise.
     */
    public final int getIncompatibleState() throws InterruptedException {
        // Provider errors or an IncompatibleAppException give -1; otherwise the number of stored
        // app states is compared with the number of clids found by ClidUtils, e.g. 3 states and 3
        // clids give 1, 2 states and 3 clids give 0.
        awaitReady();
        provider.lock();
        try {
            final Map<String, String> data = provider.getAppStates();
            try {
                if (provider.hasErrors) {
                    return -1;
                }
                if (data.size() == ClidUtils.getAllClids(provider.context).size()) {
                    return 1;
                }
            } catch (IncompatibleAppException e) {
                return -1;
            }
        } finally {
            provider.unlock();
        }
        return 0;
    }

    /**
     * Looks at last updated items by type.
     * Ignores dynamic version changes of applications.
     * Ensures that initial clids are loaded from packages
     * before.
     */
    public final ClidItem getStoreItem(String applicationType) throws InterruptedException {
        // Keyed by type alone: loadClids overwrites the entry for each item it loads, so the last
        // item of a type wins regardless of its package; a missing type throws AssertionError.
        awaitReady();

        synchronized (lock) {
            ClidItem result = itemsByClid.getOrDefault(applicationType, null);
            if (result == null) {
                throw new AssertionError("Error: Clid information not found for " +
                        applicationType + "! Make sure you have added " +
                        "meta-data with clid information in AndroidManifest.xml");
            }
            return result;
        }
    }

    /**
     * Collects the packages whose stored state is exactly "active" into a new set; with no stored
     * states it returns the immutable empty set.
     */
    public final Set<String> getActivePackages() throws InterruptedException {
        awaitReady();
        provider.lock();
        try {
            final Map<String, String> data = provider.getAppStates();
            final Set<String> packages;

            final Set<Map.Entry<String, String>> entries = data.entrySet();
            if (!entries.isEmpty()) {
                packages = new HashSet<String>(entries.size());
                for (final Map.Entry<String, String> entry : entries) {
                    if ("active".equals(entry.getValue())) {
                        packages.add(entry.getKey());
                    }
                }
            } else {
                packages = Collections.emptySet();
            }
            return packages;
        } finally {
            provider.unlock();
        }
    }

    /**
     * Stores the bar clids among the given items in the provider.
     */
    public final void updateBarItems(final Iterable<ClidItem> items) throws InterruptedException {
        // Only non-null items of type "bar" are stored, with flag 0 where loadClids uses 1;
        // awaitReady is reached only once such an item is found, and each one gets its own
        // install-time cache.
        for (final ClidItem clidItem : items) {
            if (clidItem != null && "bar".equals(clidItem.type)) {
                final Iterable<ClidItem> barItems = Collections.singletonList(clidItem);
                awaitReady();
                final InstallTimeCache installTimeCache = new InstallTimeCache();
                for (final ClidItem item : barItems) {
                    provider.storeClid(item, 0, installTimeCache);
                }
            }

        }
    }

    /**
     * An unknown package has no state, so get returns null and the result is false.
     */
    public final boolean isActive(final String packageName) throws InterruptedException {
        awaitReady();
        provider.lock();

        boolean result;
        try {
            final Map<String, String> data = provider.getAppStates();

            result = "active".equals(data.get(packageName));
        } finally {
            provider.unlock();
        }
        return result;
    }

    /**
     * Ensures that initial clids are loaded from packages
     * before.
     */
    public final void loadClids(final InstallTimeCache installTimeCache) {
        // Source order: manifest meta-data under "<pkg>.clid" for each fallback package, and only
        // when that yields nothing, string resources named with dots replaced by underscores, e.g.
        // package "a.b" reads meta-data "a.b.clid" or resource "a_b_clid". Every parsed item goes
        // into the provider and the maps, then each type in CLID_TYPES must have an item, or
        // IllegalStateException ends init.
        final LocalClidParser clidParsers = new LocalClidParser(context, installTimeCache, preferencesHelper);

        final String[] searchPackageNames = searchPackages.split(":");
        // A set, so this application's own package is tried only once even if it is also in
        // searchPackages; the capacity leaves room for it.
        final Set<String> fallbackPackages = new HashSet<String>(searchPackageNames.length + 1);
        // Add initial metrica packages
        Collections.addAll(fallbackPackages, searchPackageNames);
        // Add our own package
        fallbackPackages.add(context.getPackageName());

        // init registrations from manifest meta-data
        List<ClidItem> initialClids;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        if (applicationInfo == null || applicationInfo.metaData == null) {
            initialClids = Collections.emptyList();
        } else {
            // Null marks that no package has produced items yet, so the list is only allocated
            // when one does.
            initialClids = null;
            for (final String pkg : fallbackPackages) {
                final List<ClidItem> parsed = clidParsers.parseClids(pkg, applicationInfo.metaData.getString(pkg + ".clid"));
                if (!parsed.isEmpty()) {
                    if (initialClids == null) {
                        initialClids = new ArrayList<>(parsed.size());
                    }
                    initialClids.addAll(parsed);
                }
            }
            if (initialClids == null) {
                initialClids = Collections.emptyList();
            }
        }

        // fall back to string resources
        if (initialClids.isEmpty()) {
            initialClids = null;
            for (final String pkg : fallbackPackages) {
                try {
                    // getIdentifier returns 0 when no such string exists, and getString then
                    // throws Resources.NotFoundException, which the catch below skips for that
                    // package.
                    final int identifier = clidParsers.context.getResources()
                            .getIdentifier((pkg + ".clid").replace(".", "_"), "string",
                                    clidParsers.context.getPackageName());
                    final List<ClidItem> parsed = clidParsers.parseClids(pkg, clidParsers.context.getString(identifier));
                    if (initialClids == null) {
                        initialClids = new ArrayList<>(parsed.size());
                    }
                    initialClids.addAll(parsed);
                } catch (Resources.NotFoundException e) {
                    // no clid resource for this package
                }
            }
            if (initialClids == null) {
                initialClids = Collections.emptyList();
            }
        }

        // Iterates over a copy of the parsed list rather than the list itself.
        final List<ClidItem> itemsToStore = new ArrayList<>(initialClids);
        for (final ClidItem clidItem : itemsToStore) {
            // The maps keep the item returned by the provider, not the parsed one.
            final ClidItem storeItem = provider.storeClid(clidItem, 1, installTimeCache);
            synchronized (lock) {
                // The key uses the item's identity, not barPackage, e.g. identity "p" and type
                // "widget" give "p_widget".
                final String appKey = makeKey(storeItem.identity, storeItem.type);
                itemsByKey.put(appKey, storeItem);
                itemsByClid.put(storeItem.type, storeItem);
                // itemsByKey and itemsByClid keep the last item per key or type, while the default
                // map keeps the first.
                if (!defaultItemsByKey.containsKey(appKey)) {
                    defaultItemsByKey.put(appKey, storeItem);
                }
            }
        }
        // check one clid with each type is present and registered
        Objects.requireNonNull(behavior);
        // Each of the five type names must have an item after loading; the exception propagates to
        // initAsync, which records it as registrationError.
        for (final String type : CLID_TYPES.values()) {
            if (itemsByClid.getOrDefault(type, null) == null) {
                throw new IllegalStateException("No store clid for type ".concat(String.valueOf(type)));
            }
        }

        // Marks this application's own package as active in the provider once loading has
        // succeeded.
        provider.setState(context.getPackageName(), "active");
    }

    /**
     * @param completely whether the stored bar clid of this package is removed too
     */
    public final void removePackage(final String packageName,
                                    final boolean completely) throws InterruptedException {
        // The bar clid keys are removed only when completely is true and the saved bar clid
        // belongs to packageName; all five keys carry barPackage as suffix.
        awaitReady();
        final ClidItem barClid = ((NotificationPreferences) barStorage).getPrefs().getClidItem(barPackage);
        if ((barClid != null) && (packageName.equals(barClid.application)) && completely) {
            final NotificationPreferences.Editor editor = ((NotificationPreferences) barStorage).newEditor();
            final CommonPreferences.Editor commonEditor = editor.getEditor();
            commonEditor.remove("key_bar_clid_app".concat(String.valueOf(barPackage)))
                    .remove("key_bar_clid_type".concat(String.valueOf(barPackage)))
                    .remove("key_bar_clid_version".concat(String.valueOf(barPackage)))
                    .remove("key_bar_clid_time".concat(String.valueOf(barPackage)))
                    .remove("key_bar_clid".concat(String.valueOf(barPackage)));
            editor.apply();
        }

        // remove the package from the provider
        provider.lock();
        try {
            // All provider caches are dropped and the package leaves the states cache, so the next
            // reads go back to the database.
            provider.packagesCache = null;
            provider.clidsCache = null;
            provider.entryPointsCache = null;
            final Map<String, String> states = provider.statesCache;
            if (states != null) {
                states.remove(packageName);
            }
            final SQLiteDatabase database = provider.getDatabase();
            // A missing database, a failed transaction start or an SQLiteException sets hasErrors,
            // which makes getIncompatibleState return -1 afterwards.
            if (database == null || !ClidProvider.beginTransaction(database)) {
                provider.hasErrors = true;
            } else {
                try {
                    try {
                        final String[] args = {packageName};
                        // The three deletes share one transaction, so the package's rows leave
                        // apps, clids and entry_points together or not at all.
                        database.delete("apps", "application=?", args);
                        database.delete("clids", "application=?", args);
                        database.delete("entry_points", "application=?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (SQLiteException e) {
                    provider.hasErrors = true;
                }
            }
        } finally {
            provider.unlock();
        }

        // remove "metrica_clid_" prefs
        final LocalPreferences preferences = preferencesHelper.getLocalPreferences();
        final SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        // Removes every key with the "metrica_clid_" prefix, whatever package it names, not only
        // those of packageName; refreshState writes them again.
        final Map<String, ?> map = preferences.sharedPreferences.getAll();
        final Set<String> keys = map.keySet();
        for (final String key : keys) {
            if (key.startsWith("metrica_clid_")) {
                editor.remove(key);
            }
        }
        editor.apply();
        // Lets refreshState publish the entry-point clids again the next time the state reaches 1.
        entryPointsPublished = false;

        synchronized (typeDetector) {
            typeDetector.packageTypes.clear();
        }
    }

    /**
     * Sets the stored state of the application, e.g. "active" or "untrusted".
     */
    public final void updateState(final String packageName,
                                  final String state) throws InterruptedException {
        awaitReady();
        provider.setState(packageName, state);
    }

    /**
     * An interrupt while waiting for init is rethrown as an unchecked RuntimeException.
     */
    public final void markUntrusted(final String packageName) {
        try {
            updateState(packageName, "untrusted");
        } catch (InterruptedException e) {
            throw new RuntimeException("Will fail to escape infinite loop", e);
        }
    }

    /**
     * Init order matters: the install time and loadClids share one install-time cache, and
     * refreshState runs while initLock is still held, so its own awaitReady calls return without
     * waiting.
     */
    public final void initAsync() {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                initLock.lock();
                // intercept and wrap runtime exception
                try {
                    final InstallTimeCache installTimeCache = new InstallTimeCache();
                    storeInstallTime(installTimeCache);
                    loadClids(installTimeCache);

                    refreshState();
                } catch (final Throwable e) {
                    registrationError = e;

                    // escape infinite waiting in accessors
                    throw new RuntimeException(e);
                } finally {
                    // even if init failed, don't hang threads in awaitReady
                    readyLatch.countDown();
                    initLock.unlock();
                }
            }
        });
    }

    /**
     * Compares the stored has_incompatible_apps flag with the current ClidUtils.hasClids result:
     * when the flag goes from true to false, forceUpdate makes each key re-select its application
     * and notify listeners even if the choice is unchanged.
     */
    public final void refreshState() throws InterruptedException {
        final boolean hadIncompatibleApps = preferencesHelper.getLocalPreferences().sharedPreferences
                .getBoolean("has_incompatible_apps", false);
        final boolean hasIncompatibleApps = ClidUtils.hasClids(context);

        typeDetector.updatePackageTypes();

        final int state = getIncompatibleState();

        awaitReady();

        final List<ClidItem> itemsToUpdate;
        synchronized (lock) {
            // Copies the registered items under lock so the loop can call provider and listener
            // code without holding it.
            itemsToUpdate = new ArrayList<>(itemsByKey.values());
        }
        for (final ClidItem registeredItem : itemsToUpdate) {
            final String packageName = registeredItem.identity;
            final String type = registeredItem.type;

            ClidItem storeItem = null;
            provider.lock();
            try {
                // Looks for the provider's stored item with the same identity and type; without
                // one, the registered item for the type is used, which throws AssertionError when
                // none exists.
                final Collection<ClidItem> storedItems = provider.getClidItems();
                if (storedItems != null) {
                    for (final ClidItem stored : storedItems) {
                        if (packageName.equals(stored.identity) && type.equals(stored.type)) {
                            storeItem = stored;
                            break;
                        }
                    }
                }
            } finally {
                provider.unlock();
            }
            if (storeItem == null) {
                storeItem = getRegisteredItem(type);
            }
            final String appKey = makeKey(packageName, type);

            synchronized (lock) {
                // storeItem is never null here, so equals is safe against a missing default entry.
                if (!storeItem.equals(defaultItemsByKey.getOrDefault(appKey, null))) {
                    defaultItemsByKey.put(appKey, storeItem);
                }
            }

            final ClidItem item = getItemByType(type);
            final LocalPreferences preferences = preferencesHelper.getLocalPreferences();
            // Key example: package "p" and type "bar" give "metrica_clid_p_bar"; the value comes
            // from getItemByType, so a version of 400 or more writes the store clid.
            preferences.sharedPreferences.edit().putString("metrica_clid_" + packageName + "_" + type, item.clid).apply();
            final boolean forceUpdate = hadIncompatibleApps && !hasIncompatibleApps;

            // State 1 or -1 runs the selection below; only 0 skips it for every item.
            if (state != 0) {
                // the newest active application registered for this package and type
                String newApp = null;
                provider.lock();
                try {
                    final Collection<ClidProvider.AppClidJoinEntry> entries = provider.getAppClidEntries();
                    if (entries != null) {
                        ClidProvider.AppClidJoinEntry newest = null;
                        // Picks the active entry with the highest version for this package and
                        // type, e.g. active versions 3 and 5 give the version 5 application; with
                        // no active entry it falls back to this application's own package, and
                        // with no entry list newApp stays null.
                        for (final ClidProvider.AppClidJoinEntry entry : entries) {
                            if (packageName.equals(entry.identity) && type.equals(entry.type)
                                    && "active".equals(entry.state)
                                    && (newest == null || entry.version > newest.version)) {
                                newest = entry;
                            }
                        }
                        if (newest != null) {
                            newApp = newest.application;
                        } else {
                            newApp = provider.context.getPackageName();
                        }
                    }
                } finally {
                    provider.unlock();
                }

                Objects.requireNonNull(holderStrategy);
                if ("bar".equals(type) && newApp != null) {
                    try {
                        // For the bar type the choice is overridden in order by a preferred
                        // package, then a search app, then the package itself when it is installed
                        // and has a stored clid item for the bar; getInstallTimes returns at once
                        // during init because initLock is held.
                        final Map<String, Long> installTimes = getInstallTimes();
                        final String preferredApp = ApplicationUtils.chooseApplication(installTimes,
                                ApplicationUtils.PREFERRED_PACKAGES);
                        if (preferredApp != null) {
                            newApp = preferredApp;
                        } else {
                            final String searchApp = ApplicationUtils.chooseApplication(installTimes,
                                    SearchappPackageUtils.getSearchappPackages(this, installTimes.keySet()));
                            if (searchApp != null) {
                                newApp = searchApp;
                            } else if (installTimes.containsKey(packageName)
                                    && provider.findClidItem(packageName, type, packageName) != null) {
                                newApp = packageName;
                            }
                        }
                    } catch (InterruptedException e) {
                        // keep the expected application
                    }
                }

                final String appKey2 = makeKey(packageName, type);
                synchronized (lock) {
                    // An unchanged selection skips only this item, so no listener is told; a null
                    // newApp is always stored and reported.
                    if (newApp != null && newApp.equals(selectedApps.getOrDefault(appKey2, null)) && !forceUpdate) {
                        continue;
                    }
                    selectedApps.put(appKey2, newApp);
                }

                for (OnMaxVersionApplicationChangedListener l : maxVersionListeners) {
                    l.onMaxVersionApplicationChanged(packageName, type, newApp);
                }
            }
        }

        // Saves the current flag so the next refresh can detect the true-to-false change.
        preferencesHelper.getLocalPreferences().sharedPreferences.edit()
                .putBoolean("has_incompatible_apps", hasIncompatibleApps).apply();

        // Computed again after the loop, and only state 1 publishes entry points and notifies the
        // ready listeners.
        final int incompatibleState = getIncompatibleState();
        if (incompatibleState == 1) {
            if (!entryPointsPublished) {
                entryPointsPublished = true;
                // Flag 1 resolves through getItemByType, and the application and bar clids are
                // stored as entry points the first time only.
                resolveEntryPointClid(AppEntryPoint.APPLICATION, 1);
                if (((NotificationPreferences) barStorage).isBarSupported()) {
                    resolveEntryPointClid(AppEntryPoint.BAR, 1);
                }
                Objects.requireNonNull(behavior);
            }

            for (final OnReadyStateListener listener : readyListeners) {
                listener.onReady();
            }
        }
    }

    /**
     * Joins package and type with an underscore, e.g. "p" and "bar" give "p_bar".
     */
    public final String makeKey(final String packageName,
                                final String applicationType) {
        return new StringBuilder(
                packageName)
                .append('_').append(applicationType).toString();
    }

    /**
     * Runs on the executor after init ends; an interrupt silently drops the refresh, while a
     * failed init makes awaitReady throw IllegalStateException out of run.
     */
    public final void refreshAsync() {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    awaitReady();
                    refreshState();
                } catch (final InterruptedException ie) {
                    // refresh interrupted
                }
            }
        });
    }
}
