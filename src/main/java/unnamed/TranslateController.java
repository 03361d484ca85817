/*
 * Drives one session's translations: translate() starts a text translation on either the primary
 * or the LLM translator, a dictionary lookup and, on request, an examples lookup, and remembers
 * each in activeStream, pendingDictionary or pendingExamples. Results arrive later through the
 * callback methods, which ignore any session other than sessionId, store the result on the
 * matching holder and pass it to every registered TranslateListener. Because the holders keep
 * finished results, calling translate again with an equal request replays the stored result
 * instead of asking again. translateDelayed debounces input by cancelling pending work and posting
 * a run after delayMs, and failures can post retries the same way. The constructor registers this
 * object with the stores and translators, and destroy cancels pending work and removes those
 * registrations where it can reach them.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import okhttp3.Headers;
import android.os.Handler;

import java.util.Iterator;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateController extends ItemRegistryBase implements Destroyable, TranslateResultCallback, ExamplesResultCallback, TranslationStreamCallback {
    /**
     * Examples analytics state: translate sets started to true when it replays stored examples and
     * to false before a fresh load, and onExamplesReceived reports examples_received only while it
     * is false.
     */
    public final StartOnceHolder exampleSession;
    public final byte flags;
    public final OptionsStore optionsStore;
    public final SearchViewModel searchViewModel;
    public final DictionaryStore dictionaryStore;
    public final ExampleStore exampleStore;
    /**
     * Key and result of the last examples lookup; flag turns true once onExamplesReceived has
     * stored a result, which is what allows a replay.
     */
    public PendingLookup pendingExamples;
    /**
     * onTextFetched fills this holder only when it is already set; while it is null, fetched text
     * is dropped.
     */
    public PendingLookup pendingSentence;
    /**
     * Params and result of the last dictionary lookup, replayed by translate when flag is set and
     * the params are equal.
     */
    public PendingLookup pendingDictionary;
    /** The suggestion or examples lookup SuggestTask started last, with its result once done. */
    public PendingExamples pendingSuggestions;
    /**
     * Milliseconds onRequestCompleted waits before posting its retry task after a failed outcome.
     */
    public final short retryDelayMs;
    public final ConfigLoader translateSettings;
    public final byte sessionId;
    public final TranslateCache translateCache;
    public final DictionaryRepository dictionaryRepository;
    /**
     * Milliseconds translateDelayed waits before running a translation.
     */
    public final short delayMs;
    public final Translator primaryTranslator;
    public final Translator llmTranslator;
    public final OfflineProvider errorPolicy;
    public final PrefsStore settings;
    public final TextNormalizer textNormalizer = new TextNormalizer((byte) 3);
    public final TextCleaner textCleaner = new TextCleaner();
    /**
     * Holds the debounced runs from translateDelayed; hasPendingRequest and cancelPending both
     * look at it.
     */
    public final Handler mainHandler;
    /**
     * onRequestCompleted clears only this handler before posting its retry, so a debounced run
     * queued on mainHandler survives a retry.
     */
    public final Handler delayHandler;
    public final StateHolder stateHolder;
    /**
     * Query in first and outcome in second; refreshRequest and onRequestCompleted do nothing while
     * it is null.
     */
    public TaggedHolder2 activeRequest;
    /**
     * The text translation last started: source query, built request, kept response, active while
     * running, completed once a response came, and ai when the LLM translator was chosen.
     */
    public ActiveStream activeStream;
    /**
     * Same role as exampleSession, for the dictionary lookup and the dict_received event.
     */
    public final StartOnceHolder dictionarySession;

    /**
     * Narrows sessionID to byte and the delays to short, and callbacks are matched against the
     * narrowed session value; the LLM translator may be null and is then neither registered nor
     * chosen.
     */
    public TranslateController(int sessionID, int delayMs, int retryDelayMs, int flags, PrefsStore settings, DictionaryStore dictionaryStore, ExampleStore exampleStore, TranslateCache cache, DictionaryRepository dictionaryRepo, Translator remoteSource, Translator localSource, SearchViewModel router, OptionsStore optionsStore, ConfigLoader supportedLangs, OfflineProvider offlineProvider, StartOnceHolder dictionarySession, StartOnceHolder exampleSession) {
        this.mainHandler = HandlerFactory.createHandler();
        this.delayHandler = HandlerFactory.createHandler();
        StateHolder holder = new StateHolder();
        holder.value = new SdkInitializer((byte) 18);
        this.stateHolder = holder;
        this.sessionId = (byte) sessionID;
        this.delayMs = (short) delayMs;
        this.retryDelayMs = (short) retryDelayMs;
        this.flags = (byte) flags;
        this.settings = settings;
        this.dictionaryStore = dictionaryStore;
        this.exampleStore = exampleStore;
        this.translateSettings = supportedLangs;
        this.translateCache = cache;
        this.dictionaryRepository = dictionaryRepo;
        this.primaryTranslator = remoteSource;
        this.llmTranslator = localSource;
        this.searchViewModel = router;
        this.optionsStore = optionsStore;
        this.errorPolicy = offlineProvider;
        this.dictionarySession = dictionarySession;
        this.exampleSession = exampleSession;
        // Each callback these registrations enable first compares its session with sessionId and
        // ignores any other.
        dictionaryStore.addListener(this);
        exampleStore.addListener(this);
        cache.addListener(this);
        dictionaryRepo.addListener(this);
        remoteSource.addListener(this);
        if (localSource != null) {
            localSource.addListener(this);
        }
    }

    /**
     * Removes every queued run from both handlers (a null token matches all), cancels and
     * unregisters the dictionary store's task for this session, and asks the other collaborators
     * to drop this session's work. The stored holders are kept, so a later equal request can still
     * replay finished results.
     */
    public final void cancelPending() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.delayHandler.removeCallbacksAndMessages(null);
        SparseArrayCompat registry = this.dictionaryStore.registry;
        byte session = this.sessionId;
        CancellableTask task = (CancellableTask) registry.get(session);
        if (task != null) {
            task.cancel();
        }
        // The entry is removed even when no task was found, so no mapping for this session is left
        // behind.
        registry.remove(session);
        this.translateCache.cancelPending(session);
        this.dictionaryRepository.cancelPending(session);
        this.primaryTranslator.clear(session);
        Translator llm = this.llmTranslator;
        if (llm != null) {
            llm.clear(session);
        }
        this.exampleStore.cancelPending(session);
    }

    /**
     * Re-runs translate with the active request's query, which itself fires onTranslateStarted,
     * and then tells listeners loading finished.
     */
    public final void refreshRequest(int session) {
        if (session == this.sessionId) {
            TaggedHolder2 request = this.activeRequest;
            if (request != null) {
                this.translate((TranslateQuery) request.first);
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onLoadingFinished();
                }
            }
        }
    }

    /**
     * True while either handler has a queued message with what 0, which includes runnables posted
     * with postDelayed, or while the active stream is still running. For example, right after
     * translateDelayed posts its task this is true; once the task has run and translationResult
     * has arrived, with nothing else queued, it is false.
     */
    public final boolean hasPendingRequest() {
        return !this.mainHandler.hasMessages(0) && !this.delayHandler.hasMessages(0) ? this.activeStream != null && this.activeStream.active ? true : false : true;
    }

    /**
     * Stores the fetched text on the pending sentence holder and marks it done before passing the
     * text to listeners.
     */
    public final void onTextFetched(int session, TextHolder text) {
        if (session == this.sessionId) {
            PendingLookup sentence = this.pendingSentence;
            if (sentence != null) {
                sentence.value = text;
                sentence.flag = true;
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onFetched(text);
                }
            }
        }
    }

    /**
     * Keeps the suggestions on the pending lookup and marks it done, then hands them to the
     * listeners with the lookup's request. Null suggestions (the lookup failed) clear what the
     * listeners show. Ignored when no lookup is pending.
     */
    public final void showSuggestions(int session, FirstSecondPair suggestions) {
        if (session == this.sessionId) {
            PendingExamples pending = this.pendingSuggestions;
            if (pending != null) {
                pending.result = suggestions;
                pending.done = true;
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onSuggestions(pending.request, suggestions);
                }
            }
        }
    }

    /**
     * Keeps the examples on the pending lookup and marks it done, so an equal request replays
     * them, then hands them to the listeners with the lookup's request. Null examples (the lookup
     * failed) clear what the listeners show. Ignored when no lookup is pending.
     */
    public final void showExamples(int session, PredictionSummary examples) {
        if (session == this.sessionId) {
            PendingExamples pending = this.pendingSuggestions;
            if (pending != null) {
                pending.result = examples;
                pending.done = true;
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onExamples(pending.request, examples);
                }
            }
        }
    }

    /**
     * Marks the active request finished and keeps its outcome. A non-null outcome that isn't a
     * success clears delayHandler and posts a type 1 SuggestTask after retryDelayMs, while a null
     * or successful outcome translates the query at once; listeners hear of the completion in both
     * cases, after the retry is posted or translate has run.
     */
    public final void onRequestCompleted(int session, Outcome outcome) {
        if (session == this.sessionId) {
            TaggedHolder2 request = this.activeRequest;
            if (request != null) {
                request.flag = true;
                request.second = outcome;
                TranslateQuery source = (TranslateQuery) request.first;
                if (outcome != null && !outcome.isSuccess()) {
                    Handler handler = this.delayHandler;
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new SuggestTask(this, source, (byte) 1), (long) this.retryDelayMs);
                } else {
                    this.translate(source);
                }
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onTranslationComplete(source, outcome);
                }
            }
        }
    }

    /**
     * Cuts the text to limit characters when limit is positive and smaller than the text length,
     * then passes it through TextUtils3's code point, cleaning and last-words steps before copying
     * it into a new query. For example "hello world" with limit 5 becomes "hello" before those
     * steps, while a limit of 0 keeps the whole text.
     */
    public final TranslateQuery truncateSource(TranslateQuery data) {
        String text = data.getText();
        int limit = data.limit;
        if (limit > 0 && limit < text.length()) {
            text = text.substring(0, limit);
        }
        TranslateQuery.Builder builder = new TranslateQuery.Builder();
        builder.copyFrom(data);
        builder.setText(TextUtils3.truncateToLastWords(TextUtils3.cleanText(TextUtils3.stripInvalidCodePoints(text, true)), true));
        return builder.build();
    }

    @Override
    public final void onStateChanged(int session) {
        // Forwards the start only while an examples lookup is pending, so listeners never see an
        // examples start without a holder to receive its result.
        if (session == this.sessionId && this.pendingExamples != null) {
            Iterator iterator = this.getItems().iterator();
            while (iterator.hasNext()) {
                Object listener = iterator.next();
                ((TranslateListener) listener).onExamplesStarted();
            }
        }
    }

    /**
     * Runs in three parts: the text translation only when data.complete is set, the dictionary
     * lookup always, and the examples lookup only when data.withExamples is set. Each part first
     * checks its stored holder and replays an equal finished request instead of starting new work.
     */
    public final void translate(TranslateQuery data) {
        EventKey lookupTrace = EventKey.lookupTrace;
        EventKey dictionaryTrace = EventKey.dictionaryTrace;
        boolean complete = data.complete;
        byte session = this.sessionId;
        // The replay branch breaks out of this block, skipping the new translation while still
        // running the dictionary and examples parts below.
        translation:
        {
            if (complete) {
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onTextChanged(data);
                }
                PrefsStore settings = this.settings;
                Translator llm = this.llmTranslator;
                boolean useLlm = true;
                // The LLM is used only when the feature flag check is false, an LLM translator
                // exists and the view model's current mode is LLM; otherwise the primary
                // translator handles the request.
                if (FeatureFlags2.isEnabled(settings) || llm == null || this.searchViewModel.currentState.getValue() != TranslationMode.LLM) {
                    useLlm = false;
                }
                String text = data.getText();
                // Removes tabs, strips invalid code points, trims and normalizes whitespace; the
                // dictionary and examples parts repeat this cleanup on the original text, but only
                // this part applies the length cut.
                String clean = TextUtils3.normalizeWhitespace(TextUtils3.stripInvalidCodePoints(text.replace("\t", ""), false).trim());
                // A negative value turns the cut off.
                int maxLength = this.translateSettings.getConfig().trConfig.layoutType;
                if (!TextUtils3.isBlank(clean) && maxLength >= 0 && clean.length() > maxLength) {
                    String split = clean.substring(0, maxLength);
                    // If the first dropped character is a space, the cut already ends on a word;
                    // otherwise it falls back to the last space, or stays a hard cut when there is
                    // none. For example "good morning all" with a limit of 7 gives "good mo", and
                    // since index 7 is 'r' it becomes "good"; with a limit of 4, index 4 is a
                    // space, so "good" is kept directly.
                    if (clean.charAt(maxLength) != ' ') {
                        // cut back to the last whole word
                        int lastSpace = split.lastIndexOf(32);
                        clean = lastSpace != -1 ? split.substring(0, lastSpace) : split;
                    } else {
                        clean = split;
                    }
                }
                // The limit is the configured value plus 512, and it is sent only on LLM requests.
                int maxChars = this.optionsStore.config.getInt(67, "llm_options") + 512;
                String srcLang = data.sourceLang;
                String tgtLang = data.targetLang;
                // A model override comes from settings only for en to ru or ru to en; any other
                // pair gets an empty one, and the override is sent only when the primary
                // translator is used.
                String modelOverride = "en".equals(srcLang) && "ru".equals(tgtLang) ? settings.getString("translate_model_en_ru", "")
                        : "ru".equals(srcLang) && "en".equals(tgtLang) ? settings.getString("translate_model_ru_en", "") : "";
                TranslateQuery.Builder builder = new TranslateQuery.Builder();
                builder.copyFrom(data);
                builder.setText(clean);
                builder.maxChars = maxChars;
                builder.modelOverride = modelOverride;
                TranslateQuery prepared = builder.build();
                TranslationRequestBuilder requestBuilder = new TranslationRequestBuilder(prepared.sourceLang, prepared.targetLang, prepared.getText());
                String model = prepared.model;
                if (!TextUtils3.isNullOrEmpty(model)) {
                    requestBuilder.setModel(model);
                }
                // The request carries the query's offline flag, and the replay check below
                // compares whole built requests for equality.
                requestBuilder.setPending(prepared.offline);
                requestBuilder.setHtmlFormat("html".equals(null));
                if (useLlm) {
                    requestBuilder.setMaxChars(prepared.maxChars);
                } else {
                    requestBuilder.setModelOverride(prepared.modelOverride);
                }
                TranslationRequest request = requestBuilder.build();
                ActiveStream stream = this.activeStream;
                // Replays only when the last stream finished, its request equals this one, a
                // response was kept and it came from the same translator kind, so switching modes
                // forces a new request even for equal text.
                if (stream != null && stream.completed && request.equals((TranslationRequest) stream.request)) {
                    ActiveStream cached = this.activeStream;
                    PairLike response = cached.response;
                    if (response != null && useLlm == cached.ai) {
                        this.translationResult(session, (TranslationRequest) cached.request, response);
                        break translation;
                    }
                }
                Translator primary = this.primaryTranslator;
                primary.clear(session);
                if (llm != null) {
                    llm.clear(session);
                }
                Translator translator = llm;
                if (!useLlm || llm == null) {
                    translator = primary;
                }
                // A refused request reaches listeners as a null result labelled "ai" or "fast",
                // and activeStream keeps the previous stream.
                if (!translator.accepts(request)) {
                    Iterator listeners = this.getItems().iterator();
                    while (listeners.hasNext()) {
                        Object listener = listeners.next();
                        ((TranslateListener) listener).onTranslationResult(data, useLlm ? "ai" : "fast", null);
                    }
                } else {
                    // The new stream replaces the old one before the translator starts, so the
                    // result that arrives for this session is stored on it and labelled with the
                    // chosen kind.
                    ActiveStream newStream = new ActiveStream(data, request);
                    this.activeStream = newStream;
                    newStream.active = true;
                    newStream.ai = useLlm;
                    translator.startTranslation(request, session);
                }
            }
        }
        // Fires on every call, including replays and calls with complete unset.
        Iterator iterator = this.getItems().iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((TranslateListener) listener).onTranslateStarted();
        }
        TranslateQuery.Builder dictionaryBuilder = new TranslateQuery.Builder();
        dictionaryBuilder.copyFrom(data);
        String dictionaryText = data.getText();
        dictionaryBuilder.setText(TextUtils3.normalizeWhitespace(TextUtils3.stripInvalidCodePoints(dictionaryText.replace("\t", ""), false).trim()));
        TranslateQuery dictionaryData = dictionaryBuilder.build();
        // The key combines a language value from CommonUtils with the cleaned text and the
        // language pair; an equal key replays the stored dictionary result.
        ParamsKey paramsBuilder = new ParamsKey(ru.yandex.common.utils.CommonUtils.getLanguage2(), dictionaryData.getText(), dictionaryData.sourceLang, dictionaryData.targetLang);
        paramsBuilder.resetCode();
        paramsBuilder.setPending(dictionaryData.offline);
        ImmutableParams params = paramsBuilder.toImmutable();
        PendingLookup dictionary = this.pendingDictionary;
        StartOnceHolder dictSession = this.dictionarySession;
        // Setting started to true before replaying keeps onResult from reporting dict_received a
        // second time.
        if (dictionary != null && dictionary.flag && params.equals((ImmutableParams) dictionary.host)) {
            dictSession.started.set(true);
            PendingLookup current = this.pendingDictionary;
            this.onResult(session, (ImmutableParams) current.host, (TranslationResultState) current.value);
        } else {
            DictionaryRepository repository = this.dictionaryRepository;
            // An uncached key that cannot be loaded gets a null result at once, an uncached
            // loadable key starts a task, and a cached key is read with loadFromCache. Both
            // loading paths reset the holder and the started flag and start both traces, of which
            // onResult stops dictionaryTrace.
            repository.cancelPending(session);
            if (!repository.isCached(params)) {
                if (repository.canLoad(params)) {
                    this.pendingDictionary = new PendingLookup(params);
                    dictSession.started.set(false);
                    Typography.getInstance().startTracking(dictionaryTrace);
                    Typography.getInstance().startTracking(lookupTrace);
                    // Cancels and checks canLoad once more right before building the task. The
                    // task is stored in repository.tasks under the session so that a later
                    // cancelPending can reach it, with a type 0 callback for the result and a type
                    // 1 callback for the error.
                    repository.cancelPending(session);
                    if (repository.canLoad(params)) {
                        CancellableTask task = CancellableTask.fromCallable(repository.createCallable(session, params, false));
                        task.setCallback(new DictionaryTaskCallback(repository, session, params, (byte) 0));
                        task.setErrorCallback(new DictionaryTaskCallback(repository, session, params, (byte) 1));
                        repository.tasks.put(session, task);
                        task.start();
                    }
                } else {
                    Iterator listeners = this.getItems().iterator();
                    while (listeners.hasNext()) {
                        Object listener = listeners.next();
                        ((TranslateListener) listener).onDictionaryResult(params, null);
                    }
                }
            } else {
                this.pendingDictionary = new PendingLookup(params);
                dictSession.started.set(false);
                Typography.getInstance().startTracking(dictionaryTrace);
                Typography.getInstance().startTracking(lookupTrace);
                repository.loadFromCache(params, session);
            }
        }
        if (data.withExamples) {
            TranslateQuery.Builder examplesBuilder = new TranslateQuery.Builder();
            examplesBuilder.copyFrom(data);
            String examplesText = data.getText();
            examplesBuilder.setText(TextUtils3.normalizeWhitespace(TextUtils3.stripInvalidCodePoints(examplesText.replace("\t", ""), false).trim()));
            TranslateQuery examplesData = examplesBuilder.build();
            ParamsKey1 keyBuilder = new ParamsKey1(ru.yandex.common.utils.CommonUtils.getLanguage2(), examplesData.getText(), examplesData.sourceLang, examplesData.targetLang);
            // Synonyms and samples are switched on in the key, and onExamplesReceived later copies
            // them from the key onto the received info.
            keyBuilder.assertCode();
            keyBuilder.setPending(examplesData.offline);
            keyBuilder.enableSynonyms();
            keyBuilder.enableSamples();
            ExamplesKey key = keyBuilder.build();
            PendingLookup examples = this.pendingExamples;
            StartOnceHolder examplesSession = this.exampleSession;
            // Returning right after the replay skips nothing, since the examples part is the last
            // step of translate.
            if (examples != null && examples.flag && key.equals((ExamplesKey) examples.host)) {
                examplesSession.started.set(true);
                PendingLookup current = this.pendingExamples;
                this.onExamplesReceived(session, (ExamplesKey) current.host, (MetadataInfo) current.value);
                return;
            }
            ExampleStore store = this.exampleStore;
            store.cancelPending(session);
            // When the store reports no cached entry, listeners get a null result and no lookup
            // starts; only a cached key is loaded.
            if (!store.isCached(key)) {
                Iterator listeners = this.getItems().iterator();
                while (listeners.hasNext()) {
                    Object listener = listeners.next();
                    ((TranslateListener) listener).onExamplesResult(key, null);
                }
            } else {
                this.pendingExamples = new PendingLookup(key);
                examplesSession.started.set(false);
                Typography.getInstance().startTracking(EventKey.examplesTrace);
                store.load(key, session);
            }
        }
    }

    /**
     * Cancels all pending work of this session, then posts a type 0 SuggestTask after delayMs.
     * Since each call clears mainHandler first, only the last of several quick calls runs: three
     * calls 100 ms apart with a delay of 500 ms run once, 500 ms after the third.
     */
    public final void translateDelayed(TranslateQuery data) {
        this.cancelPending();
        this.mainHandler.postDelayed(new SuggestTask(this, data, (byte) 0), (long) this.delayMs);
    }

    /**
     * Marks the stream stopped, then picks one of three outcomes: a rate-limit reply schedules a
     * delayed retry, a failed online request retries offline when the offline package status
     * allows, and anything else tells listeners of the failure.
     */
    @Override
    public final void translationError(int session, TranslationRequest request, Throwable error) {
        if (session == this.sessionId) {
            ActiveStream stream = this.activeStream;
            if (stream != null) {
                stream.active = false;
                TranslateQuery source = stream.source;
                limitCheck:
                {
                    if (error instanceof ServerException) {
                        HttpResponse2 response = ((ServerException) error).response;
                        if (response != null) {
                            HttpResponse2 httpResponse = (HttpResponse2) response;
                            Headers headers = httpResponse.headers;
                            // Only an HTTP 400 whose limit status header is "reached" and whose
                            // reset-time header is numeric counts as a limit. The reset time is in
                            // seconds, so 60 becomes a ReachedLimit of 60000 ms; a reset time that
                            // isn't a number leaves the block and falls through to the offline
                            // check.
                            if (httpResponse.statusCode == 400) {
                                String status = headers.get("X-Trnsl-Limit-Status");
                                String resetTime = headers.get("X-Trnsl-Limit-Reset-Time");
                                if (status != null && resetTime != null && status.equals("reached")) {
                                    long resetSeconds;
                                    try {
                                        resetSeconds = Long.parseLong(resetTime);
                                    } catch (NumberFormatException e) {
                                        break limitCheck;
                                    }
                                    this.searchViewModel.onResult(new ReachedLimit(resetSeconds * 1000L));
                                    this.translateDelayed(source);
                                    return;
                                }
                            }
                        }
                    }
                }
                // An online query is copied with offline set and retried through translateDelayed
                // when the package status for its language pair is 1 or 6; an offline query, or
                // any other status, reports the failure.
                TranslateQuery current = this.activeStream.source;
                if (!current.offline) {
                    TranslateQuery.Builder builder = new TranslateQuery.Builder();
                    builder.copyFrom(current);
                    builder.offline = true;
                    TranslateQuery pendingData = builder.build();
                    ActionParams params = pendingData.getLanguagePair();
                    int packageStatus = ((OfflinePackagePresenter) this.errorPolicy).getPackageStatus(params, 5);
                    if (packageStatus == 1 || packageStatus == 6) {
                        this.translateDelayed(pendingData);
                        return;
                    }
                }
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onTranslationFailed(this.activeStream.source);
                }
            }
        }
    }

    @Override
    public final void onResult(int session, ImmutableParams params, TranslationResultState result) {
        // Stores the result and marks the lookup done so translate can replay it. dict_received is
        // reported only for a fresh lookup, while started is false; a replay sets started first
        // and so reports nothing.
        if (session == this.sessionId) {
            PendingLookup dictionary = this.pendingDictionary;
            if (dictionary != null) {
                dictionary.value = result;
                dictionary.flag = true;
                StartOnceHolder dictSession = this.dictionarySession;
                if (!dictSession.started.get()) {
                    Typography.getInstance().stopTracking(EventKey.dictionaryTrace);
                    TranslateAnalytics analytics = dictSession.source;
                    ArrayMap eventParams = Analytics.newParams(analytics, 0);
                    eventParams.put("ucid", analytics.ucidProvider.getUcid());
                    Analytics.putAndReport(eventParams, "sid", TranslateApp.sessionId, "dict_received", eventParams);
                }
                Iterator iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    ((TranslateListener) listener).onDictionaryResult(params, result);
                }
            }
        }
    }

    @Override
    public final void onExamplesReceived(int session, ExamplesKey key, MetadataInfo info) {
        // Reports examples_received only while started is false, as a fresh load in translate
        // leaves it. A null info is stored too, and only a non-null info gets the key's synonyms
        // and samples.
        if (session == this.sessionId && this.pendingExamples != null) {
            StartOnceHolder examplesSession = this.exampleSession;
            if (!examplesSession.started.get()) {
                Typography.getInstance().stopTracking(EventKey.examplesTrace);
                TranslateAnalytics analytics = examplesSession.source;
                ArrayMap eventParams = Analytics.newParams(analytics, 0);
                eventParams.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putAndReport(eventParams, "sid", TranslateApp.sessionId, "examples_received", eventParams);
            }

            PendingLookup examples = this.pendingExamples;
            examples.value = info;
            examples.flag = true;
            if (info != null) {
                info.synonyms = key.getSynonyms();
                info.samples = key.getSamples();
            }

            Iterator iterator = this.getItems().iterator();
            while (iterator.hasNext()) {
                Object listener = iterator.next();
                ((TranslateListener) listener).onExamplesResult(key, info);
            }
        }
    }

    @Override
    public final void onError(int session) {
        // Forwarded only while a dictionary lookup is pending.
        if (session == this.sessionId && this.pendingDictionary != null) {
            Iterator iterator = this.getItems().iterator();
            while (iterator.hasNext()) {
                Object listener = iterator.next();
                ((TranslateListener) listener).onError();
            }
        }
    }

    @Override
    public final void translationResult(int session, TranslationRequest request, PairLike response) {
        // Keeps the response on the stream and marks it completed, which is what lets translate
        // replay it for an equal request.
        if (session != this.sessionId || this.activeStream == null) {
            return;
        }

        ActiveStream stream = this.activeStream;
        stream.response = response;
        stream.active = false;
        stream.completed = true;
        String mode = stream.ai ? "ai" : "fast";
        SearchViewModel viewModel = this.searchViewModel;
        // A homonyms response sends its result to the view model and reaches listeners only as
        // stream progress with its extras, never as a translation result.
        if (response instanceof HomonymsResponse) {
            HomonymsResponse homonymsResponse = (HomonymsResponse) response;
            viewModel.onResult(homonymsResponse.getResult());
            Iterator iterator = this.getItems().iterator();
            while (iterator.hasNext()) {
                Object listener = iterator.next();
                ((TranslateListener) listener).onStreamProgress(this.activeStream.source, mode, homonymsResponse.getExtras());
            }

            return;
        }

        TextResult textResult;
        // A LangText yields its text result, a SourceTargetPair sends its target to the view model
        // and its source to listeners, and any other response gives listeners a null result.
        if (response instanceof LangText) {
            textResult = ((LangText) response).getTextResult();
        } else if (response instanceof SourceTargetPair) {
            SourceTargetPair pair = (SourceTargetPair) response;
            viewModel.onResult(pair.getTarget());
            textResult = pair.getSource();
        } else {
            textResult = null;
        }

        Iterator iterator = this.getItems().iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((TranslateListener) listener).onTranslationResult(this.activeStream.source, mode, textResult);
        }
    }

    /**
     * Partial updates are dropped; listeners see text only when translationResult runs.
     */
    @Override
    public final void streamProgress(int session, TranslationRequest request, TextResult result) {
    }

    /**
     * Cancels every pending lookup and queued run of this session.
     */
    @Override
    public final void destroy() {
        this.cancelPending();
        // The stores keep their listeners in public lists; the translators (TranslationDispatcher)
        // keep theirs as registry items.
        this.dictionaryStore.listeners.remove(this);
        this.exampleStore.listeners.remove(this);
        this.translateCache.listeners.remove(this);
        this.dictionaryRepository.listeners.remove(this);
        // A translator that isn't an ItemRegistry keeps this object registered.
        if (this.primaryTranslator instanceof ItemRegistry) {
            ((ItemRegistry) this.primaryTranslator).removeItem(this);
        }
        if (this.llmTranslator instanceof ItemRegistry) {
            ((ItemRegistry) this.llmTranslator).removeItem(this);
        }
    }
}
