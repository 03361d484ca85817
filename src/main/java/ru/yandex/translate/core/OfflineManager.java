/*
 * Process-wide entry point for offline work, created eagerly when the class loads. Recognition
 * runs on a cached pool with one task tracked at a time, and each new request cancels the previous
 * one. Model unloading is queued on a separate single thread, so unloads run in order but
 * independently of recognition. Task messages come back through a Handler whose callback notifies
 * observers.
 */
package ru.yandex.translate.core;

import android.os.Handler;
import android.os.Message;

import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.jni.OfflineData;

@SuppressWarnings("unchecked")
public class OfflineManager extends Observable implements Handler.Callback {
    /**
     * Created in a field initializer, so it binds to the Looper of the thread that first loads
     * this class, and that thread must have one.
     */
    private final Handler handler = new Handler(this);
    private final ExecutorService cachedExecutor;
    private final ExecutorService singleExecutor;
    private ExecutorTask recognizeTask;
    /**
     * Eager creation means getInstance needs no separate init step.
     */
    private static OfflineManager instance = new OfflineManager();

    private OfflineManager() {
        cachedExecutor = Executors.newCachedThreadPool();
        singleExecutor = Executors.newSingleThreadExecutor();
    }

    public void unloadModels() {
        singleExecutor.submit(new OfflineManager$UnloadTaskRunnable());
    }

    public void cancelRecognize() {
        if (recognizeTask == null) {
            return;
        }
        recognizeTask.cancelTask();
        recognizeTask = null;
    }

    public void recognize(byte[] data, String lang, float angle) {
        cancelRecognize();

        recognizeTask = new ExecutorTask("recognize", null, new OfflineManager$RecognizeTaskCallable(data, lang, angle), handler);
        cachedExecutor.submit(recognizeTask);
    }

    public boolean isLanguageAvailable(LangPair pair) {
        // Runs OfflineData.loadPackage on the calling thread and returns its result.
        return OfflineData.loadPackage(pair);
    }

    /**
     * Stops the running recognition, as cancelRecognize does.
     */
    public void cancel() {
        cancelRecognize();
    }

    /**
     * True when an installed offline OCR component reads the pair's source language.
     */
    public boolean isRecognitionAvailable(LangPair pair) {
        return OfflinePackageCache.getInstance().hasComponent(pair, OfflineComponentTypeEnum.OCR);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // setChanged is required for notifyObservers to reach observers; returning true marks the
        // message as handled.
        setChanged();
        notifyObservers(msg);
        return true;
    } 

    public synchronized static OfflineManager getInstance() {
        return instance;
    }
}
