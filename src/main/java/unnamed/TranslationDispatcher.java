/*
 * Runs batch translations online or offline as cancellable tasks grouped by session number. It
 * also serves the single-text Translator calls by turning each one into a one-text batch.
 * canTranslate checks a batch. translate builds a Callable, wires its success, error and cancel
 * callbacks, registers the task under its session and starts it. cancel(int) stops all of a
 * session's tasks. activeRequests is shared by these paths, and only startTranslation fills
 * origins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TranslationDispatcher extends ItemRegistryBase implements TranslationService, Translator, LeaseHolder {
    /**
     * Maps a session number to a LinkedHashMap of request id to task, so one session can hold
     * several tasks.
     */
    public final androidx.collection.SparseArrayCompat activeRequests = new androidx.collection.SparseArrayCompat(0);

    public final String requestTag;

    public final String serviceUrl;

    public final RequestIdGenerator idGenerator;

    public final String serviceKey;

    public final RepositoryHolder clientFactory;

    public final LanguageAvailabilityHolder languageHolder;

    public final ResponseObserver responseObserver;

    public final UserIdProvider userIdProvider;

    public final RequestBuilder requestBuilder;

    /** The controller's request behind each batch it started, for TranslationResultHandler. */
    public final Map<BatchTranslateRequest, TranslationRequest> origins = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());

    public TranslationDispatcher(String str, RequestIdGenerator requestIdGenerator, String str2, LanguageAvailabilityHolder holder, UserIdProvider userIdProvider, ResponseObserver responseObserver, RepositoryHolder clientFactory) {
        // The short constructor leaves requestTag null and uses a DefaultRequestBuilder.
        this((String) null, str, requestIdGenerator, str2, holder, userIdProvider, responseObserver, new DefaultRequestBuilder(), clientFactory);
    }

    public TranslationDispatcher(String str, String str2, RequestIdGenerator requestIdGenerator, String str3, LanguageAvailabilityHolder holder, UserIdProvider userIdProvider, ResponseObserver responseObserver, RequestBuilder requestBuilder, RepositoryHolder clientFactory) {
        super();
        this.requestTag = str;
        this.serviceUrl = str2;
        this.serviceKey = str3;
        this.languageHolder = holder;
        this.idGenerator = requestIdGenerator;
        this.responseObserver = responseObserver;
        this.requestBuilder = requestBuilder;
        this.userIdProvider = userIdProvider;
        this.clientFactory = clientFactory;
    }

    /**
     * Cancels every task registered for the session, then removes the session entry. For an
     * unknown session only the remove runs.
     */
    @Override
    public final void cancel(int i) {
        androidx.collection.SparseArrayCompat intKeyedMap = this.activeRequests;
        Map map = (Map) intKeyedMap.get(i);
        if (map != null) {
            for (Cancellable2 cancellable : (Collection<Cancellable2>) map.values()) {
                cancellable.cancel();
            }
        }
        intKeyedMap.remove(i);
    }

    /**
     * Rejects an empty batch. When language data is present, it also rejects equal or disabled
     * source and target languages; en to en, for example, gives false. Offline batches also need a
     * userIdProvider.
     */
    @Override
    public final boolean canTranslate(BatchTranslateRequest request) {
        ArrayList texts = request.getTexts();
        if (!(!texts.isEmpty())) {
            return false;
        }
        ValuePredicate valuePredicate = new ValuePredicate((byte) 4);
        // Every text has to pass the predicate.
        Iterator it = texts.iterator();
        while (it.hasNext()) {
            if (!valuePredicate.test(it.next())) {
                return false;
            }
        }
        LanguageAvailabilityHolder holder = this.languageHolder;
        if (holder != null) {
            String strA = request.getSourceLanguage();
            String strB = request.getTargetLanguage();
            LanguageAvailability languageAvailability = (LanguageAvailability) holder.value;
            if (strA.equals(strB) || !languageAvailability.isLanguageEnabled(strA) || !languageAvailability.isLanguageEnabled(strB)) {
                return false;
            }
        }
        return !request.isOffline() || this.userIdProvider != null;
    }

    @Override
    public final void translate(BatchTranslateRequest request, int i) {
        RequestIdGenerator requestIdGenerator = this.idGenerator;
        // Ids have the form prefix-counter-0. With prefix tr and counter 7 this gives tr-7-0 and
        // leaves counter at 8.
        String str = requestIdGenerator.prefix + "-" + requestIdGenerator.counter++ + "-0";
        Callable callable;
        if (request.isOffline()) {
            // Without an offline provider the batch is reported and dropped. No task is created or
            // started, so no handler runs.
            if (this.userIdProvider == null) {
                ErrorReporter.report("TextTranslatorOfflineProvider is NULL!");
                return;
            }
            callable = new TranslationTask(this, request, (byte) 4);
        } else {
            // The bridge exists only when a responseObserver was given; otherwise the online call
            // receives null.
            ObserverBridge observerBridge = this.responseObserver == null ? null : new ObserverBridge(this, i, request, (byte) 4);
            RequestBuilder builder = this.requestBuilder;
            callable = new OnlineTranslationCall(this.requestTag, str, this.serviceUrl, this.serviceKey, request, this.clientFactory, observerBridge, builder);
        }
        CancellableTask cancellableTask = CancellableTask.fromCallable(callable);
        // Byte 0 marks the success handler and byte 1 the error handler. Both get the same id,
        // session and request.
        cancellableTask.setCallback(new TranslationResultHandler(this, str, i, request, (byte) 0));
        cancellableTask.setErrorCallback(new TranslationResultHandler(this, str, i, request, (byte) 1));
        // A cancelled task (cancel(int)) calls neither handler, so its batch leaves origins here.
        cancellableTask.setOnCancel(() -> this.origins.remove(request));
        // Registering before start() lets cancel(session) reach the task as soon as it runs.
        // putIfAbsent keeps the session's earlier tasks.
        this.activeRequests.putIfAbsent(i, new java.util.LinkedHashMap());
        ((Map) this.activeRequests.get(i)).put(str, cancellableTask);
        cancellableTask.start();
    }

    // The translate controller's names (Translator) for the same work: see OneTextBatches.

    @Override
    public final void addListener(Object listener) {
        addItem(listener);
    }

    @Override
    public final boolean accepts(TranslationRequest request) {
        return canTranslate(OneTextBatches.of(request));
    }

    @Override
    public final void startTranslation(TranslationRequest request, int session) {
        BatchTranslateRequest batch = OneTextBatches.of(request);
        // The batch is recorded before translate runs. origins compares keys by identity, so only
        // this exact batch object matches.
        this.origins.put(batch, request);
        translate(batch, session);
    }

    @Override
    public final void clear(int session) {
        cancel(session);
    }

    /**
     * Answers through OneTextBatches.translateNow. flag, timestamp and continuation are not used.
     */
    @Override
    public final Object translate(String key, String languageFrom, boolean flag, String languageTo, long timestamp, kotlin.coroutines.Continuation continuation) {
        return OneTextBatches.translateNow(this, key, languageFrom, languageTo);
    }
}
