/*
 * Process-wide hub that starts network jobs on three executors and passes their results to
 * observers. Each public request wraps a callable in an ExecutorTask bound to one Handler, whose
 * callback marks the Observable changed and forwards every message it receives. Most request kinds
 * keep their latest task in a field and either cancel it before starting a new one or ignore new
 * calls while it is pending. init must run once before getInstance, on a thread with a Looper,
 * because the Handler binds to that thread.
 */
package ru.yandex.translate.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.mt.ocr.ImageRecognizerTask;
import ru.yandex.translate.core.translate.neo.DictionaryTaskCallable;
import ru.yandex.translate.core.translate.neo.DictionaryTaskValidator;
import ru.yandex.translate.core.translate.neo.InvalidTaskCallable;
import ru.yandex.translate.core.translate.neo.TranslateData;
import ru.yandex.translate.core.translate.neo.TranslateTaskValidator;
import ru.yandex.translate.core.translate.neo.TranslatorTaskCallable;
import ru.yandex.translate.core.translate.neo.TranslatorTaskValidator;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.utils.NetworkUtils;

public class NetworkManager extends Observable implements Handler.Callback {
    private final Handler handler;
    /**
     * Unbounded pool for independent jobs: file downloads, images, configs and recognition.
     */
    private final ExecutorService cachedExecutor;
    /**
     * One thread, so top, collection, records, sync and pre-sync requests run one at a time in
     * submission order.
     */
    private final ExecutorService singleExecutor;
    /**
     * Four threads, used by the translation requests and by anything passed to submit().
     */
    private final ExecutorService fixedExecutor;
    private final TranslateTaskValidator dictionaryValidator;
    private final TranslateTaskValidator translatorValidator;
    /**
     * File download tasks keyed by URL; it is the only collection cancelAll walks, and an entry is
     * replaced, not removed, when its URL is downloaded again.
     */
    private final Map<String, ExecutorTask> tasksByKey = new HashMap();
    private final Context context;
    private ExecutorTask configTask;
    private ExecutorTask imageTask;
    private ExecutorTask recognizeTask;
    private ExecutorTask topTask;
    private ExecutorTask collectionTask;
    private ExecutorTask recordsTask;
    private ExecutorTask translateDictTask;
    private ExecutorTask translateTextTask;
    private ExecutorTask preSyncTask;
    private static NetworkManager instance = null;
    /**
     * 5 × 60000 = 300000 ms; a top list younger than this is announced again instead of refetched.
     */
    private final static long SYNC_TIMEOUT = 5 * DateUtils.MINUTE_IN_MILLIS;

    private NetworkManager(Context context, ConfigRepository configRepository) {
        // Keeps the application context, so the singleton does not hold on to an activity that was
        // passed in.
        this.context = context.getApplicationContext();
        // new Handler(Callback) binds to the current thread's Looper and throws when that thread
        // has none.
        handler = new Handler(this);
        cachedExecutor = Executors.newCachedThreadPool();
        singleExecutor = Executors.newSingleThreadExecutor();
        dictionaryValidator = new DictionaryTaskValidator(configRepository);
        translatorValidator = new TranslatorTaskValidator(configRepository);
        fixedExecutor = Executors.newFixedThreadPool(4);
    }

    /**
     * Cancels only pending file downloads; tasks held in the single fields, such as config or
     * translation, keep running.
     */
    public void cancelAll() {
        for (ExecutorTask task : tasksByKey.values()) {
            if (ExecutorTask.isPending(task)) {
                task.cancelTask();
            }
        }
    }

    public void loadTop() {
        // A running top request is left to finish instead of starting a second one.
        if (ExecutorTask.isPending(topTask)) {
            return;
        }
        final long now = System.currentTimeMillis();
        // An earlier task accepted by isValid is announced again, and a refetch happens only once
        // SYNC_TIMEOUT has passed: for a task started at minute 0, a call at minute 3 only
        // re-notifies, while a call at minute 6 also starts a new request.
        if (ExecutorTask.isValid(topTask)) {
            topTask.notifyDone();
            // The payload of the top task is the time it was started
            final long timestamp = (Long) topTask.getPayload();
            if ((now-timestamp) < SYNC_TIMEOUT) {
                return;
            }
        }
        // The start time is stored as the payload that the age check reads on the next call.
        topTask = new ExecutorTask("top", now, new NetworkManager$TopTaskCallable(), handler);
        singleExecutor.submit(topTask);
    }

    public void downloadFile(String url, String md5, String path, boolean resume) {
        // A second request for a URL that is still downloading is dropped; once that task is no
        // longer pending, the same URL can be downloaded again.
        if (ExecutorTask.isPending(tasksByKey.get(url))) {
            return;
        }
        // The progress task is handed to the file callable as its Progressable and receives each
        // chunk's byte count; it is not submitted itself.
        ProgressableExecutorTask progressTask = new ProgressableExecutorTask("file", url, handler);
        ExecutorTask task = new ExecutorTask("file", url, new NetworkManager$FileTaskCallable(url, md5, path, resume, progressTask), handler);
        tasksByKey.put(url, task);
        cachedExecutor.submit(task);
    }


    public void loadImage(String url) {
        // One image request at a time: a new call cancels the previous task before replacing it,
        // and loadConfig and loadCollection follow the same rule.
        if (imageTask != null) {
            imageTask.cancelTask();
        }
        imageTask = new ExecutorTask("image", null, new NetworkManager$ImageTaskCallable(url), handler);
        cachedExecutor.submit(imageTask);
    }

