/*
 * Stores each user's query history as plain files under the app's files directory, keyed by
 * UserIdentity. A JSON "users" file maps each identity to a numeric subdirectory. Each
 * subdirectory holds a JSON config, tab-separated timestamp/query files for the history, pending
 * deletions and pending additions, and a JSON list of pulling timestamps. initUsers loads that map
 * once, or migrates a legacy local history into it; findUserDir and createUserDir hand out
 * directories; readUserHistory assembles a UserHistoryBundle and writeUserHistory persists one.
 * File access is serialized on a static LOCK, while a separate userHistoryLock guards a one-user
 * in-memory cache and its version counter, and the shown code never holds one lock while taking
 * the other.
 */
package com.yandex.suggest.history.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import debug.DebugFlags;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.helpers.StreamHelper;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.helpers.UserIdentityChecker;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.history.DefaultHistoryBuilder;
import com.yandex.suggest.history.LocalHistory;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.utils.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.searchlib.history.migration.SearchUiLocalHistory;

/**
 * Serves history, pulling-meta and migration-meta storage from one object. Reads and writes of
 * user data go through readUserHistory and writeUserHistory, and both need the
 * identity-to-directory map that initUsers loads.
 */
public class FileHistoryStorage implements HistoryStorage, PullingMetaStorage, MigrationMetaStorage {
    /**
     * Static, so it is shared by every instance in the process and serializes all of their file
     * access. Java monitors are reentrant, so methods that already hold LOCK can call each other
     * freely.
     */
    public static final Object LOCK = new Object();

    /**
     * Root of all stored data, "ssdk_history" inside the context's files directory; each user
     * directory sits directly under it and is named by its numeric id.
     */
    public final File rootDir;
    /**
     * JSON array of objects with "file_id", "uuid" and "uid", mirroring dirIdsByUser on disk.
     */
    public final File usersFile;

    /**
     * Guards userHistoryCache and userHistoryVersion; it is never held during file I/O.
     */
    public final Object userHistoryLock = new Object();
    /**
     * Holds at most one user's history. It is only replaced by a new UserHistory or set to null,
     * never changed in place, so a reader that grabbed the reference sees a consistent triple.
     */
    public volatile UserHistory userHistoryCache;

    /**
     * Incremented under userHistoryLock each time a user history is actualized.
     */
    private long userHistoryVersion;

    /**
     * Cap on stored history entries: readUserHistory trims loaded bundles to it, empty bundles are
     * sized with it, and the migration builder uses it as its limit.
     */
    public final int maxHistorySize = 200;
    /**
     * Target strategy passed to UserHistoryBundle.updateStrategy each time a bundle is loaded from
     * disk.
     */
    public int strategyVersion = 1;

    /**
     * Only consulted by initUsers, which casts it to SearchUiLocalHistory; null means there is
     * nothing to migrate.
     */
    @Nullable
    public final LocalHistory localHistory;

    /**
     * In-memory copy of the users file, ordered by UserIdentityComparator, so identities that
     * compare equal share one directory id.
     */
    @NonNull
    public final ConcurrentSkipListMap<UserIdentity, Integer> dirIdsByUser;
    /**
     * Last directory id handed out; createUserDir takes incrementAndGet as the next id.
     */
    @NonNull
    public final AtomicInteger dirIdCounter = new AtomicInteger(0);
    @NonNull
    public final SuggestEventReporter eventReporter;

    /**
     * Repairs timestamps of loaded history and deletion arrays; a true result from it forces the
     * bundle to be rewritten.
     */
    @NonNull
    public final HistoryFixerBaseTimestamps historyFixer;

    public FileHistoryStorage(@NonNull Context context,
                              @Nullable LocalHistory localHistory) {
        final File filesDir = context.getFilesDir();
        rootDir = new File(filesDir, "ssdk_history");
        usersFile = new File(rootDir, "users");
        dirIdsByUser = new ConcurrentSkipListMap<>(UserIdentityComparator.INSTANCE);
        this.localHistory = localHistory;
        eventReporter = new SuggestEventReporter();

        final HistoryFixerFactoryDefault fixerFactory = new HistoryFixerFactoryDefault();
        // The fixer is picked once, at construction: before the factory's upper bound the variant
        // with a lower bound is used, otherwise the default one; both get the same maximum age in
        // hours.
        historyFixer = TimeHelper.now() < fixerFactory.getUpperBound()
                ? new HistoryFixerBug1889(eventReporter, fixerFactory.getMaxAgeHours(), fixerFactory.getLowerBound())
                : new HistoryFixerDefault(eventReporter, fixerFactory.getMaxAgeHours());
    }

