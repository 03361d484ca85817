/*
 * Runs translation requests in the background and reports each outcome to every registered
 * listener. translate picks an offline or online task, starts it on a TinyWorker and stores the
 * worker under a fresh request id. On success or error, the id is removed from the map and each
 * listener gets the caller's tag and the original request data. cancelAll cancels and forgets
 * every stored worker, and destroy also clears the listeners.
 */
package ru.yandex.mt.text_translator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.TinyWorker;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.text.StringUtils;

public class YandexTextTranslator extends BaseListenerHost<TextTranslatorListener> implements TextTranslator {

    private final String clientId;
    private final String serviceName;
    /**
     * Workers not yet finished, keyed by request id; an entry leaves on success, on error or
     * through cancelAll.
     */
    private final Map<String, AsyncWorker> workers = new HashMap<>();
    private final TextTranslatorOfflineProvider offlineProvider;

    /**
     * Incremented once per request, so each id this translator makes differs.
     */
    private int counter;


    public YandexTextTranslator(String clientId, String serviceName, TextTranslatorOfflineProvider offlineProvider) {
        this.clientId = clientId;
        this.serviceName = serviceName;
        this.offlineProvider = offlineProvider;
    }

    public YandexTextTranslator(String clientId, String serviceName) {
        this(clientId, serviceName, null);
    }

    @Override
    public void destroy() {
        cancelAll();
        clear();
    }

    @Override
    public void translate(TextTranslatorData textTranslatorData, int tag) {
        final String requestId = nextRequestId();

        // createTask may throw NullPointerException here for an offline request with no provider;
        // then nothing starts and no listener is called.
        final AsyncWorker worker = TinyWorker
                .create(createTask(requestId, textTranslatorData))
                .onSuccess(r -> onResult(requestId, tag, textTranslatorData, r))
                .onError(t -> onError(requestId, tag, textTranslatorData, t))
                .start();

        workers.put(requestId, worker);
    }

    private void onResult(final String requestId, final int tag,
                          final TextTranslatorData textTranslatorData, final TextTranslatorResult result) {
        notifyResult(requestId, tag, textTranslatorData, result);
    }

    private void onError(final String requestId, final int tag,
                         final TextTranslatorData textTranslatorData, final Throwable t) {
        notifyError(requestId, tag, textTranslatorData, t);
    }

    @Override
    public void cancelAll() {
        // cancelAll itself calls no listener; what a cancelled worker reports afterwards depends
        // on AsyncWorker.
        for (final AsyncWorker worker : workers.values()) {
            worker.cancel();
        }
        workers.clear();
    }


    private void notifyError(final String requestId, final int tag,
                             final TextTranslatorData textTranslatorData, final Throwable result) {
        // The finished worker is removed before listeners run, so while they react the map holds
        // only unfinished work.
        workers.remove(requestId);
        Lists.forEach(getListeners(), value -> deliverError(tag, textTranslatorData, result, value));
    }

    private static void deliverError(final int tag, final TextTranslatorData stateData,
                                     final Throwable result, final TextTranslatorListener client) {
        client.onError(tag, stateData, result);
    }


    private void notifyResult(final String requestId, final int tag,
                              final TextTranslatorData textTranslatorData, final TextTranslatorResult result) {
        workers.remove(requestId);
        Lists.forEach(getListeners(), value -> deliverResult(tag, textTranslatorData, result, value));
    }

    private static void deliverResult(final int tag, final TextTranslatorData stateData,
                                      final TextTranslatorResult result, final TextTranslatorListener client) {
        client.onResult(tag, stateData, result);
    }


    private String nextRequestId() {
        // Ids take the form clientId-counter-0; for example, client "abc" with counter 4 gives
        // "abc-4-0" and leaves the counter at 5.
        return StringUtils.format("{0}-{1}-0", clientId, counter++);
    }


    private Callable<TextTranslatorResult> createTask(final String requestId,
                                                      final TextTranslatorData textTranslatorData) {
        // Offline requests need the provider given at construction; the two-argument constructor
        // leaves it null, so they fail here. Online tasks carry the request id and the service
        // name.
        if (textTranslatorData.isOffline()) {
            if (offlineProvider == null) {
                throw new NullPointerException("TextTranslatorOfflineProvider is NULL!");
            }
            return new TextTranslatorOfflineTask(textTranslatorData, offlineProvider);
        } else {
            return new TextTranslatorOnlineTask(requestId, serviceName, textTranslatorData);
        }
    }
}
