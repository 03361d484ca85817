/*
 * Keeps each user's query history on disk under an ssdk_history directory, with one numbered
 * subdirectory per user, and serves it through HistoryMigrationStorage. A users JSON file maps
 * identities to directory numbers; loadUsers fills that mapping, either from the file or, on first
 * run, by moving entries out of LocalHistory. Reads go through loadOrCreateUser, which yields a
 * bundle and its directory, and getHistory keeps the last result in cachedUser. Each mutating
 * method changes the in-memory bundle under the static LOCK and then persists it, appending one
 * line where it can and rewriting the files otherwise.
 */
package com.yandex.suggest.history;

import android.content.Context;
import android.util.Pair;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.StreamHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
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
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileHistoryMigrationStorage implements HistoryMigrationStorage {
    private static final String TAG = "FileMigrStorage";
    private static final String PREFIX = "[SSDK:" + TAG + "]";
    /**
     * File names inside a user directory: bundle and queries_to_delete hold one
     * timestamp-tab-query line per entry, queries_to_add the same in list form, and config a JSON
     * object with the last migration time.
     */
    private static final String QUERIES_TO_DELETE = "queries_to_delete";
    private static final String QUERIES_TO_ADD = "queries_to_add";
    private static final String BUNDLE = "bundle";
    private static final String CONFIG = "config";
    /**
     * Static, so every instance in the process serialises its file reads and writes on the same
     * monitor.
     */
    private static final Object LOCK = new Object();

    /**
     * Upper bound on stored queries per user; readBundle trims saved history above it, and the
     * Context constructor sets it to 200.
     */
    final int maxBundleSize;
    private final File rootDir;
    private final File usersFile;
    /**
     * Identity to directory number; stays empty until loadUsers fills it, and loadUsers redoes its
     * work whenever it is still empty.
     */
    private final Map<UserIdentity, Integer> userFileIds;
    private final LocalHistory localHistory;
    /**
     * Last user resolved by getHistory, together with its bundle and directory, so repeated calls
     * for the same identity skip the disk; getBundleAndFile reads it but never replaces it.
     */
    private CachedUser cachedUser;
    /**
     * Highest directory number handed out so far; createUserDir increments it before use, so
     * numbering starts at 1.
     */
    private AtomicInteger nextFileId = new AtomicInteger();

    public FileHistoryMigrationStorage(Context context, LocalHistory localHistory) {
        this(context.getFilesDir(), localHistory, 200);
    }

    public FileHistoryMigrationStorage(File rootPath, LocalHistory localHistory, int maxBundleSize) {
        this.maxBundleSize = maxBundleSize;
        rootDir = new File(rootPath, "ssdk_history");
        usersFile = new File(rootDir, "users");
        userFileIds = new ConcurrentSkipListMap<>();
        this.localHistory = localHistory;
    }

    /**
     * Runs only while no users are known. With a users file, it loads the mapping and seeds
     * nextFileId with the largest number, so numbers 1 and 3 make the next directory 4. Without
     * that file but with a LocalHistory, it migrates: each collected user gets a fresh directory
     * and bundle, the source is cleared per user, the users file is written, and then the source
     * is cleared fully. The written file, even an empty array, keeps the migration from running
     * again.
     */
    void loadUsers() throws StorageException {
        if (userFileIds.size() == 0) {
            ensureRootDir();
            if (usersFile.exists() || localHistory == null) {
                if (usersFile.exists()) {
                    Map<UserIdentity, Integer> userFileIds = readUsers(usersFile);
                    if (userFileIds.size() > 0) {
                        nextFileId.set(Collections.max(userFileIds.values()));
                        this.userFileIds.putAll(userFileIds);
                    }
                }
            } else {
                DefaultHistoryBuilder cache = new DefaultHistoryBuilder(maxBundleSize);
                localHistory.collectHistory(cache);
                for (Map.Entry<UserIdentity, DefaultHistoryBuilder.UserHistoryBuilderImpl> entry : cache.bundlesByUser.entrySet()) {
                    UserIdentity identity = entry.getKey();
                    UserHistoryBundle bundle = entry.getValue().bundle;
                    File userDir = createUserDir(identity);
                    writeBundle(userDir, bundle);
                    // Cleared right after that user's bundle reaches disk, so a failure later in
                    // the loop leaves the remaining users in the local source.
                    localHistory.clearHistory(identity);
                }
                writeUsers(userFileIds, usersFile);
                localHistory.clearHistory(null);
            }
        }
    }

    /**
     * Fails with StorageException when the directory is missing and mkdirs cannot create it.
     */
    private void ensureRootDir() throws StorageException {
        if (!rootDir.exists()) {
            boolean created = rootDir.mkdirs();
            if (Log.isEnabled()) {
                Log.d(PREFIX, String.format("Root dir (%s) creation status - %s", rootDir, created));
            }
            if (!created) {
                throw new StorageException("Cache storage couldn't be created " + rootDir);
            }
        }
    }

    @Override
    public UserHistoryBundle getHistory(UserIdentity userIdentity) throws StorageException {
        // Read into a local once, so the identity check and the returned bundle come from the same
        // cached instance.
        CachedUser recentUser = cachedUser;
        // On a miss, the user is loaded or created and becomes the new cache entry, replacing any
        // previous user.
        if (recentUser == null || userIdentity.compareWith(recentUser.identity) != 0) {
            Pair<UserHistoryBundle, File> loaded = loadOrCreateUser(userIdentity);
            cachedUser = new CachedUser(userIdentity, loaded.first, loaded.second);
            return loaded.first;
        }
        return recentUser.bundle;
    }

    @Override
    public void setObserver(UserIdentity userIdentity, HistoryObserver observer) throws StorageException {
    }

    @Override
    public void addQuery(UserIdentity userIdentity, String text, long timestamp) throws StorageException {
        Pair<UserHistoryBundle, File> userBundle = getBundleAndFile(userIdentity);
        synchronized (LOCK) {
            UnixtimeSparseArray<String> historyBundle = userBundle.first.getHistory();
            // The size before the change shows whether addQueryAt actually added an entry.
            int oldsize = userBundle.first.getHistory().size();
            int index = historyBundle.indexOfTime(timestamp);
            // The insert is skipped only when the same text is already stored at this exact
            // timestamp; a different text at that time still goes through addQueryAt.
            if (index == -1 || !text.equals(historyBundle.valueAt(index))) {
                Log.d(PREFIX, "Modify bundle in add");
                userBundle.first.addQueryAt(text, timestamp);
                // Looked up again because the insertion can shift positions.
                index = historyBundle.indexOfTime(timestamp);
            }
            int size = historyBundle.size();

            // If the bundle grew and the new entry sits at the last index, appending one line to
            // the bundle file gives the same result as a rewrite, because writeBundleArray writes
            // entries in index order. If lastMigrationTime is 100, a query at 90 is also appended
            // to queries_to_add, while one at 120 is not. Any other outcome, including an
            // unchanged size when the pair already existed, rewrites all of the user's files.
            if (oldsize < size && index == size -1) {
                appendQuery(userBundle.second, text, timestamp, BUNDLE);
                if (timestamp <= userBundle.first.lastMigrationTime) {
                    appendQuery(userBundle.second, text, timestamp, QUERIES_TO_ADD);
                }
            } else {
                writeBundle(userBundle.second, userBundle.first);
            }
        }
    }

    @Override
    public void deleteQuery(UserIdentity userIdentity, String text, long timestamp, boolean globalUid) throws StorageException {
        Pair<UserHistoryBundle, File> userBundle = getBundleAndFile(userIdentity);
        synchronized (LOCK) {
            UserHistoryBundle userHistoryBundle = userBundle.first;
            UnixtimeSparseArray<String> historyBundle = userHistoryBundle.getHistory();
            // Looks up by text, not by timestamp; contentTimestamp stays -1 when the text is
            // absent.
            int index = historyBundle.indexOfValue(text);
            long contentTimestamp = -1;
            if (index >= 0) {
                contentTimestamp = historyBundle.timeAt(index);
            }
            // Removes only a stored entry that is no newer than the delete request: an entry
            // stored at 100 is kept for a delete at 90 and removed for a delete at 150.
            if (index >= 0 && contentTimestamp <= timestamp) {
                Log.d(PREFIX, "Modify bundle in delete");
                historyBundle.removeAt(index);
            }
            // For a global uid, the delete is queued when the text is unknown locally or its
            // stored time is not after lastMigrationTime. With lastMigrationTime 150, an entry
            // stored at 100 is queued, while one stored at 200 is only removed locally. The queued
            // time is the request's, not the stored one.
            if (globalUid && (contentTimestamp == -1 || userHistoryBundle.lastMigrationTime >= contentTimestamp)) {
                Log.d(PREFIX, "Eneque to delete");
                userHistoryBundle.enqueueQueryToDelete(timestamp, text);
            }
            // Rewritten on every call, even when nothing changed.
            writeBundle(userBundle.second, userHistoryBundle);
        }
    }

    @Override
    public void updateTimestamp(UserIdentity userIdentity, long newTimestamp) throws StorageException {
        Pair<UserHistoryBundle, File> userBundle = getBundleAndFile(userIdentity);
        UserHistoryBundle userHistoryBundle = userBundle.first;
        synchronized (LOCK) {
            // A new migration time empties both pending queues, while the same time leaves them
            // intact; the files are rewritten either way.
            if (userHistoryBundle.lastMigrationTime != newTimestamp) {
                userHistoryBundle.lastMigrationTime = newTimestamp;
                userHistoryBundle.getQueriesToAdd().clear();
                userHistoryBundle.getQueriesToDelete().clear();
            }
            writeBundle(userBundle.second, userHistoryBundle);
        }
    }

    /**
     * Takes the next number before mkdirs, so a failure still consumes it, and mkdirs returning
     * false for an existing directory makes that case an error too. The new mapping is held only
     * in memory, so callers must write the users file themselves.
     */
    private File createUserDir(UserIdentity userIdentity) throws StorageException {
        int fileId = nextFileId.incrementAndGet();
        File userDir = new File(rootDir, String.valueOf(fileId));
        boolean created = userDir.mkdirs();
        if (Log.isEnabled()) {
            Log.d(PREFIX, String.format("User dir (%s) creation status - %s", userDir, created));
        }
        if (!created) {
            throw new StorageException("User dir is not created " + userDir);
        }
        userFileIds.put(userIdentity, fileId);
        return userDir;
    }

    /**
     * Reuses the cached user when the identities compare equal. Otherwise it loads from disk
     * without updating the cache, so repeated writes for a different user reread that user's files
     * each time.
     */
    private Pair<UserHistoryBundle, File> getBundleAndFile(UserIdentity userIdentity) throws StorageException {
        Pair<UserHistoryBundle, File> result = null;
        CachedUser recentUser = cachedUser;
        if (recentUser != null && userIdentity.compareWith(recentUser.identity) == 0) {
            result = new Pair<>(recentUser.bundle, recentUser.file);
        }
        return result == null ? loadOrCreateUser(userIdentity) : result;
    }

    /**
     * Holds LOCK while it loads the mapping, creates the directory and writes the users file, so
     * two callers for the same new identity cannot both allocate a directory. Known users are read
     * from disk; new ones get an empty bundle.
     */
    private Pair<UserHistoryBundle, File> loadOrCreateUser(UserIdentity userIdentity) throws StorageException {
        synchronized (LOCK) {
            loadUsers();
            Integer fileId = userFileIds.get(userIdentity);
            File userDir;
            UserHistoryBundle userBundle;
            if (fileId != null) {
                userDir = new File(rootDir, String.valueOf(fileId));
                userBundle = readBundle(userDir, maxBundleSize);
            } else {
                userDir = createUserDir(userIdentity);
                userBundle = new UserHistoryBundle(maxBundleSize);
                writeUsers(userFileIds, usersFile);
            }
            return new Pair<>(userBundle, userDir);
        }
    }

    /**
     * Reads all four files of a user directory; missing files give empty collections and a
     * lastMigrationTime of -1. When more than maxBundleSize queries are stored, the surplus is
     * cut, queries_to_add entries older than the time at index 0 after the cut are dropped, and
     * the trimmed bundle is written back; e.g. 230 stored with a limit of 200 cuts 30.
     * StorageException passes through unchanged, and any other failure is wrapped in one.
     */
    static UserHistoryBundle readBundle(File userDir, int maxBundleSize) throws StorageException {
        synchronized (LOCK) {
            try {
                UnixtimeSparseArray<String> queriesToDelete = readBundleArray(new File(userDir, QUERIES_TO_DELETE));
                List<Pair<Long, String>> queriesToAdd = readQueryList(new File(userDir, QUERIES_TO_ADD));
                UnixtimeSparseArray<String> queries = readBundleArray(new File(userDir, BUNDLE));
                long lastMigrationTime = readLastMigration(userDir);

                int size = queries.size();
                boolean writeBundleNeeded = false;
                if (size > maxBundleSize) {
                    if (Log.isEnabled()) {
                        Log.d(PREFIX, "Cut saved history " + queries);
                    }
                    int deleteCount = size - maxBundleSize;
                    queries = queries.cut(deleteCount, true);
                    long minTimestamp = queries.timeAt(0);
                    for (Iterator<Pair<Long, String>> ite = queriesToAdd.iterator(); ite.hasNext(); ) {
                        Pair<Long, String> entry = ite.next();
                        if (entry.first < minTimestamp) {
                            ite.remove();
                        }
                    }
                    writeBundleNeeded = true;
                }
                UserHistoryBundle result = new UserHistoryBundle(queries, queriesToDelete, queriesToAdd, lastMigrationTime, maxBundleSize);
                if (writeBundleNeeded) {
                    writeBundle(userDir, result);
                }
                return result;
            } catch (StorageException e) {
                throw e;
            } catch (Exception e) {
                throw new StorageException("UserHistory read error", e);
            }

        }
    }

    /**
     * Writes config first, then the bundle and both queues. Each collection replaces its file and
     * an empty one deletes it, so a failure partway leaves the earlier files already rewritten.
     */
    private static void writeBundle(File userDir, UserHistoryBundle bundle) throws StorageException {
        synchronized (LOCK) {
            try {
                writeLastMigration(userDir, bundle.lastMigrationTime);
                writeBundleArray(new File(userDir, BUNDLE), bundle.getHistory());
                writeBundleArray(new File(userDir, QUERIES_TO_DELETE), bundle.getQueriesToDelete());
                writeQueryList(new File(userDir, QUERIES_TO_ADD), bundle.getQueriesToAdd());
            } catch (StorageException e) {
                throw e;
            } catch (Exception e) {
                throw new StorageException("Write UserHistory error", e);
            }
        }
    }

    /**
     * An empty list removes the file rather than leaving an empty one; otherwise the file is
     * truncated and written line by line.
     */
    private static void writeQueryList(File file, List<Pair<Long, String>> queries) throws IOException, StorageException {
        if (Log.isEnabled()) {
            Log.d(PREFIX, "save list to file " + file + " " + queries);
        }
        if (queries.size() == 0) {
            if (file.exists()) {
                if (!file.delete()) {
                    throw new StorageException("File can not be deleted " + file);
                }
            }
        } else {
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));
                for (Pair<Long, String> line: queries) {
                    writeLine(writer, line.second, line.first);
                }
            } finally {
                StreamHelper.closeQuietly(writer);
            }
        }
    }

    /**
     * Opens in append mode and flushes, so one line is added without touching existing content and
     * the file is created if missing; every failure becomes a StorageException.
     */
    private static void appendQuery(File userDir, String query, long timestamp, String fileName) throws StorageException {
        synchronized (LOCK) {
            File file = new File(userDir, fileName);
            if (Log.isEnabled()) {
                Log.d(PREFIX, "append query to file " + file + " " + query + " " + timestamp);
            }
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file, true));
                writeLine(writer, query, timestamp);
                writer.flush();
            } catch (Exception e) {
                throw new StorageException("Can't append history to file " + file, e);
            } finally {
                StreamHelper.closeQuietly(writer);
            }
        }
    }

    /**
     * Each line is the decimal timestamp, a tab, the query and the platform line separator; both
     * readers split on the tab.
     */
    private static void writeLine(BufferedWriter writer, String query, Long timestamp) throws IOException {
        writer.append(String.valueOf(timestamp));
        writer.append("\t");
        writer.append(query);
        writer.newLine();
    }

    /**
     * Returns -1 when there is no config file and 0 when the file lacks last_success_migration, so
     * the two cases stay distinct.
     */
    private static long readLastMigration(File userDir) throws StorageException {
        try {
            File file = new File(userDir, CONFIG);
            long result = -1;
            if (file.exists()) {
                String json = readString(file);
                if (Log.isEnabled()) {
                    Log.d(PREFIX, "user config read from file " + file + " " + json);
                }
                JSONObject object = new JSONObject(json);
                result = object.optLong("last_success_migration", 0L);
            }
            return result;
        } catch (Exception e) {
            throw new StorageException("user config read error" + userDir, e);
        }
    }

    private static void writeLastMigration(File userDir, long lastSuccessMigration) throws StorageException {
        try {
            JSONObject object = new JSONObject();
            object.put("last_success_migration", lastSuccessMigration);
            File file = new File(userDir, CONFIG);
            if (Log.isEnabled()) {
                Log.d(PREFIX, "user config write to file " + file + " " + object);
            }
            writeString(file, object.toString());
        } catch (Exception e) {
            throw new StorageException("user config write error " + userDir, e);
        }
    }

    /**
     * Blank lines are skipped and only the first two tab-separated fields of a line are used; a
     * line without a tab or with a non-numeric time throws, and readBundle wraps that.
     */
    private static List<Pair<Long, String>> readQueryList(File file) throws IOException {
        List<Pair<Long, String>> result;
        BufferedReader reader = null;
        try {
            result = new ArrayList<>();
            if (file.exists()) {
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.length() > 0) {
                        String[] cutLine = line.split("\t");
                        result.add(new Pair<Long, String>(Long.valueOf(cutLine[0]), cutLine[1]));
                    }
                }
            }
        } finally {
            StreamHelper.closeQuietly(reader);
        }
        return result;
    }

    /**
     * Unlike readQueryList, a non-blank line that does not split into exactly two fields is logged
     * and skipped instead of failing the read.
     */
    private static UnixtimeSparseArray<String> readBundleArray(File file) throws IOException {
        UnixtimeSparseArray<String> map;
        BufferedReader reader = null;
        try {
            map = new UnixtimeSparseArray<>();
            if (file.exists()) {
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.length() > 0) {
                        String[] cutLine = line.split("\t");
                        if (cutLine.length == 2) {
                            map.putTime(Long.valueOf(cutLine[0]), cutLine[1]);
                        } else {
                            if (Log.isEnabled()) {
                                Log.w(PREFIX, "Wrong record " + line);
                            }
                        }
                    }
                }
            }
        } finally {
            StreamHelper.closeQuietly(reader);
        }
        return map;
    }

    /**
     * Writes entries in index order, which is the order appendQuery depends on when it adds a line
     * at the end.
     */
    private static void writeBundleArray(File file, UnixtimeSparseArray<String> map) throws IOException, StorageException {
        if (map.size() == 0) {
            if (file.exists()) {
                if (!file.delete()) {
                    throw new StorageException("File can not be deleted " + file);
                }
            }
        } else {
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));
                int size = map.size();
                for (int index = 0; index < size; index++) {
                    writeLine(writer, map.valueAt(index), map.timeAt(index));
                }
                writer.flush();
                if (Log.isEnabled()) {
                    Log.d(PREFIX, "Bundle is saved to file " + file + " " + map);
                }
            } finally {
                StreamHelper.closeQuietly(writer);
            }
        }
    }

    /**
     * Walks the array from the end, so when two entries hold equal identities, the one earlier in
     * the file wins. Absent identity fields become null, while file_id is required and its absence
     * fails the whole read.
     */
    private static Map<UserIdentity, Integer> readUsers(File usersFile) throws StorageException {
        Map<UserIdentity, Integer> result = new ConcurrentSkipListMap<>();
        if (!usersFile.exists()) {
            return result;
        }
        try {
            String line = readString(usersFile);
            if (Log.isEnabled()) {
                Log.d(PREFIX, "UserIdentities json  " + line + " from file " + usersFile);
            }
            JSONArray array = new JSONArray(line);
            for (int i = array.length() - 1; i >= 0; --i) {
                JSONObject object = (JSONObject) array.get(i);
                Integer id = object.getInt("file_id");
                String uuid = object.optString("uuid", null);
                String yandexUidCookie = object.optString("yandex_uid_cookie", null);
                String token = object.optString("token", null);
                UserIdentity.Builder builder = new UserIdentity.Builder();
                builder.uuid = uuid;
                builder.yandexUid = yandexUidCookie;
                builder.oauthToken = token;
                result.put(builder.build(), id);
            }
            if (Log.isEnabled()) {
                Log.d(PREFIX, "UserIdentities got  " + result);
            }
        } catch (Exception e) {
            throw new StorageException("Users read error", e);
        }
        return result;
    }

    /**
     * Creates the file if needed and replaces its content with every current mapping; failing to
     * create it, or any write error, surfaces as StorageException.
     */
    private static void writeUsers(Map<UserIdentity, Integer> userFileIds, File usersFile) throws StorageException {
        try {
            if (usersFile.exists() || usersFile.createNewFile()) {
                JSONArray array = new JSONArray();
                for (Map.Entry<UserIdentity, Integer> entry : userFileIds.entrySet()) {
                    JSONObject object = new JSONObject();
                    UserIdentity identity = entry.getKey();
                    object.put("file_id", entry.getValue());
                    object.put("uuid", identity.uuid);
                    object.put("yandex_uid_cookie", identity.yandexUid);
                    object.put("token", identity.oauthToken);
                    array.put(object);
                }
                String json = array.toString();
                writeString(usersFile, json);
                if (Log.isEnabled()) {
                    Log.d(PREFIX, "UserIdentities were saved " + userFileIds + "\nto file " + usersFile + "\nlike " + json);
                }
            } else {
                throw new StorageException("Users file is not created " + usersFile);
            }
        } catch (StorageException e) {
            throw e;
        } catch (Exception e) {
            throw new StorageException("Users write error", e);
        }
    }

    /**
     * Creates the file when missing, then overwrites its content, since FileWriter is opened
     * without the append flag.
     */
    private static void writeString(File file, String string) throws IOException {
        if (!file.exists()) {
            boolean created = file.createNewFile();
            if (Log.isEnabled()) {
                Log.d(PREFIX, "File created " + file + " " + created);
            }
        }

        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(string);
            writer.flush();
        } finally {
            StreamHelper.closeQuietly(writer);
        }
    }

    /**
     * Appends a newline after every line, the last one included, so the result always ends with a
     * trailing newline when the file is not empty.
     */
    static String readString(File file) throws IOException {
        StringBuilder builder;
        BufferedReader reader = null;
        try {
            builder = new StringBuilder();
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
        } finally {
            StreamHelper.closeQuietly(reader);
        }
        return builder.toString();
    }
}