    /**
     * Loads the identity-to-directory map from the users file, or, when that file is absent and a
     * legacy history exists, migrates it into new user directories. Everything happens under LOCK.
     */
    public final void initUsers() throws StorageException {
        synchronized (LOCK) {
            // Any entry means the map is already loaded. If the users file lists no users, or
            // every user was removed, the load simply runs again on the next call.
            if (dirIdsByUser.size() != 0) {
                return;
            }
            ensureRootDir();
            // The users file wins over migration: migration happens only when the file is missing
            // and a legacy source was given.
            if (usersFile.exists() || localHistory == null) {
                if (usersFile.exists()) {
                    final Map<UserIdentity, Integer> usersMap = readUsers(usersFile);
                    if (usersMap.size() > 0) {
                        // Init dir id counter to be more than maxValue of existing dirIds
                        dirIdCounter.set(Collections.max(usersMap.values()));
                        dirIdsByUser.putAll(usersMap);
                    }
                }
            } else {
                // The builder gathers the legacy history grouped per user, capped at
                // maxHistorySize entries.
                final DefaultHistoryBuilder builder = new DefaultHistoryBuilder(maxHistorySize);
                ((SearchUiLocalHistory) localHistory).collectHistory(builder);
                for (Map.Entry<UserIdentity, DefaultHistoryBuilder.UserHistoryBuilderImpl> entry : builder.bundlesByUser.entrySet()) {
                    final UserIdentity identity = entry.getKey();
                    final UserHistoryBundle bundle = new UserHistoryBundle(entry.getValue().getHistory(), maxHistorySize);
                    // createUserDir only updates the in-memory map, so the users file is written
                    // once, after the loop. Each user's legacy history is cleared right after that
                    // user's bundle is on disk.
                    writeUserHistory(createUserDir(identity).second, bundle);
                    ((SearchUiLocalHistory) localHistory).clearHistory(identity);
                }
                // An exception from any earlier write ends the method here, leaving the remaining
                // legacy users and the default history uncleared.
                writeUsers(dirIdsByUser, usersFile);
                // Default history is cleared after all user histories are saved
                ((SearchUiLocalHistory) localHistory).clearHistory(null);
            }
        }
    }

