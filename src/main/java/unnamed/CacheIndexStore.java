/*
 * Bundles several unrelated roles behind one class: each role picks a constructor and reads the
 * four untyped fields key, table, db and updater as its own types. The SQLite role keeps a cache
 * content index. setLimit names the table, restore loads rows into caller maps, remove and
 * setEnabled queue per-id changes in a SparseArray, load flushes that queue and save replaces the
 * table wholesale. Other roles remap media load events from a child source, decode bitmap
 * subtitles, pick weighted candidates, enqueue DownloadManager downloads, and drive language
 * subscriptions, card training and select options. A method works only when its fields were set by
 * the matching constructor or setter.
 */
package unnamed;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.TextView;

import com.yandex.quark.audio.AudioPlayerObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Inflater;

import javax.net.ssl.X509TrustManager;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;

import org.json.JSONObject;

import ru.yandex.translate.core.TranslateApp;

public class CacheIndexStore implements MapStore, MediaEventListener, DrmEventListener, AudioSinkListener, AudioPlayerObserver, VariableCallbacks, Prioritized, FileDownloader, SubtitleParser {

    /**
     * Column order is relied on by restore, which reads id, key and metadata by cursor positions
     * 0, 1 and 2.
     */
    public static final String[] COLUMNS = {"id", "key", "metadata"};
    public static final String[] ALL_COLUMNS = {"id", "key", "metadata"};
    /**
     * Untyped slots reused by every role, and what each holds depends on the constructor used. For
     * example, the byte constructor with 27 puts a PgsCueBuilder in key, while the SQLite role
     * needs a String key and table name, which setLimit sets.
     */
    public Object key;
    public Object table;
    public Object db;
    public Object updater;
    /**
     * The recognition observers (RecognitionObserver) AliceController registers, its StateReducer
     * among them; a copy-on-write list, so observers may be added while it is being iterated.
     */
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    /**
     * Stores the four strings as given, with no derivation between key and table.
     */
    public CacheIndexStore(String key, String table, String db, String updater) {
        this.key = key;
        this.table = table;
        this.db = db;
        this.updater = updater;
    }

    /**
     * Role for language-pair subscriptions: db holds the lifecycle owner whose scope runs the
     * collection, updater holds the source flow and key holds the listener. table stays null until
     * subscribeLangChanges stores the job.
     */
    public CacheIndexStore(androidx.lifecycle.LifecycleOwner owner, kotlinx.coroutines.flow.Flow langPairSource, LangChangeListener onLangChangeListener) {
        this.db = owner;
        this.updater = langPairSource;
        this.key = onLangChangeListener;
    }

    public CacheIndexStore(Object db, Object updater, Object key, Object table) {
        this.db = db;
        this.updater = updater;
        this.key = key;
        this.table = table;
    }

    public CacheIndexStore(URL url, RequestConfig config, String table, String key) {
        this.db = url;
        this.updater = config;
        this.table = table;
        this.key = key;
    }

    /**
     * Byte 27 builds the subtitle decoder state: an input buffer in db, an inflate buffer in
     * updater and the cue builder in key. table is left null so decodeSubtitle creates its
     * Inflater lazily. Any other value builds the candidate selector: key caches choices, table is
     * the Random, and db and updater map excluded keys and priorities to expiry times.
     */
    public CacheIndexStore(byte mode) {
        switch (mode) {
            case 27:
                this.db = new CssStream();
                this.updater = new CssStream();
                this.key = new PgsCueBuilder();
                return;
            default: {
                Random random = new Random();
                this.key = new HashMap<>();
                this.table = random;
                this.db = new HashMap<>();
                this.updater = new HashMap<>();
                return;
            }
        }
    }

    public CacheIndexStore() {}