    public void loadConfig(String url, String etag) {
        if (configTask != null) {
            configTask.cancelTask();
        }
        configTask = new ExecutorTask("config", null, new NetworkManager$ConfigTaskCallable(url, etag), handler);
        cachedExecutor.submit(configTask);
    }

    public void loadCollection(String id) {
        if (collectionTask != null) {
            collectionTask.cancelTask();
        }
        collectionTask = new ExecutorTask("collection", id, new NetworkManager$CollectionTaskCallable(id), handler);
        singleExecutor.submit(collectionTask);
    }

    public void loadRecords(String collectionId) {
        // Records for the same collection already held by an accepted task are announced again
        // instead of refetched; any other id cancels the previous task.
        if (ExecutorTask.isValid(recordsTask) && collectionId.equals(recordsTask.getPayload())) {
            recordsTask.notifyDone();
            return;
        }
        if (recordsTask != null) {
            recordsTask.cancelTask();
        }
        // Built without collection data, so the callable fetches the collection itself on the
        // single executor thread.
        recordsTask = new ExecutorTask("records", collectionId, new NetworkManager$CollectionRecordsTaskCallable(collectionId), handler);
        singleExecutor.submit(recordsTask);
    }

    public void requestDictionary(TranslateData data, Object key) {
        if (translateDictTask != null) {
            translateDictTask.cancelTask();
        }
        // The key becomes the task payload; data rejected by a validator still yields a submitted
        // task, which runs InvalidTaskCallable.
        translateDictTask = new ExecutorTask("translateDict", key, buildTaskCallable("translateDict", data), handler);
        submit(translateDictTask);
    }

    public void requestText(TranslateData data, Object key) {
        if (translateTextTask != null) {
            translateTextTask.cancelTask();
        }
        translateTextTask = new ExecutorTask("translateText", key, buildTaskCallable("translateText", data), handler);
        submit(translateTextTask);
    }

    public void sync(Object key, String collectionId, String userId, String uuid, String data) {
        // Sync tasks are not stored, so every call queues another request that cannot be cancelled
        // here; it runs after any work already queued on the single executor.
        singleExecutor.submit(new ExecutorTask("sync", key, new NetworkManager$SyncTaskCallable(collectionId, userId, uuid, data), handler));
    }

    public void cancelRecognize() {
        if (recognizeTask == null) {
            return;
        }
        recognizeTask.cancelTask();
        // Cleared so a repeated cancel returns early.
        recognizeTask = null;
    }

    public void preSync(String userId, String uuid, String data) {
        // Calls made while a pre-sync is pending are ignored, along with their data.
        if (ExecutorTask.isPending(preSyncTask)) {
            return;
        }
        preSyncTask = new ExecutorTask("preSync", null, new NetworkManager$PreSyncTaskCallable(userId, uuid, data), handler);
        singleExecutor.submit(preSyncTask);
    }

    public void recognize(byte[] imageBytes, float angle, String sid, boolean detectEncoding, boolean detectLang) {
        // At most one recognition started here is tracked; the previous one is cancelled before
        // the new task is created.
        cancelRecognize();
        ImageRecognizerTask task = new ImageRecognizerTask(imageBytes, angle, "android", sid, NetworkUtils.USER_AGENT, detectEncoding, detectLang);
        recognizeTask = new ExecutorTask("recognize", null, task, handler);
        cachedExecutor.submit(recognizeTask);
    }

    public void cancelTranslations() {
        if (translateDictTask != null) {
            translateDictTask.cancelTask();
            // Both fields are nulled, so the next translation request has nothing to cancel.
            translateDictTask = null;
        }
        if (translateTextTask != null) {
            translateTextTask.cancelTask();
            translateTextTask = null;
        }
    }

    public void submit(ExecutorTask task) {
        fixedExecutor.submit(task);
    }

    public boolean isOffline() {
        return !NetworkUtils.isOnline(context);
    }

    public boolean checkConnection() {
        return NetworkUtils.isMobileConnected(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Observable.notifyObservers does nothing unless setChanged was called first; returning
        // true marks the message as handled.
        setChanged();
        notifyObservers(msg);
        return true;
    }

    /**
     * An action other than the two handled, or data its validator rejects, gives
     * InvalidTaskCallable, so callers always receive a callable to submit.
     */
    private Callable buildTaskCallable(String action, TranslateData intentBundle) {
        switch (action) {
            case "translateText":
                if (translatorValidator.isValid(intentBundle)) {
                    return new TranslatorTaskCallable(intentBundle);
                }
                break;
            case "translateDict":
                if (dictionaryValidator.isValid(intentBundle)) {
                    return new DictionaryTaskCallable(intentBundle);
                }
                break;
        }
        return new InvalidTaskCallable();
    }

    /**
     * Throws until init has been called.
     */
    public synchronized static NetworkManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("NetworkManager is not initialized!");
        }
        return instance;
    }

    /**
     * Later calls are ignored along with their arguments; synchronized keeps two threads from
     * creating two instances.
     */
    public synchronized static void init(Context context, ConfigRepository configRepository) {
        if (instance == null) {
            instance = new NetworkManager(context, configRepository);
        }
    }
}