    /**
     * Creates the root directory if it is missing; a failed mkdirs is reported as a write error
     * and thrown.
     */
    public final void ensureRootDir() throws StorageException {
        synchronized (LOCK) {
            synchronized (LOCK) {
                if (!rootDir.exists()) {
                    final boolean success = rootDir.mkdirs();
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", String.format("Root dir (%s) creation status - %s", rootDir, success));
                    }
                    if (!success) {
                        final StorageException storageException = new StorageException("Cache storage couldn't be created " + rootDir);
                        eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                        throw storageException;
                    }
                }
            }
        }
    }

    @Override
    public final void removeUser(@NonNull UserIdentity userIdentity) throws StorageException {
        // findUserDir registers and creates a directory for an unknown identity, so removing an
        // unknown user creates its directory and users-file entry and then deletes them again
        // below.
        final Pair<Integer, File> pair = findUserDir(userIdentity);

        synchronized (userHistoryLock) {
            // The cache is cleared first so that a later getUserHistoryBundle for this user goes
            // back to disk instead of returning removed history.
            if (userHistoryCache != null && UserIdentityComparator.INSTANCE.compare(userIdentity, userHistoryCache.identity) == 0) {
                userHistoryCache = null;
            }
        }

        synchronized (LOCK) {
            // The entry is dropped and the users file rewritten before the directory is deleted. A
            // failed recursive delete is only logged, never thrown.
            dirIdsByUser.remove(userIdentity);
            writeUsers(dirIdsByUser, usersFile);
            final boolean isDeleted = StreamHelper.deleteRecursively(pair.second);
            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:FileMigrStorage]", "UserIdentity " + userIdentity + " has been deleted: " + isDeleted);
            }
        }
    }

    @Override
    public final @NonNull
    UserHistoryBundle getUserHistoryBundle(@NonNull UserIdentity userIdentity) throws StorageException {
        final long version;
        synchronized (userHistoryLock) {
            if (userHistoryCache != null && UserIdentityComparator.INSTANCE.compare(userIdentity, userHistoryCache.identity) == 0) {
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "getUserHistoryBundle: OLD: " + userIdentity + " : " + userHistoryCache.bundle);
                }
                return userHistoryCache.bundle;
            }
            // Snapshot taken before the disk read; actualizeUserHistory increments the version
            // under the same lock.
            version = userHistoryVersion;
        }

        if (DebugFlags.isEnabled()) {
            Log.d("[SSDK:FileMigrStorage]", "Reading userHistory for " + userIdentity);
        }

        // The read happens outside userHistoryLock. Afterwards the cache is replaced with this
        // result, unless a history was actualized meanwhile.
        final Pair<UserHistoryBundle, File> bundleFilePair = readUserHistory(userIdentity);
        synchronized (userHistoryLock) {
            // Example: this read snapshots version 4, and an actualize for any user bumps it to 5
            // during the read. The caller still gets the freshly read bundle, but it is not
            // cached, so it can't replace newer data written in between.
            if (version == userHistoryVersion) {
                userHistoryCache = new UserHistory(userIdentity, bundleFilePair.first, bundleFilePair.second);
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "getUserHistoryBundle: NEW: " + userIdentity + " : " + userHistoryCache.bundle);
                }
            }
        }
        return bundleFilePair.first;
    }

    /**
     * Returns the bundle and its directory, preferring the cache without touching disk. On a miss
     * it loads, trims, fixes and possibly rewrites the user's files.
     */
    public final Pair<UserHistoryBundle, File> readUserHistory(@NonNull UserIdentity userIdentity) throws StorageException {
        UserHistoryBundle bundle = null;
        File userDir = null;

        synchronized (userHistoryLock) {
            if (userHistoryCache != null && UserIdentityComparator.INSTANCE.compare(userIdentity, userHistoryCache.identity) == 0) {
                bundle = userHistoryCache.bundle;
                userDir = userHistoryCache.dir;
            }
        }

        if (bundle == null) {
            // Loads the users map first, so that a user already listed in the users file is found
            // instead of being given a new directory with a possibly existing id.
            initUsers();
            final Pair<Integer, File> pair = findUserDir(userIdentity);
            userDir = pair.second;
            if (pair.first != null) {
                // Reading, fixing and rewriting all happen under one hold of LOCK, so no writer
                // can change the files between the read and the rewrite.
                synchronized (LOCK) {
                    try {
                        // Each reader returns an empty collection when its file doesn't exist, so
                        // a brand-new user directory loads as an empty history.
                        final UnixtimeSparseArray<String> queriesToDelete = readUnixtimeArray(new File(userDir, "queries_to_delete"));
                        final List<Pair<Long, String>> queriesToAdd = readQueriesToAdd(new File(userDir, "queries_to_add"));
                        UnixtimeSparseArray<String> map = readUnixtimeArray(new File(userDir, "bundle"));
                        final Map<UserIdentity, Long> latestPullingTimestamps = readPullingTimestamps(new File(userDir, "latest_pulling_timestamps"));
                        final JSONObject userConfig = readUserConfig(userDir);
                        // Each config value falls back to -1 when the config file or the key is
                        // absent.
                        final long lastSuccessMigration =
                                userConfig != null ? userConfig.optLong("last_success_migration", -1L) : -1;
                        final long timestampToDeleteAll =
                                userConfig != null ? userConfig.optLong("timestamp_to_delete_all", -1L) : -1;
                        final long lastSuccessSync =
                                userConfig != null ? userConfig.optLong("last_success_sync", -1L) : -1;
                        final int migrationStrategy = userConfig != null ? userConfig.optInt("migration_strategy", -1) : -1;

                        boolean bundleNeedsUpdate = false;
                        // Example: 250 stored entries give offset 50, so the first 50 are dropped
                        // and 200 remain; the trimmed bundle must then be rewritten.
                        if (map.size() > maxHistorySize) {
                            if (DebugFlags.isEnabled()) {
                                Log.d("[SSDK:FileMigrStorage]", "Cut saved history " + map);
                            }
                            final int offset = map.size() - maxHistorySize;
                            map = map.dropFirst(offset);
                            bundleNeedsUpdate = true;

                            // After trimming, pending additions with timestamps below the first
                            // remaining key are discarded as well, keeping them consistent with
                            // the cut history.
                            long minTimestamp = map.keyAt(0);

                            Iterator<Pair<Long, String>> iter = queriesToAdd.iterator();
                            while(iter.hasNext()) {
                                Pair<Long, String> item = iter.next();
                                if (item.first < minTimestamp) {
                                    iter.remove();
                                }
                            }
                        }
                        // The non-short-circuit | makes both arrays go through the fixer even when
                        // the first call already reported a change.
                        final boolean timestampsFixed = historyFixer.fixTimestamps(map, TimeHelper.now())
                                | historyFixer.fixTimestamps(queriesToDelete, TimeHelper.now());
                        bundleNeedsUpdate |= timestampsFixed;

                        // A missing strategy (-1) is stored in the bundle as 1.
                        bundle =
                                new UserHistoryBundle(
                                        map,
                                        queriesToDelete,
                                        queriesToAdd,
                                        latestPullingTimestamps,
                                        timestampToDeleteAll,
                                        lastSuccessMigration,
                                        lastSuccessSync,
                                        maxHistorySize,
                                        migrationStrategy == -1 ? 1 : migrationStrategy);
                        // Only a timestamp repair marks the bundle dirty; trimming and strategy
                        // updates just trigger the rewrite below.
                        if (timestampsFixed) {
                            bundle.markDirty();
                        }

                        // updateStrategy is told whether the strategy was missing from the config,
                        // and its result joins the rewrite decision.
                        bundleNeedsUpdate |= bundle.updateStrategy(strategyVersion, migrationStrategy == -1);

                        // The files are rewritten only after trimming, a timestamp fix or a
                        // strategy change; otherwise the read leaves the user files untouched.
                        if (bundleNeedsUpdate) {
                            writeUserHistory(userDir, bundle);
                        }
                    } catch (StorageException e) {
                        throw e;
                    } catch (Exception e) {
                        final StorageException storageException = new StorageException("UserHistory read error", e);
                        eventReporter.reportError("HISTORY_READ_ERROR", storageException);
                        throw storageException;
                    }
                }
            } else {
                bundle = new UserHistoryBundle(maxHistorySize);
            }

            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:FileMigrStorage]", "readUserHistoryInternal: prepared for identity " + userIdentity + " history " + bundle);
            }
        }

        return new Pair<>(bundle, userDir);
    }

    @NonNull
    public final Pair<Integer, File> findUserDir(@NonNull UserIdentity userIdentity) throws StorageException {
        File userDir = null;
        Integer dirId;
        synchronized (LOCK) {
            dirId = dirIdsByUser.get(userIdentity);
            if (dirId == null) {
                dirId = dirIdsByUser.get(userIdentity);
                if (dirId == null) {
                    final Pair<Integer, File> pair = createUserDir(userIdentity);
                    dirId = pair.first;
                    userDir = pair.second;
                    writeUsers(dirIdsByUser, usersFile);
                }
            } else {
                // For a known id the path is only built, not checked; missing files inside it read
                // as empty.
                userDir = new File(rootDir, String.valueOf(dirId));
            }
        }
        return new Pair<>(dirId, userDir);
    }

    @NonNull
    public final Pair<Integer, File> createUserDir(@NonNull UserIdentity userIdentity) throws StorageException {
        final int dirId = UserIdentityChecker.isValid(userIdentity) ? dirIdCounter.incrementAndGet() : 0;
        synchronized (LOCK) {
            final File userDir = new File(rootDir, String.valueOf(dirId));
            if (!userDir.exists()) {
                final boolean success = userDir.mkdirs();
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", String.format("User dir '%s' creation status '%s'", userDir, success));
                }
                if (!success) {
                    final StorageException storageException = new StorageException("User dir is not created " + userDir);
                    eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                    throw storageException;
                }
            }
            dirIdsByUser.put(userIdentity, dirId);
            return new Pair<>(dirId, userDir);
        }
    }

    @NonNull
    public final Map<UserIdentity, Long> readPullingTimestamps(@NonNull File usersFile) throws StorageException {
        synchronized (LOCK) {
            final Map<UserIdentity, Long> result = new ConcurrentSkipListMap<>(UserIdentityComparator.INSTANCE);
            if (usersFile.exists()) {
                try {
                    final String json = StreamHelper.readFile(usersFile);
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", "Timestamps for UserIdentities json: '" + json + "' from file: " + usersFile);
                    }
                    final JSONArray jsonArray = new JSONArray(json);
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        final JSONObject fileObject = (JSONObject) jsonArray.get(i);
                        // getLong throws when "timestamp" is missing, and any such parse error
                        // fails the whole file as a reported read error.
                        Long timestamp = fileObject.getLong("timestamp");
                        final String uuid = fileObject.optString("uuid", null);
                        final String uid = fileObject.optString("uid", null);
                        final UserIdentity.Builder identityBuilder = new UserIdentity.Builder();
                        identityBuilder.uuid = uuid;
                        // The uid, with oauthToken set to an empty string, is applied only when
                        // the stored uid is non-empty; otherwise the identity has only a uuid.
                        if (!TextUtils.isEmpty(uid)) {
                            identityBuilder.oauthToken = "";
                            identityBuilder.uid = uid;
                        }
                        result.put(identityBuilder.build(), timestamp);
                    }
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", "Timestamps for UserIdentities got: " + result);
                    }
                } catch (Exception e) {
                    final StorageException storageException = new StorageException("Users read error", e);
                    eventReporter.reportError("HISTORY_READ_ERROR", storageException);
                    throw storageException;
                }
            } else {
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "Pulling timestamps were NOT READ from file: '" + usersFile);
                }
            }
            return result;
        }
    }

    @NonNull
    public final List<Pair<Long, String>> readQueriesToAdd(@NonNull File queryHistoryFile) throws IOException {
        synchronized (LOCK) {
            final List<Pair<Long, String>> historyList = new ArrayList<>();
            if (queryHistoryFile.exists()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(queryHistoryFile));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.length() > 0) {
                            final String strings[] = line.split("\t");
                            try {
                                // Example: "42\tweather" becomes (42, "weather"). A line without a
                                // tab or with a non-numeric timestamp throws here, and the line is
                                // reported and skipped, not fatal.
                                historyList.add(new Pair<>(Long.valueOf(strings[0]), strings[1]));
                            } catch (Exception e) {
                                if (eventReporter != null) {
                                    eventReporter.reportError("HISTORY_READ_ERROR", new RuntimeException(String.format("Error in reading user history for add item str: %s", line), e));
                                }
                            }
                        }
                    }
                } finally {
                    StreamHelper.closeQuietly(reader);
                }
            }
            return historyList;
        }
    }

    @NonNull
    public final Map<UserIdentity, Integer> readUsers(@NonNull File usersFile) throws StorageException {
        synchronized (LOCK) {
            final Map<UserIdentity, Integer> result = new ConcurrentSkipListMap<>(UserIdentityComparator.INSTANCE);
            if (usersFile.exists()) {
                try {
                    final String json = StreamHelper.readFile(usersFile);
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", "UserIdentities json: '" + json + "' from file: " + usersFile);
                    }
                    final JSONArray jsonArray = new JSONArray(json);
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        final JSONObject fileObject = (JSONObject) jsonArray.get(i);
                        Integer fileId = fileObject.getInt("file_id");
                        final String uuid = fileObject.optString("uuid", null);
                        final String uid = fileObject.optString("uid", null);
                        final UserIdentity.Builder identityBuilder = new UserIdentity.Builder();
                        identityBuilder.uuid = uuid;
                        if (!TextUtils.isEmpty(uid)) {
                            identityBuilder.oauthToken = "";
                            identityBuilder.uid = uid;
                        }
                        result.put(identityBuilder.build(), fileId);
                    }
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", "UserIdentities got: " + result);
                    }
                } catch (Exception e) {
                    final StorageException storageException = new StorageException("Users read error", e);
                    eventReporter.reportError("HISTORY_READ_ERROR", storageException);
                    throw storageException;
                }
            }
            return result;
        }
    }

    @NonNull
    public final UnixtimeSparseArray<String> readUnixtimeArray(@NonNull File queryHistoryFile) throws IOException {
        synchronized (LOCK) {
            final UnixtimeSparseArray<String> historyList = new UnixtimeSparseArray<>();
            if (queryHistoryFile.exists()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(queryHistoryFile));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.length() > 0) {
                            final String[] strings = line.split("\t");
                            try {
                                historyList.put(Long.parseLong(strings[0]), strings[1]);
                            } catch (Exception e) {
                                if (eventReporter != null)
                                    eventReporter.reportError("HISTORY_READ_ERROR", new RuntimeException(String.format("Error in reading user history for bundle item str: %s", line), e));
                            }
                        }
                    }
                } finally {
                    StreamHelper.closeQuietly(reader);
                }
            }
            return historyList;
        }
    }

    @Nullable
    public final JSONObject readUserConfig(@NonNull File userDir) throws StorageException {
        synchronized (LOCK) {
            try {
                final File configFile = new File(userDir, "config");
                if (!configFile.exists()) {
                    return null;
                }
                final String json = StreamHelper.readFile(configFile);
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "user config read from file: '" + configFile + "': '" + json + "'");
                }
                return new JSONObject(json);
            } catch (Exception e) {
                final StorageException storageException = new StorageException("user config read error: '" + userDir + "'", e);
                eventReporter.reportError("HISTORY_READ_ERROR", storageException);
                throw storageException;
            }
        }
    }

    @Override
    public final void actualizeUserHistory(@NonNull UserIdentity userIdentity, @Nullable UserHistoryBundle userHistoryBundle)
            throws StorageException {
        initUsers();
        final Pair<Integer, File> dirPair = findUserDir(userIdentity);
        final File userFile = dirPair.second;
        if (userHistoryBundle == null) {
            userHistoryBundle = new UserHistoryBundle(maxHistorySize);
        }
        if (DebugFlags.isEnabled()) {
            Log.d("[SSDK:FileMigrStorage]", String.format("Actualize user history for user '%s' \n '%s'", userIdentity, userHistoryBundle));
        }
        writeUserHistory(userFile, userHistoryBundle);

        synchronized (userHistoryLock) {
            // Bumped for every user, not just the cached one, so any getUserHistoryBundle read
            // already in flight will not cache its result.
            userHistoryVersion++;
            // Only the cached user's entry is refreshed, reusing the cached directory; a cache for
            // another user is left alone.
            if (userHistoryCache != null && UserIdentityComparator.INSTANCE.compare(userIdentity, userHistoryCache.identity) == 0) {
                userHistoryCache = new UserHistory(userIdentity, userHistoryBundle, userHistoryCache.dir);
            }
        }
    }

    @Override
    public final boolean hasUser(@NonNull UserIdentity userIdentity) throws StorageException {
        synchronized (LOCK) {
            return dirIdsByUser.get(userIdentity) != null;
        }
    }

    public final void writePullingTimestamps(@NonNull File usersFile, @NonNull Map<UserIdentity, Long> timestamps) throws StorageException {
        // An empty map deletes the file rather than writing "[]"; readPullingTimestamps reads a
        // missing file back as an empty map, so the round trip holds.
        if (timestamps.size() == 0) {
            synchronized (LOCK) {
                if (usersFile.exists()) {
                    if (!usersFile.delete()) {
                        final StorageException storageException = new StorageException("File can not be deleted: " + usersFile);
                        eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                        throw storageException;
                    }
                } else if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "Pulling timestamps were DELETED from " + usersFile);
                }
            }
            return;
        }
        try {
            final JSONArray jsonArray = new JSONArray();
            final Set<Map.Entry<UserIdentity, Long>> entries = timestamps.entrySet();
            for (Map.Entry<UserIdentity, Long> entry : entries) {
                final UserIdentity identity = entry.getKey();
                // Null keys are skipped; uuid and uid are written only when non-empty, matching
                // what readPullingTimestamps rebuilds.
                if (identity != null) {
                    final JSONObject fileObject = new JSONObject();
                    fileObject.put("timestamp", entry.getValue());
                    if (!TextUtils.isEmpty(identity.uuid)) {
                        fileObject.put("uuid", identity.uuid);
                    }
                    if (!TextUtils.isEmpty(identity.uid)) {
                        fileObject.put("uid", identity.uid);
                    }
                    jsonArray.put(fileObject);
                }
            }
            final String json = jsonArray.toString();
            // Only the file write is done under LOCK; the JSON is built before taking it.
            synchronized (LOCK) {
                StreamHelper.writeFile(usersFile, json);
            }
            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:FileMigrStorage]", "Timestamps of UserIdentities were saved from: '" + timestamps + "'\nto file: '" + usersFile + "'\nlike: " + json);
            }
        } catch (Exception e) {
            final StorageException storageException = new StorageException("Users write error", e);
            eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
            throw storageException;
        }
    }

    /**
     * Overwrites the config with all four values on each call; readUserHistory reads them back
     * under the same keys.
     */
    public final void writeUserConfig(@NonNull File userDir, long lastSuccessMigration, long erasingHistoryTimestamp, long lastSuccessSync, int migrationStrategy) throws StorageException {
        synchronized (LOCK) {
            try {
                final File configFile = new File(userDir, "config");
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("last_success_migration", lastSuccessMigration);
                jsonObject.put("timestamp_to_delete_all", erasingHistoryTimestamp);
                jsonObject.put("last_success_sync", lastSuccessSync);
                jsonObject.put("migration_strategy", migrationStrategy);
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "user config write to file: '" + configFile + "': '" + jsonObject + "'");
                }
                StreamHelper.writeFile(configFile, jsonObject.toString());
            } catch (Exception e) {
                final StorageException storageException = new StorageException("user config write error: " + userDir, e);
                eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                throw storageException;
            }
        }
    }

    public final void writeQueriesToAdd(@NonNull File queryHistoryFile, @NonNull List<Pair<Long, String>> historyList) throws StorageException, IOException {
        synchronized (LOCK) {
            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:FileMigrStorage]", "save list to file " + queryHistoryFile + " " + historyList);
            }
            // A non-empty list replaces the file's contents, as FileWriter opens it without
            // append. An empty list deletes the file, and a failed delete is reported and thrown.
            if (historyList.size() != 0) {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(queryHistoryFile));
                    for (Pair<Long, String> item : historyList) {
                        writeHistoryLine(writer, item.second, item.first);
                    }
                } finally {
                    StreamHelper.closeQuietly(writer);
                }
            } else if (queryHistoryFile.exists()) {
                if (!queryHistoryFile.delete()) {
                    final StorageException storageException = new StorageException("File can not be deleted: " + queryHistoryFile);
                    eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                    throw storageException;
                }
            }
        }
    }

    /**
     * Writes one "timestamp<TAB>item" record ending with the platform line separator, the format
     * both line readers split on.
     */
    public static void writeHistoryLine(BufferedWriter queryHistoryFile, String item, Long timestamp) throws IOException {
        final String line = String.valueOf(timestamp);
        queryHistoryFile.append(line)
                .append("\t")
                .append(item);
        queryHistoryFile.newLine();
    }

    /**
     * Appends one record to the named file in the user directory, creating the file if needed, and
     * flushes it before closing. Any failure is reported as a write error and thrown.
     */
    public final void appendQueryToFile(@NonNull File userDir, String query, long timestamp, @NonNull String fileName) throws StorageException {
        synchronized (LOCK) {
            final File queryFile = new File(userDir, fileName);
            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:FileMigrStorage]", "append query to file: '" + queryFile + "' with '" + query + "' (" + timestamp + ")");
            }
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(queryFile, true));
                writeHistoryLine(writer, query, timestamp);
                writer.flush();
            } catch (Exception e) {
                final StorageException storageException = new StorageException("Can't append history to file " + queryFile, e);
                eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                throw storageException;
            } finally {
                StreamHelper.closeQuietly(writer);
            }
        }
    }

    /**
     * Rewrites the whole users file from the given map, creating the file first if it is absent.
     * Only identities present in the map end up in the file.
     */
    public final void writeUsers(@NonNull Map<UserIdentity, Integer> identityDirs, @NonNull File usersFile) throws StorageException {
        synchronized (LOCK) {
            try {
                if (!usersFile.exists() && !usersFile.createNewFile()) {
                    final StorageException storageException = new StorageException("Users file is not created: " + usersFile);
                    eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                    throw storageException;
                }
                final JSONArray jsonArray = new JSONArray();
                final Set<Map.Entry<UserIdentity, Integer>> entries = identityDirs.entrySet();
                for (Map.Entry<UserIdentity, Integer> entry : entries) {
                    final UserIdentity identity = entry.getKey();
                    if (identity != null) {
                        final JSONObject fileObject = new JSONObject();
                        fileObject.put("file_id", entry.getValue());
                        if (!TextUtils.isEmpty(identity.uuid)) {
                            fileObject.put("uuid", identity.uuid);
                        }
                        if (!TextUtils.isEmpty(identity.uid)) {
                            fileObject.put("uid", identity.uid);
                        }
                        jsonArray.put(fileObject);
                    }
                }
                final String json = jsonArray.toString();
                StreamHelper.writeFile(usersFile, json);
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:FileMigrStorage]", "UserIdentities were saved: '" + identityDirs + "'\nto file: '" + usersFile + "'\nlike: " + json);
                }
            } catch (StorageException e) {
                throw e;
            } catch (Exception e) {
                final StorageException storageException = new StorageException("Users write error", e);
                eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                throw storageException;
            }
        }
    }

    /**
     * Writes entries in the array's index order; an empty array deletes the file instead, so it
     * reads back as empty.
     */
    public final void writeUnixtimeArray(@NonNull File queryHistoryFile, @NonNull UnixtimeSparseArray<String> history) throws StorageException, IOException {
        synchronized (LOCK) {
            if (history.size() != 0) {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(queryHistoryFile));
                    final int size = history.size();
                    for (int i = 0; i < size; i++) {
                        writeHistoryLine(writer, history.valueAt(i), history.keyAt(i));
                    }
                    writer.flush();
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:FileMigrStorage]", "Bundle is saved to file: '" + queryHistoryFile + "': '" + history + "'");
                    }
                } finally {
                    StreamHelper.closeQuietly(writer);
                }
            } else if (queryHistoryFile.exists()) {
                if (!queryHistoryFile.delete()) {
                    final StorageException storageException = new StorageException("File can not be deleted: " + queryHistoryFile);
                    eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                    throw storageException;
                }
            }
        }
    }

    /**
     * Writes the config first, then the bundle, the pending deletions, the pending additions and
     * the pulling timestamps, all under one hold of LOCK. A failure part-way leaves the files
     * written so far in place.
     */
    public final void writeUserHistory(@NonNull File userFile, @NonNull UserHistoryBundle historyBundle) throws StorageException {
        synchronized (LOCK) {
            try {
                // The bundle's lastMigratedTime, deleteAllTime and lastImportTime are stored as
                // last_success_migration, timestamp_to_delete_all and last_success_sync.
                writeUserConfig(
                        userFile,
                        historyBundle.lastMigratedTime,
                        historyBundle.deleteAllTime,
                        historyBundle.lastImportTime,
                        historyBundle.migrationStrategy);
                writeUnixtimeArray(new File(userFile, "bundle"), historyBundle.history);
                writeUnixtimeArray(new File(userFile, "queries_to_delete"), historyBundle.queriesToDelete);
                writeQueriesToAdd(new File(userFile, "queries_to_add"), historyBundle.queriesToAdd);
                // The bundle's readLogins map is what is stored as the "latest_pulling_timestamps"
                // file.
                writePullingTimestamps(new File(userFile, "latest_pulling_timestamps"), historyBundle.readLogins);
            } catch (StorageException e) {
                throw e;
            } catch (Exception e) {
                final StorageException storageException = new StorageException("Write UserHistory error", e);
                eventReporter.reportError("HISTORY_WRITE_ERROR", storageException);
                throw storageException;
            }
        }
    }

    /**
     * Immutable entry for the one-user cache, pairing an identity with its loaded bundle and
     * directory, so cache hits need neither initUsers nor findUserDir.
     */
    public static class UserHistory {
        @NonNull
        public final UserIdentity identity;
        @NonNull
        public final UserHistoryBundle bundle;
        @NonNull
        public final File dir;

        public UserHistory(@NonNull UserIdentity identity, @NonNull UserHistoryBundle bundle, @NonNull File dir) {
            this.identity = identity;
            this.bundle = bundle;
            this.dir = dir;
        }
    }
}
