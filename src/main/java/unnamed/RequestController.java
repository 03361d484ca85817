/*
 * Drives one recognize-and-translate request for the registered OcrPresenter items, reacting only
 * to callbacks whose type is 4. A successful translation is checked by the validator, then
 * prepareTextBreaks splits and joins the node texts and starts pageTask; recognized blocks start
 * responseTask; a response given to onResponseReceived is stored on the pending payload, and
 * dispatchResponse builds one TranslateResult with three stopwatch readings and hands it to every
 * presenter. pendingRequest is the state these methods share, and each one that starts from it
 * reports a null-value failure when it is absent. Failures go through failRequest, which tears
 * down all tasks and listener registrations before reporting an error code to each presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.ocrreq.ResultHandler;

public final class RequestController extends ItemRegistryBase implements TranslationCallback, Observer2 {
    /**
     * Its delegate is used in onError as the OfflinePackagePresenter that reports package status
     * and may start a download.
     */
    public final Wrapper cache;
    /**
     * Recognition session: cancelAll unregisters from it and cancels and clears its three tasks,
     * and onError restarts recognition through it.
     */
    public final OcrRecognitionSession handlerHolder;
    /**
     * The three stopwatches are read in milliseconds when dispatchResponse builds the result;
     * prepareTextBreaks stops expireTimer and starts elapsedTimer, and cancelAll stops all three.
     */
    public final Stopwatch elapsedTimer;
    public final Stopwatch expireTimer;
    public CancellableTask prefetchTask;
    public final Stopwatch pendingTimer;
    /**
     * Payload of the request in flight; dispatchResponse clears it once it has results to deliver,
     * and cancelAll clears it on teardown.
     */
    public RecognitionPayload pendingRequest;
    public final StatsRecorder statsRecorder;
    public final ModelHolder callbacks;
    public final TranslationService connectionManager;
    /**
     * responseTask and pageTask each hold at most one running task: the method that starts one
     * reports "Check failed." and returns instead of starting a second while the field is set.
     */
    public CancellableTask responseTask;
    public CancellableTask pageTask;
    public final TokenValidator validator;

    public RequestController(ModelHolder callbacks, ConfigProvider configProvider, TokenValidator validator, TranslationService connectionManager, OcrRecognitionSession handlerHolder, StatsRecorder statsRecorder, Wrapper cache) {
        super();
        this.callbacks = callbacks;
        this.validator = validator;
        this.connectionManager = connectionManager;
        this.handlerHolder = handlerHolder;
        this.statsRecorder = statsRecorder;
        this.cache = cache;
        this.elapsedTimer = new Stopwatch(0);
        this.pendingTimer = new Stopwatch(0);
        this.expireTimer = new Stopwatch(0);
    }

    /**
     * Attaches the response to the pending payload and tries to dispatch at once; nothing is
     * delivered yet if the payload still lacks results.
     */
    public final void onResponseReceived(Patch result) {
        RecognitionPayload pending = this.pendingRequest;
        if (pending != null) {
            pending.holder = new ResponseHolder(result);
            this.dispatchResponse();
            return;
        }
        ErrorReporter.failNull("Required value was null.");
    }

    /**
     * cancelAll runs first so every task is stopped and pendingRequest cleared before any
     * presenter reacts to the reason code; the cause may be null, as in the validation failures
     * that pass code 5.
     */
    public final void failRequest(int reason, Throwable cause) {
        this.cancelAll();
        Iterator iterator = this.getItems().iterator();
        while (iterator.hasNext()) {
            ((OcrPresenter) iterator.next()).handleError(reason, cause);
        }
    }

    /**
     * Delivers only when the payload has both a response holder and results; if either is missing
     * it returns quietly and leaves pendingRequest set, so a later call can finish. Missing
     * params, by contrast, is reported as a null-value failure after pendingRequest has already
     * been cleared.
     */
    public final void dispatchResponse() {
        RecognitionPayload pending = this.pendingRequest;
        if (pending != null) {
            ResponseHolder holder = pending.holder;
            if (holder != null) {
                Patch response = holder.response;
                List results = pending.results;
                if (results != null) {
                    // Clearing the payload before notifying presenters means a second dispatch
                    // call finds no payload and cannot deliver the same result twice.
                    this.pendingRequest = null;
                    int elapsed = InteropUtils.normalizeAngle(pending.requestTime - pending.responseTime);
                    ActionParams params = pending.params;
                    if (params != null) {
                        List tags = pending.tags;
                        String sourceLang = pending.sourceLang;
                        String targetLang = pending.targetLang;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // Null tags become an empty list and null language strings become "", so
                        // presenters never receive null for those three fields.
                        TranslateResult result = new TranslateResult(
                                elapsed,
                                pending.offline,
                                params,
                                response,
                                pending.flags,
                                results,
                                tags == null ? kotlin.collections.EmptyList.INSTANCE : tags,
                                sourceLang == null ? "" : sourceLang,
                                targetLang == null ? "" : targetLang,
                                this.elapsedTimer.elapsed(unit),
                                this.pendingTimer.elapsed(unit),
                                this.expireTimer.elapsed(unit)
                        );
                        // getItems() must return an ArrayList here; each presenter first stores
                        // the result in its pendingResults map under a key built from the result's
                        // key and index, then applies it with false.
                        ArrayList items = (ArrayList) this.getItems();
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            OcrPresenter presenter = (OcrPresenter) items.get(index);
                            index++;
                            CacheKey3 key = new CacheKey3(result.key, result.index);
                            presenter.pendingResults.put(key, result);
                            presenter.applyResult(result, false);
                        }
                    } else {
                        ErrorReporter.failNull("Required value was null.");
                    }
                }
            }
            return;
        }
        ErrorReporter.failNull("Required value was null.");
    }

    /**
     * Rejects nodes the validator finds invalid with code 5, builds source and target strings from
     * the nodes whose texts split into exactly as many "<wbr>" parts as they have segments, stores
     * them on the payload, and starts pageTask to prepare text for the given locale.
     */
    public final void prepareTextBreaks(String locale, float offset) {
        RecognitionPayload pending = this.pendingRequest;
        if (pending == null) {
            ErrorReporter.failNull("Required value was null.");
            return;
        }
        List nodes = pending.nodes;
        if (nodes == null) {
            ErrorReporter.failNull("Required value was null.");
            return;
        }
        if (!this.validator.isValid(nodes)) {
            this.failRequest(5, null);
            return;
        }
        ArrayList<kotlin.Pair> sourceSplit = new ArrayList<>();
        for (TranslatableNode translatableNode : (List<TranslatableNode>) nodes) {
            List segments = translatableNode.segments;
            if (segments == null) {
                continue;
            }
            String sourceText = translatableNode.sourceText;
            if (sourceText == null) {
                continue;
            }
            String targetText = translatableNode.targetText;
            if (targetText == null) {
                continue;
            }
            // Example: "ab<wbr>cd" splits into ["ab", "cd"]; with two segments and a target that
            // also splits into two parts the node is kept, while with three segments it is skipped
            // without error. A text with no "<wbr>" splits into one part.
            List sourceParts = kotlin.text.StringsKt.split(sourceText, new String[] { "<wbr>" }, false, 0);
            List targetParts = kotlin.text.StringsKt.split(targetText, new String[] { "<wbr>" }, false, 0);
            if (sourceParts.size() == segments.size() && targetParts.size() == segments.size()) {
                String joinedTarget = kotlin.collections.CollectionsKt.joinToString(targetParts, " ", "", "", -1, "...", new JoinFunction((byte) 17));
                String joinedSource = kotlin.collections.CollectionsKt.joinToString(sourceParts, " ", "", "", -1, "...", new JoinFunction((byte) 18));
                // Each pair holds the joined target first and the joined source second; the two
                // joins below reduce the same pair list, one into the string stored as sourceLang
                // and one into the string stored as targetLang.
                sourceSplit.add(new kotlin.Pair(joinedTarget, joinedSource));
            }
        }
        String sourceLangString = kotlin.collections.CollectionsKt.joinToString(sourceSplit, " ", "", "", -1, "...", new JoinFunction((byte) 19));
        String targetLangString = kotlin.collections.CollectionsKt.joinToString(sourceSplit, " ", "", "", -1, "...", new JoinFunction((byte) 20));
        // The field is read again rather than reusing pending; a null here only skips storing the
        // two strings.
        RecognitionPayload current = this.pendingRequest;
        if (current != null) {
            current.sourceLang = sourceLangString;
        }
        if (current != null) {
            current.targetLang = targetLangString;
        }
        // Timers and the ratio change before the pageTask check, so they are updated even when a
        // running task blocks the new one.
        this.expireTimer.stop();
        this.elapsedTimer.start();
        // Example: an offset of 2.0 gives a ratio of 0.5; an offset of 0 gives float infinity
        // rather than an exception.
        this.statsRecorder.ratio = 1.0f / offset;
        if (!(this.pageTask == null)) {
            ErrorReporter.report("Check failed.");
            return;
        }
        // The task is stored only after start(), with its result, error and cancel handlers all
        // wired back to this controller.
        CancellableTask task = CancellableTask.fromCallable(new TextPrepareTask(this, locale, nodes, (byte) 1));
        task.setCallback(new FunctionAdapter(this, (byte) 1));
        task.setErrorCallback(new ErrorConsumer(this, (byte) 1));
        task.setOnCancel(new CancelHandler(this, (byte) 1));
        task.start();
        this.pageTask = task;
    }

    /**
     * Stops every timer, cancels this controller's three tasks, unregisters from the translation
     * service and the recognition session, cancels and clears the session's three tasks, and drops
     * all pending callbacks on the session's main handler, since a null token matches every
     * message. The cancel(4) call uses the same type code the callbacks filter on.
     */
    public final void cancelAll() {
        this.elapsedTimer.stop();
        this.pendingTimer.stop();
        this.expireTimer.stop();
        CancellableTask prefetchTask = this.prefetchTask;
        if (prefetchTask != null) {
            prefetchTask.cancel();
        }
        CancellableTask responseTask = this.responseTask;
        if (responseTask != null) {
            responseTask.cancel();
        }
        CancellableTask pageTask = this.pageTask;
        if (pageTask != null) {
            pageTask.cancel();
        }
        TranslationService connectionManager = this.connectionManager;
        connectionManager.removeItem(this);
        connectionManager.cancel(4);
        OcrRecognitionSession session = this.handlerHolder;
        session.removeItem(this);
        CancellableTask recognitionTask = session.ocrTask;
        if (recognitionTask != null) {
            recognitionTask.cancel();
            session.ocrTask = null;
        }
        CancellableTask retryTask = session.retryTask;
        if (retryTask != null) {
            retryTask.cancel();
            session.retryTask = null;
        }
        CancellableTask fallbackTask = session.fallbackTask;
        if (fallbackTask != null) {
            fallbackTask.cancel();
            session.fallbackTask = null;
        }
        session.mainHandler.removeCallbacksAndMessages(null);
        this.pendingRequest = null;
    }

    @Override
    public final void onOcrResult(int type, ImageRequest3 request, OcrData result) { }

    @Override
    public final void onTranslationError(int type, BatchTranslateRequest error, Throwable it) {
        // Only type 4 is handled; the translation error is passed on as the cause with code 5.
        switch (type) {
            case 4: {
                this.failRequest(5, it);
            }
            default: {}
        }
    }

    @Override
    public final void onTranslateResult(int type, ImageRequest3 request, OcrData it) {
        // Null data and an empty block list both fail with code 9; otherwise the controller stops
        // listening to the recognition session and starts responseTask on the blocks, giving the
        // data itself to the result handler.
        switch (type) {
            case 4: {
                List blocks;
                if (it != null) {
                    blocks = it.blocks;
                } else {
                    blocks = null;
                }
                if (blocks != null && !blocks.isEmpty()) {
                    this.handlerHolder.removeItem(this);
                    if (!(this.responseTask == null)) {
                        ErrorReporter.report("Check failed.");
                        return;
                    }
                    CancellableTask task = CancellableTask.fromCallable(new PageFetchTask(this, blocks, (byte) 0));
                    task.setCallback(new ResultHandler(it, this, (byte) 1));
                    task.setErrorCallback(new ErrorConsumer(this, (byte) 0));
                    task.setOnCancel(new CancelHandler(this, (byte) 0));
                    task.start();
                    this.responseTask = task;
                } else {
                    this.failRequest(9, null);
                }
            }
            default: {}
        }
    }

    @Override
    public final void onError(int type, ImageRequest3 request, Throwable error) {
        if (type != 4) {
            return;
        }
        RecognitionPayload pending = this.pendingRequest;
        if (pending != null) {
            ImageRequest3 imageRequest = pending.imageRequest;
            OfflineProvider source = this.cache.delegate;
            // Retry once when the language package is usable.
            if (!imageRequest.flipped && imageRequest.mimeType == null) {
                String language = imageRequest.path;
                ActionParams pair = new ActionParams(language, language);
                OfflinePackagePresenter registry = (OfflinePackagePresenter) source;
                int state = registry.getPackageStatus(pair, 1);
                if (state != 2 && state != 3 && state != 4 && state != 5 && registry.startDownloadIfAllowed(pair, 1)) {
                    // The copy replaces the payload's request before recognition restarts, so the
                    // next error handled here sees the flipped copy.
                    ImageRequest3 copy = pending.imageRequest.copy();
                    copy.flipped = true;
                    ImageRequest3 retry = pending.imageRequest = copy;
                    this.handlerHolder.startRecognition(type, retry);
                    return;
                }
            }
            // Example: a first error that cannot be retried fails with code 3, and an error on a
            // request whose flipped flag is set fails with code 4.
            this.failRequest(!pending.imageRequest.flipped ? 3 : 4, error);
            return;
        }
        ErrorReporter.failNull("Required value was null.");
    }

    @Override
    public final void onTranslateSuccess(int type, BatchTranslateRequest result, TextResult it) {
        switch (type) {
            case 4: {
                // A null result and a token mismatch both fail with code 5; on success the
                // controller stops listening to the translation service before preparing text
                // breaks, passing result.toLang and the payload's flags as the offset.
                if (it == null) {
                    this.failRequest(5, null);
                } else {
                    RecognitionPayload pending = this.pendingRequest;
                    if (pending == null) {
                        ErrorReporter.failNull("Required value was null.");
                        return;
                    }
                    List nodes = pending.nodes;
                    if (nodes == null) {
                        ErrorReporter.failNull("Required value was null.");
                        return;
                    }
                    if (!this.validator.matchesTokens(it.getEntries(), nodes)) {
                        this.failRequest(5, null);
                        return;
                    }
                    this.connectionManager.removeItem(this);
                    this.prepareTextBreaks(result.toLang, pending.flags);
                }
            }
            default: {}
        }
    }
}
