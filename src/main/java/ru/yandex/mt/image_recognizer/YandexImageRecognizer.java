/*
 * Runs a two-stage image recognition per request: a conversion task on a shared cached thread pool
 * whose output feeds a recognition task picked by the config, with the outcome or failure sent to
 * every registered listener. recognize first cancels both stages, so a new call aborts the workers
 * of the previous one. The two worker fields are the shared state: each start method aborts and
 * replaces its own field, and cancel aborts both. Every listener callback carries the caller's id
 * and config so outcomes can be matched to requests.
 */
package ru.yandex.mt.image_recognizer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.TinyWorker;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.Abortable;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.java8.Consumer;

public class YandexImageRecognizer extends BaseListenerHost<ImageRecognizerListener>
    implements ImageRecognizer {

    /**
     * Static, so all instances share one pool; a cached pool creates threads on demand and
     * reclaims idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final String apiKey;
    private final String uuid;
    private final ImageRecognizerOfflineProvider offlineProvider;

    /**
     * Hold the running worker of each stage, or null when that stage is idle; the cancel methods
     * null them after abort so the same worker is never aborted twice.
     */
    private AsyncWorker converterWorker;
    private AsyncWorker recognizerWorker;

    public YandexImageRecognizer(String apiKey, String uuid,
                                 ImageRecognizerOfflineProvider offlineProvider) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.offlineProvider = offlineProvider;

    }

    /**
     * Works on a local copy of the field, then aborts and clears it; with no worker it does
     * nothing.
     */
    private void cancelConverter() {
        Abortable worker = converterWorker;
        if (worker != null) {
            worker.abort();
            converterWorker = null;
        }
    }

    private void cancelRecognizer() {
        Abortable worker = recognizerWorker;
        if (worker != null) {
            worker.abort();
            recognizerWorker = null;
        }
    }

    @Override
    public void recognize(ImageRecognizerConfig config, int id) {
        cancel();
        startConversion(id, config);
    }

    @Override
    public void cancel() {
        cancelConverter();
        cancelRecognizer();
    }

    /**
     * Cancels its own previous converter rather than relying on the caller; both callbacks are
     * attached before apply, and success passes the converted bytes and scale to startRecognition
     * under the same id and config.
     */
    private void startConversion(final int id, final ImageRecognizerConfig config) {
        cancelConverter();
        AsyncWorker worker = TinyWorker.create(new ImageConverterTask(config), executor);
        worker.onSuccess(new Consumer<ImageConverterResult>() {
            @Override
            public void accept(ImageConverterResult result) {
                startRecognition(id, result, config);
            }
        });
        worker.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                notifyError(id, config, e);
            }
        });
        worker.apply();
        converterWorker = worker;
    }

    /**
     * detectRotation selects the offline task and makes the offline provider mandatory, throwing
     * NullPointerException when it is null instead of falling back online; otherwise the online
     * task gets the key, uuid, text and the language and offline flags.
     */
    private Callable<ImageRecognizerResult.Data> createTask(final byte[] bytes,
                                                            final float scale,
                                                            final ImageRecognizerConfig config) {
        if(config.detectRotation){
            if(offlineProvider==null)throw new NullPointerException("ImageRecognizerOfflineProvider is NULL!");
            return new ImageRecognizerOfflineTask(bytes, config.text, scale, offlineProvider);
        }
        return new ImageRecognizerOnlineTask(
                bytes, scale, apiKey, config.text,
                uuid, config.detectLanguage, config.useOffline);
    }

    /**
     * Called from the converter's success callback; it aborts any earlier recognizer first so
     * recognizerWorker only ever holds the newest one.
     */
    private void startRecognition(final int id,
                                  final ImageConverterResult result,
                                  final ImageRecognizerConfig config) {
        cancelRecognizer();
        Callable<ImageRecognizerResult.Data> task = createTask(
                result.data, result.scale, config);
        AsyncWorker worker = TinyWorker.create(task, executor);
        worker.onSuccess(new Consumer<ImageRecognizerResult.Data>() {
            @Override
            public void accept(ImageRecognizerResult.Data data) {
                notifyResult(id, config, data);
            }
        });
        worker.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                notifyError(id, config, e);
            }
        });
        worker.apply();
        recognizerWorker = worker;
    }

    /**
     * Both notifiers read getListeners at delivery time, so listeners added or removed while a
     * request runs change who is told.
     */
    private void notifyError(final int id, final ImageRecognizerConfig config,
                             final Throwable e) {
        Lists.forEach(getListeners(), new Consumer<ImageRecognizerListener>() {
            @Override
            public void accept(ImageRecognizerListener listener) {
                listener.onError(id, config, e);
            }
        });
    }

    private void notifyResult(final int id, final ImageRecognizerConfig config,
                              final ImageRecognizerResult.Data data) {
        Lists.forEach(getListeners(), new Consumer<ImageRecognizerListener>() {
            @Override
            public void accept(ImageRecognizerListener listener) {
                listener.onResult(id, config, data);
            }
        });
    }

    /**
     * GUESS: destroying the recognizer stops both stages of any live request and drops its
     * listeners, so nothing is reported afterwards.
     */
    @Override
    public void destroy() {
        cancel();
        clear();
    }
}