    /**
     * Expects every value to be a Long expiry time, and an entry whose time is at or before now is
     * removed; for example, now 1000 drops 1000 but keeps 1001. Keys are gathered first and
     * removed afterwards because removing inside the entrySet loop would throw
     * ConcurrentModificationException. A null value would fail on unboxing.
     */
    public static void removeExpiredEntries(long now, HashMap map) {
        ArrayList expiredKeys = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) {
                expiredKeys.add(entry.getKey());
            }
        }
        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    /**
     * Translates the parent's window index and period id into the child's (db) through the
     * composite source in table. Returns false when a non-null period id has no child counterpart,
     * and callers then drop the event. The media dispatcher in updater and the DRM dispatcher in
     * key are rebuilt only when their window index or period id differs, so repeated events for
     * the same period reuse them.
     */
    public boolean updateMediaPeriod(int windowIndex, MediaPeriodId periodId) {
        Object child = this.db;
        CompositeSource source = (CompositeSource) this.table;
        MediaPeriodId childPeriodId;
        if (periodId != null) {
            childPeriodId = source.resolvePeriodId(child, periodId);
            if (childPeriodId == null) {
                return false;
            }
        } else {
            // A null period id is passed through as null rather than resolved.
            childPeriodId = null;
        }
        int childWindowIndex = source.resolveWindowIndex(windowIndex, child);
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.updater;
        if (dispatcher.windowIndex != childWindowIndex || !Util.areEqual(dispatcher.mediaPeriodId, childPeriodId)) {
            MediaEventDispatcher sourceDispatcher = source.eventDispatcher;
            this.updater = new MediaEventDispatcher(sourceDispatcher.listeners, childWindowIndex, childPeriodId);
        }
        MediaEventDispatcher drmDispatcher = (MediaEventDispatcher) this.key;
        if (drmDispatcher.windowIndex != childWindowIndex || !Util.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            MediaEventDispatcher sourceDrmDispatcher = source.drmEventDispatcher;
            this.key = new MediaEventDispatcher(sourceDrmDispatcher.listeners, childWindowIndex, childPeriodId);
        }
        return true;
    }

    /**
     * Each timestamp is mapped through the composite source. If neither changes, the original
     * object is returned as is; otherwise a copy carries the mapped start and end.
     */
    public MediaLoadData adjustMediaLoadData(MediaLoadData data, MediaPeriodId periodId) {
        CompositeSource source = (CompositeSource) this.table;
        Object child = this.db;
        long startTime = data.startTimeMs;
        long childStartTime = source.resolveMediaTime(startTime, child);
        long endTime = data.endTimeMs;
        long childEndTime = source.resolveMediaTime(endTime, child);
        if (childStartTime == startTime && childEndTime == endTime) {
            return data;
        }
        return new MediaLoadData(data.dataType, data.trackType, (TrackFormat) data.trackFormat, data.selectionReason,
                data.selectionData, childStartTime, childEndTime);
    }

    /**
     * Posts the reset for this memory id to the database queue, reports training_progress_reset
     * with ucid and sid, then reloads through loadTrainingData, so the reload is submitted after
     * the reset task is posted.
     */
    public void resetTraining() {
        SwipeCardsObserver controller = (SwipeCardsObserver) this.updater;
        ObserverRegistry dataSource = controller.dataSource;
        long id = controller.id;
        DatabaseManager database = ((ListController) dataSource).database;
        database.post(new TrainingResetTask(id, database), "trainingReset");
        TranslateAnalytics reporter = Metrica.analytics;
        ArrayMap params = Analytics.newParams(reporter, 0);
        params.put("ucid", reporter.ucidProvider.getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "training_progress_reset", params);
        loadTrainingData();
    }

    public void drainListeners() {
        // getAndSet(false) consumes the flag set by onDataEnd, so each onDataEnd lets at most one
        // later call enter the block.
        if (((AtomicBoolean) this.key).getAndSet(false)) {
            for (PlaybackListener listener : (CopyOnWriteArrayList<PlaybackListener>) this.table) {
                listener.getClass();
            }
        }
    }

    public void subscribeLangChanges() {
        // Returns early while table holds a job, so repeat calls do nothing until
        // cancelSubscription clears it.
        if ((kotlinx.coroutines.Job) this.table != null) {
            return;
        }
        kotlinx.coroutines.flow.Flow langPairSource = (kotlinx.coroutines.flow.Flow) this.updater;
        LangPairFlow langPairFlow = new LangPairFlow(langPairSource, (byte) 3);
        // Each emitted pair is delivered to the listener's onLangChanged through this method
        // reference.
        MethodReference onLangChangeListener = new MethodReference(2, (LangChangeListener) this.key, LangChangeListener.class, "onLangChanged",
                "onLangChanged(Lru/yandex/mt/translate/common/models/ILangPair;)V", 4, (byte) 6);
        // Collection runs in the owner's lifecycle scope, so it also ends when that scope is
        // cancelled; the job is kept in table for cancelSubscription.
        this.table = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(langPairFlow, onLangChangeListener),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) this.db));
    }

    /**
     * Clears the training progress and both item lists before requesting new data, so stale cards
     * are not mixed with the reply.
     */
    public void loadTrainingData() {
        CardLearnState favoriteCardsTraining = (CardLearnState) this.key;
        favoriteCardsTraining.currentIndex = 0;
        favoriteCardsTraining.learnedCount = 0;
        ((ArrayList) favoriteCardsTraining.items).clear();
        ((ArrayList) favoriteCardsTraining.doneItems).clear();
        PostedRunnable loadingTimer = (PostedRunnable) ((StatusBinding) this.db).progressTicker;
        Handler handler = loadingTimer.handler;
        Runnable loadingRunnable = loadingTimer.runnable;
        // Removing before posting keeps a single pending tick and restarts the one-second delay on
        // every reload.
        handler.removeCallbacks(loadingRunnable);
        loadingTimer.handler.postDelayed(loadingRunnable, 1000L);
        SwipeCardsObserver swipeCards = (SwipeCardsObserver) this.updater;
        ObserverRegistry loadingStrategy = swipeCards.dataSource;
        long memoryId = swipeCards.id;
        AppSettings2 settings = (AppSettings2) swipeCards.callbacks;
        // Preferences fall back to 10 cards and 3 retries when unset, and both go with the memory
        // id to the query callback.
        int cardsToLearn = settings.prefs.getInt("fav_card_learn_cards_number", 10);
        int maxRetryCount = settings.prefs.getInt("fav_card_learn_retry", 3);
        DatabaseManager dbManager = ((ListController) loadingStrategy).database;
        dbManager.submitQuery("trainingData", null, new TrainingDataCallback(memoryId, cardsToLearn, maxRetryCount, dbManager));
    }

    /**
     * Returns null when no candidate is usable and the lone one when one remains. Otherwise only
     * the leading group that shares the first priority is considered, and a group of one is
     * returned at once. For larger groups the choice is memoized in key under the list of (key,
     * weight) pairs, so the same group keeps yielding the same candidate.
     */
    public Candidate pickWeightedCandidate(List candidates) {
        HashMap selectionCache = (HashMap) this.key;
        ArrayList available = filterAvailable(candidates);
        if (available.size() < 2) {
            return (Candidate) com.google.common.collect.Iterables.getFirst(available, null);
        }
        // The grouping below takes the run of candidates at the start of this order that share the
        // first one's priority.
        Collections.sort(available, new CandidateComparator((byte) 1));
        ArrayList cacheKey = new ArrayList<>();
        int index = 0;
        int topPriority = ((Candidate) available.get(0)).priority;
        int candidateIndex = 0;
        while (candidateIndex < available.size()) {
            Candidate currentCandidate = (Candidate) available.get(candidateIndex);
            if (topPriority == currentCandidate.priority) {
                cacheKey.add(new Pair(currentCandidate.key, Integer.valueOf(currentCandidate.weight)));
                candidateIndex++;
                continue;
            }
            // Reached on the first different priority; a single leading candidate needs no random
            // draw.
            if (cacheKey.size() == 1) {
                return (Candidate) available.get(0);
            }
            break;
        }
        Candidate cachedCandidate = (Candidate) selectionCache.get(cacheKey);
        if (cachedCandidate == null) {
            List topCandidates = available.subList(0, cacheKey.size());
            int totalWeight = 0;
            for (int i = 0; i < topCandidates.size(); i++) {
                totalWeight += ((Candidate) topCandidates.get(i)).weight;
            }
            // nextInt throws IllegalArgumentException if the group's weights sum to zero or less.
            // Example: weights 3 and 1 give a total of 4. A draw of 0, 1 or 2 is below 3 and picks
            // the first; a draw of 3 reaches 4 and picks the second.
            int randomWeight = ((Random) this.table).nextInt(totalWeight);
            int cumulativeWeight = 0;
            Candidate selected;
            while (true) {
                if (index >= topCandidates.size()) {
                    // Fallback if the cumulative sum never exceeds the draw; it takes the last
                    // group member.
                    selected = (Candidate) com.google.common.collect.Iterables.getLast(topCandidates);
                    break;
                }
                selected = (Candidate) topCandidates.get(index);
                cumulativeWeight += selected.weight;
                if (randomWeight < cumulativeWeight) {
                    break;
                }
                index++;
            }
            selectionCache.put(cacheKey, selected);
            return selected;
        }
        return cachedCandidate;
    }

    /**
     * Launches the coroutine body held in TranslateSuspendLambda, with this passed to it, in the
     * given scope under the default start mode; the returned job is not kept.
     */
    public void launchPeriodicTask(kotlinx.coroutines.CoroutineScope parentScope) {
        BuildersKt.launch(parentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 4, null, this));
    }

    /**
     * The realtime OCR presenter's name for subscribeLangChanges (its onStart).
     */
    public void start() {
        subscribeLangChanges();
    }

    /**
     * The realtime OCR presenter's name for cancelSubscription (its onDestroy).
     */
    public void stop() {
        cancelSubscription();
    }

    /**
     * Cancels the job and nulls table so a later subscribeLangChanges can start afresh; with no
     * job it does nothing.
     */
    public void cancelSubscription() {
        kotlinx.coroutines.Job subscription = (kotlinx.coroutines.Job) this.table;
        if (subscription != null) {
            subscription.cancel(null);
            this.table = null;
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void applyOptionValue(Object value) {
        // In the select role, db is the select div, table the expression scope, key the error sink
        // and updater the text view.
        String optionValue = (String) value;
        ErrorCollector errors = (ErrorCollector) this.key;
        Iterable options = (Iterable) ((SelectDiv) this.db).options;
        ExpressionScope scope = (ExpressionScope) this.table;
        // The sequence is lazy, so OptionMatcher runs only as far as the iterator advances, at
        // most until a second match is found.
        kotlin.sequences.Sequence matches = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(options), new OptionMatcher(scope, optionValue));
        java.util.Iterator iterator = matches.iterator();
        TextView view = (ValueTextView) this.updater;
        CharSequence text;
        if (!iterator.hasNext()) {
            // No match logs an error and blanks the view instead of throwing.
            errors.logError(new Throwable(CommonHelpers.concatWithChar('"', "No option found with value = \"", optionValue)));
            text = "";
        } else {
            SelectOption option = (SelectOption) iterator.next();
            // Several matches are reported, but the first is still used.
            if (iterator.hasNext()) {
                errors.logError(new Throwable(CommonHelpers.concatObject("Multiple options found with value = \"", optionValue, "\", selecting first one")));
            }
            Expression label = option.text;
            // The option's text expression is preferred; its value expression is shown only when
            // it has no text.
            text = (CharSequence) (label == null ? option.value : label).resolve(scope);
        }
        view.setText(text);
    }

    @Override
    public void save(HashMap map) throws IOException {
        try {
            SQLiteDatabase database = ((StandaloneDatabaseProvider) this.db).getWritableDatabase();
            database.beginTransactionNonExclusive();
            try {
                recreateTable(database);
                for (CacheContent entry : (Collection<CacheContent>) map.values()) {
                    writeEntry(database, entry);
                }
                // Queued per-id changes are cleared only on this success path, since the rewrite
                // already covers them; a failed write leaves them for a later flush.
                database.setTransactionSuccessful();
                ((SparseArray) this.updater).clear();
            } finally {
                database.endTransaction();
            }
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
    }

    @Override
    public Object execute(DownloadTask task, Continuation continuation) {
        String fileName = task.fileName;
        DownloadManager manager = (DownloadManager) this.db;
        if (manager == null) {
            return new DownloadError("download_manager_unavailable", null);
        }
        RemoteFile source = task.source;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(source.url));
        ApplicationBridge bridge = (ApplicationBridge) this.updater;
        boolean includeHeaders = task.includeHeaders;
        // Headers for the source are copied onto the request through HeaderSetter, and
        // includeHeaders is handed to the bridge to decide what is added.
        bridge.applyRequestHeaders(source, includeHeaders, "DownloadManager", new HeaderSetter(request, (byte) 24));
        String mimeType = task.mimeType;
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(1);
        String error;
        // Storage state must be exactly "mounted"; otherwise the current state goes into the error
        // text.
        if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            error = Strings.concat("externalStorageState=", Environment.getExternalStorageState());
        } else {
            File downloadsDir;
            // Before API 29 the public Downloads directory must exist or be creatable; from 29 on
            // this check is skipped.
            if (Build.VERSION.SDK_INT < 29
                    && !(downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).exists()
                    && !downloadsDir.mkdirs()) {
                error = "downloadsDirectoryUnavailable=true";
            } else {
                try {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    error = null;
                } catch (RuntimeException e) {
                    // Only the exception's simple class name is kept, giving for example
                    // exception=IllegalStateException.
                    error = Strings.concat("exception=", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName());
                }
            }
        }
        if (error != null) {
            return new DownloadError("enqueue_failed", error);
        }
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        Object result;
        enqueue: {
            long downloadId;
            try {
                downloadId = manager.enqueue(request);
            } catch (RuntimeException e) {
                result = new Failed(new DownloadError("enqueue_failed", Strings.concat("exception=", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName())));
                break enqueue;
            }
            // An id of -1 is also treated as an enqueue failure and reported as downloadId=-1.
            if (downloadId == -1L) {
                result = new Failed(new DownloadError("enqueue_failed", CommonHelpers.concatLongSuffix(downloadId, "downloadId=")));
            } else {
                result = new Enqueued(downloadId);
            }
        }
        // Failed unwraps to its DownloadError, while Enqueued goes on to logging and tracking.
        if (result instanceof Failed) {
            return ((Failed) result).result;
        }
        if (result instanceof Enqueued) {
            Logger3 logger = (Logger3) this.table;
            Enqueued enqueued = (Enqueued) result;
            String destination = Environment.DIRECTORY_DOWNLOADS;
            logger.info("DownloadManagerFileDownloader",
                    "Enqueued DownloadManager download id=" + enqueued.downloadId + " fileName=" + fileName + " destination=" + destination);
            DownloadTracker tracker = (DownloadTracker) this.key;
            String fileId = source.id;
            Object trackerState = tracker.state;
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // The caller's continuation resumes with whatever TrackDownloadBlock returns once its
            // IO work ends.
            return BuildersKt.withContext(Dispatchers.getIO(), new TrackDownloadBlock(tracker, enqueued.downloadId, fileId, fileName, null), continuation);
        }
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public void delete() throws CacheDatabaseException {
        SQLiteOpenHelper helper = (StandaloneDatabaseProvider) this.db;
        String key = (String) this.key;
        try {
            String tableName = "ExoPlayerCacheIndex".concat(key);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                int versionStatus = CacheVersions.status;
                try {
                    int sdkVersion = Util.SDK_INT;
                    if (DatabaseUtils.queryNumEntries(writableDatabase, "sqlite_master", "tbl_name = ?",
                            new String[]{"ExoPlayerVersions"}) > 0L) {
                        writableDatabase.delete("ExoPlayerVersions", "feature = ? AND instance_uid = ?",
                                new String[]{Integer.toString(1), key});
                    }
                } catch (SQLException e) {
                    throw new CacheDatabaseException(e);
                }
                // The table name is ExoPlayerCacheIndex plus the hex key, matching the name
                // setLimit assigns; IF EXISTS makes a second delete harmless.
                writableDatabase.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
    }

    @Override
    public void setEnabled(CacheContent entry, boolean neverStored) {
        SparseArray pending = (SparseArray) this.updater;
        int id = entry.id;
        if (neverStored) {
            pending.delete(id);
            return;
        }
        pending.put(id, null);
    }

    @Override
    public void remove(CacheContent entry) {
        ((SparseArray) this.updater).put(entry.id, entry);
    }

    @Override
    public boolean isEmpty() throws CacheDatabaseException {
        int version;
        try {
            SQLiteDatabase readableDatabase = ((StandaloneDatabaseProvider) this.db).getReadableDatabase();
            String key = (String) this.key;
            version = CacheVersions.getVersion(readableDatabase, 1, key);
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
        return version != -1;
    }

    @Override
    public void load(HashMap map) throws IOException {
        SparseArray pending = (SparseArray) this.updater;
        if (pending.size() == 0) {
            return;
        }
        try {
            SQLiteDatabase writableDatabase = ((StandaloneDatabaseProvider) this.db).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                for (int i = 0; i < pending.size(); i++) {
                    CacheContent entry = (CacheContent) pending.valueAt(i);
                    if (entry == null) {
                        String[] whereArgs = new String[1];
                        int id = pending.keyAt(i);
                        String tableName = (String) this.table;
                        whereArgs[0] = Integer.toString(id);
                        writableDatabase.delete(tableName, "id = ?", whereArgs);
                    } else {
                        writeEntry(writableDatabase, entry);
                    }
                }
                writableDatabase.setTransactionSuccessful();
                pending.clear();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new CacheDatabaseException(e);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId periodId, MediaLoadData data) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadStarted(adjustMediaLoadData(data, periodId));
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId periodId, MediaLoadData data) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadCanceled(adjustMediaLoadData(data, periodId));
        }
    }

    @Override
    public void setLimit(long limit) {
        String hex = Long.toHexString(limit);
        this.key = hex;
        this.table = Strings.concat("ExoPlayerCacheIndex", hex);
    }

    @Override
    public void restore(HashMap entries, SparseArray idToKey) throws IOException {
        SQLiteOpenHelper helper = (StandaloneDatabaseProvider) this.db;
        com.google.common.base.Preconditions.checkState(((SparseArray) this.updater).size() == 0);
        try {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            String key = (String) this.key;
            if (CacheVersions.getVersion(readableDatabase, 1, key) != 1) {
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    recreateTable(writableDatabase);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
            SQLiteDatabase queryDatabase = helper.getReadableDatabase();
            String tableName = (String) this.table;
            Cursor cursor = queryDatabase.query(tableName, COLUMNS, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String entryKey = cursor.getString(1);
                    byte[] blob = cursor.getBlob(2);
                    ByteArrayInputStream stream = new ByteArrayInputStream(blob);
                    // The blob holds the bytes writeEntry produced, and is decoded back into
                    // metadata here.
                    androidx.media3.datasource.cache.DefaultContentMetadata metadata = ContentMetadataIO.readMetadata(new DataInputStream(stream));
                    entries.put(entryKey, new CacheContent(id, entryKey, metadata));
                    idToKey.put(id, entryKey);
                }
            } catch (Throwable e) {
                // On failure the cursor is closed before rethrowing, and a close error is attached
                // as suppressed so the first failure stays primary.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            cursor.close();
        } catch (SQLiteException e) {
            entries.clear();
            idToKey.clear();
            throw new CacheDatabaseException(e);
        }
    }

    @Override
    public void decodeSubtitle(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        PgsCueBuilder cueBuilder = (PgsCueBuilder) this.key;
        int[] palette = cueBuilder.palette;
        CssStream bitmapData = (CssStream) cueBuilder.bitmapData;
        CssStream buffer = (CssStream) this.db;
        // The limit is offset plus length, so bytes after this sample in data are never read.
        buffer.wrap(offset + length, data);
        buffer.setPosition(offset);
        CssStream inflatedBuffer = (CssStream) this.updater;
        // 0x78 starts a zlib-compressed payload
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xff) == 120) {
            // The Inflater is created on first need and then kept in table for later samples.
            Inflater inflater = (Inflater) this.table;
            if (inflater == null) {
                inflater = new Inflater();
                this.table = inflater;
            }
            // If inflation fails, the original bytes stay in use.
            if (MediaUtil.inflate(buffer, inflatedBuffer, inflater)) {
                byte[] inflated = inflatedBuffer.data;
                // Decoding continues from the start of the inflated bytes, up to their limit.
                buffer.wrap(inflatedBuffer.limit, inflated);
            }
        }
        // Builder state is reset for each sample so nothing left from the previous call leaks into
        // this one.
        cueBuilder.planeWidth = 0;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        bitmapData.reset(0);
        cueBuilder.paletteSet = false;
        ArrayList cues = new ArrayList<>();
        // Three bytes are the minimum for a section header; fewer remaining ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.position + sectionLength;
            Cue cue;
            // A section longer than the data left jumps to the limit, which ends the loop with no
            // cue.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            // palette entries in YCbCr with alpha, five bytes each
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            buffer.skipBytes(2);
                            Arrays.fill(palette, 0);
                            int entryCount = sectionLength / 5;
                            for (int i = 0; i < entryCount; i++) {
                                int paletteIndex = buffer.readUnsignedByte();
                                int y = buffer.readUnsignedByte();
                                int cr = buffer.readUnsignedByte();
                                int cb = buffer.readUnsignedByte();
                                int alpha = buffer.readUnsignedByte();
                                double luma = y;
                                double crOffset = cr - 128;
                                double cbOffset = cb - 128;
                                // Each channel is computed from luma and the centred chroma with
                                // the shown coefficients, clamped to 0..255, and packed with alpha
                                // in the top byte, then red, green and blue.
                                int argb = alpha << 24 | Util.constrainValue((int) (1.402 * crOffset + luma), 0, 255) << 16
                                        | Util.constrainValue((int) (luma - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                                palette[paletteIndex] = Util.constrainValue((int) (cbOffset * 1.772 + luma), 0, 255) | argb;
                            }
                            cueBuilder.paletteSet = true;
                            break;
                        }
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            buffer.skipBytes(3);
                            // The top bit of this byte marks the first fragment, which carries the
                            // total length and bitmap size.
                            boolean isFirstFragment = (0x80 & buffer.readUnsignedByte()) != 0;
                            int remaining = sectionLength - 4;
                            if (isFirstFragment) {
                                // The first fragment needs 7 more bytes: a 3-byte length and two
                                // 2-byte dimensions.
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = buffer.readUnsignedInt24();
                                if (totalLength < 4) {
                                    break;
                                }
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                // The stored length counts the 4 size bytes, so they are
                                // subtracted before sizing the buffer; remaining then drops by all
                                // 7 header bytes, so a section length of 30 leaves 19 data bytes.
                                totalLength -= 4;
                                bitmapData.reset(totalLength);
                                remaining = sectionLength - 11;
                            }
                            int position = bitmapData.position;
                            int bitmapLimit = bitmapData.limit;
                            if (position < bitmapLimit && remaining > 0) {
                                // Copying is capped at the space left, so excess fragment bytes
                                // are never written past the buffer.
                                int bytesToRead = Math.min(remaining, bitmapLimit - position);
                                buffer.readInto(position, bytesToRead, bitmapData.data);
                                bitmapData.setPosition(position + bytesToRead);
                            }
                            break;
                        }
                        case 22:
                            // Needs at least 19 bytes: plane size, 11 skipped bytes, then the
                            // bitmap position.
                            if (sectionLength < 19) {
                                break;
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int bitmapLimit;
                    // A cue is built only if plane and bitmap sizes are non-zero, the palette was
                    // set and every announced bitmap byte has arrived (position equals limit).
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0
                            && cueBuilder.bitmapHeight != 0 && (bitmapLimit = bitmapData.limit) != 0
                            && bitmapData.position == bitmapLimit && cueBuilder.paletteSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int index = 0;
                        // run-length encoded pixels
                        while (index < pixelCount) {
                            // A non-zero byte is one pixel of that palette index.
                            int colorIndex = bitmapData.readUnsignedByte();
                            int nextIndex;
                            if (colorIndex != 0) {
                                nextIndex = index + 1;
                                pixels[index] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                // A zero switch byte marks a line end and adds no pixels.
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 0x40 picks a 14-bit length spread over two bytes, otherwise
                                // the length is 6 bits. Bit 0x80 takes the colour index from the
                                // next byte, otherwise palette entry 0 is used. Example: bytes 00
                                // 83 07 fill 3 pixels with palette[7].
                                int runLength = (switchBits & 0x40) == 0
                                        ? switchBits & 0x3f
                                        : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int color = (switchBits & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                nextIndex = runLength + index;
                                Arrays.fill(pixels, index, nextIndex, color);
                            }
                            index = nextIndex;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float bitmapX = cueBuilder.bitmapX;
                        float planeWidth = cueBuilder.planeWidth;
                        float bitmapY = cueBuilder.bitmapY;
                        float planeHeight = cueBuilder.planeHeight;
                        // Position and size are fractions of the plane: a 960-wide bitmap at x 480
                        // on a 1920 plane gives position 0.25 and width 0.5.
                        float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new Cue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                Integer.MIN_VALUE, -3.4028235E38F, widthFraction, heightFraction, false, -16777216,
                                Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // State is reset after every end section, whether or not a cue was built, so
                    // the next display set starts clean.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.reset(0);
                    cueBuilder.paletteSet = false;
                }
                // Jumping to the section end skips any bytes a case left unread, including
                // sections it rejected.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Serialises the metadata to a blob and upserts the row. With id as primary key,
     * replaceOrThrow replaces an existing row for the same id and throws SQLException on failure,
     * which callers wrap.
     */
    public void writeEntry(SQLiteDatabase database, CacheContent entry) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ContentMetadataIO.writeMetadata(entry.metadata, new DataOutputStream(stream));
        byte[] metadata = stream.toByteArray();
        ContentValues values = new ContentValues();
        values.put("id", Integer.valueOf(entry.id));
        values.put("key", entry.key);
        values.put("metadata", metadata);
        String tableName = (String) this.table;
        database.replaceOrThrow(tableName, null, values);
    }

    /**
     * Sets the flag that the next drainListeners call consumes.
     */
    @Override
    public void onDataEnd() {
        ((AtomicBoolean) this.key).set(true);
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadCompleted(info, adjustMediaLoadData(data, periodId));
        }
    }

    @Override
    public void onLoadStopped(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadStopped(info, adjustMediaLoadData(data, periodId));
        }
    }

    @Override
    public void onLoadUpdated(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadUpdated(info, adjustMediaLoadData(data, periodId));
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId periodId, LoadInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        if (updateMediaPeriod(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.updater).loadError(info, adjustMediaLoadData(data, periodId), error, wasCanceled);
        }
    }

    @Override
    public int getSubtype() {
        return 2;
    }

    @Override
    public void bindValueUpdater(kotlin.jvm.functions.Function1 valueUpdater) {
        ((ValueTextView) this.updater).setValueUpdater(valueUpdater);
    }

    /**
     * Purges expired exclusions from both maps first, so an exclusion applies only while its
     * expiry lies after now on the elapsedRealtime clock. A candidate is kept only if neither its
     * key nor its priority is still excluded, and input order is preserved.
     */
    public ArrayList filterAvailable(List candidates) {
        long now = SystemClock.elapsedRealtime();
        HashMap excludedKeys = (HashMap) this.db;
        removeExpiredEntries(now, excludedKeys);
        HashMap excludedPriorities = (HashMap) this.updater;
        removeExpiredEntries(now, excludedPriorities);
        ArrayList available = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            Candidate candidate = (Candidate) candidates.get(i);
            if (!excludedKeys.containsKey(candidate.key) && !excludedPriorities.containsKey(candidate.priority)) {
                available.add(candidate);
            }
        }
        return available;
    }

    /**
     * Rejects null or empty chains, then passes the first certificate, the full chain and the
     * trust manager to the verifier. Only result 1 passes. Any other code raises
     * CertificateVerificationException carrying that code, including 3, which is assigned when the
     * verifier throws a RuntimeException.
     */
    public void checkServerTrusted(X509Certificate[] certificates) throws CertificateException {
        if (certificates == null || certificates.length == 0) {
            throw new CertificateException("Empty certificate chain");
        }
        CertificateVerifier verifier = (CertificateVerifier) this.updater;
        X509Certificate certificate = certificates[0];
        X509TrustManager trustManager = (X509TrustManager) this.db;
        int result;
        try {
            result = verifier.verify(certificate, certificates, trustManager);
        } catch (RuntimeException e) {
            result = 3;
        }
        if (result != 1) {
            throw new CertificateVerificationException(result);
        }
    }

    /**
     * Returns '\0' for indexes outside the inclusive range in table, otherwise the character from
     * key; with range 2..5, index 1 or 6 gives '\0' and index 5 reads position 5.
     */
    public char charAt2(int index) {
        IntProgression range = (IntRange) this.table;
        if (index < range.getFirst()) {
            return '\0';
        }
        if (index > range.getLast()) {
            return '\0';
        }
        return ((CharSequence) this.key).charAt(index);
    }

    /**
     * Only the resolved string "reverse" yields 2; a missing field or any other value yields 1.
     */
    public int parseRepeatMode(JSONObject json, ExpressionScope scope) {
        JsonConfigParser parser = (JsonConfigParser) this.table;
        ObjectPredicate validator = Validators.ANY;
        Expression expression = JsonFieldUtil.readField(parser, json, "repeat_mode");
        if (Intrinsics.areEqual(expression != null ? (String) expression.resolve(scope) : null, "reverse")) {
            return 2;
        }
        return 1;
    }

    /**
     * Records version 1 for this key before dropping and recreating the table, so a later restore
     * finds the expected version and does not rebuild. Callers run it inside their transaction, so
     * the version and the table change commit or roll back together.
     */
    public void recreateTable(SQLiteDatabase database) throws CacheDatabaseException {
        String key = (String) this.key;
        CacheVersions.setVersion(database, 1, key);
        String tableName = (String) this.table;
        database.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
        database.execSQL("CREATE TABLE " + (String) this.table
                + " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)");
    }
}
