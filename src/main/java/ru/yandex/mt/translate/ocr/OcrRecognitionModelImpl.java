/*
 * Runs OCR for one screen. It decodes a preview bitmap on a background worker and sends the image
 * to the ImageRecognizer. It caches each recognition result by language pair and rotation,
 * batch-translates recognized nodes through the TextTranslator, and reports every outcome to the
 * presenter. The constructor registers this object with the translator and recognizer, and
 * release() removes both registrations; meanwhile every callback handler drops replies whose id
 * differs from requestId. recognizeSession and translateSession hold the context of the one
 * request in flight and are cleared when it ends or is retried. Several interface methods only
 * forward to the logger or the offline provider.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.mt.async.AsyncWorker;
import ru.yandex.mt.async.TinyWorker;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.image_recognizer.ImageRecognizer;
import ru.yandex.mt.image_recognizer.ImageRecognizerConfig;
import ru.yandex.mt.image_recognizer.ImageRecognizerListener;
import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.mt.java8.Consumer;
import ru.yandex.mt.java8.Function;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.text_translator.TextTranslatorData;
import ru.yandex.mt.text_translator.TextTranslatorData$Builder;
import ru.yandex.mt.text_translator.TextTranslatorListener;
import ru.yandex.mt.text_translator.TextTranslatorResult;
import ru.yandex.mt.translate.common.listeners.TranslateOfflineListener;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateOfflineProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;

public class OcrRecognitionModelImpl implements OcrRecognitionModel, TextTranslatorListener,
    ImageRecognizerListener, TranslateOfflineListener {

    /**
     * Tag sent with every recognize and translate call; a callback that carries any other id
     * belongs to another request and is ignored by all four handlers.
     */
    private final int requestId;
    /**
     * Recognition results keyed by language pair and rotation, so returning to an orientation
     * already recognized for the same pair shows stored data without a new recognize call;
     * retake() empties it.
     */
    @NonNull
    private final Map<OcrCacheKey, ImageRecognizerResult.Data> resultCache;
    @NonNull
    private final OcrLangController langController;
    @NonNull
    private final OcrLogger logger;
    @NonNull
    private final OcrRecognitionPresenter presenter;
    @NonNull
    private final TextTranslator translator;
    @NonNull
    private final ImageRecognizer recognizer;
    @NonNull
    private final TranslateOfflineProvider offlineProvider;
    @NonNull
    private final TranslateSettingsProvider settingsProvider;

    /**
     * Pair and nodes of the one translation batch in flight, or null when none is pending;
     * buildTranslateData reads it and the translator callbacks write into it.
     */
    @Nullable
    private OcrTranslateSession translateSession;
    /**
     * Background job decoding the preview; kept so a newer loadImage or release can abort it
     * before it reports.
     */
    @Nullable
    private AsyncWorker previewWorker;
    /**
     * Last state code set here; isTranslated reads it, and showCachedResult resets it to 0 without
     * notifying the presenter.
     */
    private int state;
    /**
     * True from the start of setImage until a result is shown or a state is set; while true,
     * isTranslated returns false.
     */
    private boolean busy;
    /**
     * Rotation and pair of the recognize call in flight; onResult needs them to build the cache
     * key and treats a null session as an empty result.
     */
    @Nullable
    private OcrRecognizeSession recognizeSession;

    public OcrRecognitionModelImpl(@NonNull final OcrRecognitionPresenter presenter, final int requestId,
        @NonNull final OcrLogger logger, @NonNull final TextTranslator translator,
        @NonNull final ImageRecognizer recognizer, @NonNull final OcrLangController langController,
        @NonNull final TranslateOfflineProvider offlineProvider,
        @NonNull final TranslateSettingsProvider settingsProvider) {
        this.requestId = requestId;
        this.resultCache = new HashMap<>();
        this.logger = logger;
        this.presenter = presenter;
        this.langController = langController;

        this.translator = translator;
        this.recognizer = recognizer;

        this.offlineProvider = offlineProvider;
        this.settingsProvider = settingsProvider;

        // From here on callbacks for any request reach this object, which is why each handler
        // filters by requestId; release() is the matching removal.
        translator.addListener(this);
        recognizer.addListener(this);
    }

    /**
     * Every error or terminal state passes through here, which also drops the recognize session
     * and clears busy, so a late onResult for the old request finds no session and reports state
     * 4.
     */
    private void setState(final int state) {
        this.state = state;
        this.recognizeSession = null;
        this.busy = false;
        presenter.onStateChanged(state);
    }

    private void cancelPreview() {
        if (previewWorker != null) {
            previewWorker.abort();
            previewWorker = null;
        }
    }

    /**
     * Common failure path for translation: drops the batch and tells the presenter. It is used for
     * empty languages, translator errors, null results and count mismatches.
     */
    private void clearTranslateSession() {
        translateSession = null;
        presenter.onTranslationFailed();
    }

    @Override
    public void setResultNodes(@NonNull final List<ImageRecognizerResult.NodeExt> nodes,
        final boolean showOriginal) {
        // The pair is read once so the batch stays tied to the languages current at call time,
        // even if the controller changes before the reply.
        LangPair pair = getLangPair();
        // Nodes that all carry a translation, or an empty list, are shown at once without a
        // translator round trip.
        if (allNodesHaveText(nodes)) {
            applyTranslatedNodes(pair, nodes);
        } else {
            // The session must exist before building data, because buildTranslateData takes the
            // languages and texts from it.
            translateSession = new OcrTranslateSession(pair, nodes);

            TextTranslatorData translatorData = buildTranslateData(showOriginal);
            if (translatorData == null) {
                clearTranslateSession();
            } else {
                // The reply comes back through onTranslateResult or onTranslateError with this
                // same requestId.
                translator.translate(translatorData, requestId);
            }
        }
    }

    /**
     * Looks up a cached result for the current pair at this rotation; on a hit it shows it with
     * tag true and returns true, so setImage skips recognition.
     */
    @Override
    public boolean isRotated(final int rotation) {
        OcrCacheKey cacheKey = new OcrCacheKey(getLangPair(), rotation);
        ImageRecognizerResult.Data data = resultCache.get(cacheKey);
        if (data == null) {
            return false;
        }

        showCachedResult(data, cacheKey, true);
        return true;
    }

    @Override
    public void reset() {
        langController.reset();
    }

    @Override
    public void retake() {
        resultCache.clear();
    }

    /**
     * Cancels engine work and forgets both sessions, so a late callback with this requestId is
     * handled as a failure instead of being applied.
     */
    @Override
    public void retry() {
        translator.cancel();
        recognizer.cancel();

        recognizeSession = null;
        translateSession = null;
        busy = false;
    }

    /**
     * False while a recognition runs or after state 2 (invalid preview image) or 3 (recognizer
     * error with isLoading false); every other state counts as true.
     */
    @Override
    public boolean isTranslated() {
        if (busy || state == 2 || state == 3) {
            return false;
        }

        return true;
    }

    @Override
    public void recognizeText() {
        logger.logRetake();
    }

    @Override
    public boolean hasImage() {
        return offlineProvider.isOfflineReady();
    }

    /**
     * Subscribes this object to offline updates and confirms to the presenter; showOriginal
     * removes the subscription and stops the provider.
     */
    @Override
    public void onOfflineUpdated() {
        offlineProvider.addListener(this);
        presenter.onOfflineSubscribed();
    }

    @Override
    public void showOriginal() {
        offlineProvider.removeListener(this);
        offlineProvider.stop();
    }

    @Override
    public void showTranslation() {
        logger.logGallery();
    }

    /**
     * Empties the cache, aborts the preview decode and cancels engine work, then destroys the
     * offline provider and unregisters from both engines, so no further callbacks reach this
     * object.
     */
    @Override
    public void release() {
        retake();
        cancelPreview();
        retry();

        offlineProvider.destroy();
        translator.removeListener(this);
        recognizer.removeListener(this);
    }

    /**
     * Reflects the translate setting; onError uses it to choose between state 4 and state 3.
     */
    @Override
    public boolean isLoading() {
        return settingsProvider.isTranslateEnabled();
    }

    /**
     * Returns null when no session exists or either language code is empty; setResultNodes then
     * treats the batch as failed.
     */
    @Nullable
    private TextTranslatorData buildTranslateData(final boolean showOriginal) {
        if (translateSession == null) {
            return null;
        }

        String sourceLang = translateSession.getSourceLang();
        String targetLang = translateSession.getTargetLang();
        if (StringUtils.isEmpty(sourceLang) || StringUtils.isEmpty(targetLang)) {
            return null;
        }

        // All node texts go out as one batch in node order, so applyTranslations can match replies
        // by position.
        TextTranslatorData$Builder translatorData = new TextTranslatorData$Builder(
            sourceLang, targetLang, translateSession.getTexts());
        translatorData.setShowOriginal(showOriginal);
        translatorData.setBatch(true);
        return translatorData.build();
    }

    /**
     * True only when the source language is non-null and the controller reports it as selected.
     */
    @Override
    public boolean canRetake() {
        Lang lang = getLangPair().getFrom();
        return lang != null && langController.isLangSelected(lang);
    }

    /**
     * When the recognizer reported a language the controller has available, returns the given
     * request key. Otherwise returns null, and the caller keeps the request key.
     */
    @Nullable
    private OcrCacheKey resolveCacheKey(@NonNull final ImageRecognizerResult.Data data,
        @NonNull final OcrCacheKey cacheKey) {
        String resultLang = data.getLanguage();
        if (StringUtils.isEmpty(resultLang)) {
            return null;
        }

        if (langController.isLangAvailable(new Lang(resultLang))) {
            return cacheKey;
        }

        return null;
    }

    /**
     * Sets state 0 and clears busy directly rather than through setState, so the presenter gets
     * showResult but no onStateChanged, and recognizeSession is left untouched.
     */
    private void showCachedResult(final ImageRecognizerResult.Data data,
        final OcrCacheKey cacheKey, final boolean tag) {
        state = 0;
        busy = false;
        presenter.showResult(data, cacheKey.getCacheId(), tag);
    }

    /**
     * The rotation passed in is already corrected by the detected angle, so a later isRotated call
     * for that orientation finds this entry.
     */
    private void cacheAndShowResult(final int rotation, @NonNull final LangPair pair,
        @NonNull final ImageRecognizerResult.Data data) {
        // Ends the session first; a repeated onResult for the same request then finds no session
        // and reports state 4.
        recognizeSession = null;

        OcrCacheKey cacheKey = new OcrCacheKey(pair, rotation);
        // Either way the data is stored under the request key; the check only decides whether
        // onLangDetected fires before the result is shown.
        OcrCacheKey resolvedKey = resolveCacheKey(data, cacheKey);

        if (resolvedKey == null) {
            resolvedKey = cacheKey;
        } else {
            presenter.onLangDetected();
        }

        resultCache.put(resolvedKey, data);
        showCachedResult(data, resolvedKey, false);
    }

    @Override
    @NonNull
    public LangPair getLangPair() {
        return langController.getLangPair();
    }

    /**
     * An empty list counts as complete, so it is shown directly; otherwise a single node with an
     * empty translation sends the whole list to the translator.
     */
    private static boolean allNodesHaveText(@NonNull final List<ImageRecognizerResult.NodeExt> nodes) {
        if (nodes.isEmpty()) {
            return true;
        }

        for (ImageRecognizerResult.NodeExt node : nodes) {
            if (StringUtils.isEmpty(node.getTranslation())) {
                return false;
            }
        }

        return true;
    }

    // Maps an offline status code to a view state; 0 means no error.
    private static int mapErrorCode(final int errorCode) {
        // Any status outside 1 to 3, for example 5, falls to default and yields 0, so
        // isLanguageSupported goes on to its next check.
        switch (errorCode) {
            case 1:
                return 6;
            case 2:
                return 7;
            case 3:
                return 8;
            case 0:
            default:
                return 0;
        }
    }

    /**
     * Preview failures: an InvalidImageException from the decode task gives state 2, and any other
     * throwable gives state 1.
     */
    private void handleError(@NonNull final Throwable throwable) {
        setState(throwable instanceof OcrPreviewTask.InvalidImageException ? 2 : 1);
    }

    /**
     * Clears the session, then makes the pair the translation was made for the controller's
     * current pair before the presenter shows the nodes.
     */
    private void applyTranslatedNodes(@NonNull final LangPair pair,
        @NonNull final List<ImageRecognizerResult.NodeExt> nodes) {
        translateSession = null;
        langController.setLangPair(pair);
        presenter.showTranslatedNodes(pair, nodes);
    }

    /**
     * Aborts any earlier decode first, so only the latest image can reach showPreview or
     * handleError.
     */
    @Override
    public void loadImage(@NonNull final Context context, @NonNull final OcrImagePath path,
        final int maxWidth, final int maxHeight) {
        cancelPreview();

        AsyncWorker worker = TinyWorker.create(
            new OcrPreviewTask(context, path, maxWidth, maxHeight));
        worker.onSuccess((Consumer<Bitmap>) bitmap -> showPreview(bitmap));
        worker.onError((Consumer<Throwable>) throwable -> handleError(throwable));
        worker.apply();

        previewWorker = worker;
    }

    private void showPreview(@NonNull final Bitmap bitmap) {
        presenter.showPreview(bitmap);
    }

    /**
     * Checks run in order: provider status (mapped to 6, 7 or 8), pair support (4), then component
     * 1 (6). The first failure sets its state and returns false, so state 6 can come from two
     * different checks.
     */
    private boolean isLanguageSupported(final LangPair pair) {
        int errorCode = offlineProvider.getLangPairStatus(pair);
        int errorState = mapErrorCode(errorCode);
        if (errorState != 0) {
            setState(errorState);
            return false;
        }

        if (!offlineProvider.isLangPairSupported(pair)) {
            setState(4);
            return false;
        }

        if (!offlineProvider.hasComponent(pair, 1)) {
            setState(6);
            return false;
        }

        return true;
    }

    /**
     * busy is set before the cache check; a cache hit, a failed language check and the eventual
     * result or error each clear it again.
     */
    @Override
    public void setImage(final int rotation, @NonNull final Bitmap bitmap,
        final boolean detectDirection, boolean disableHistoryOnly, boolean noSpellcheck) {
        busy = true;
        if (isRotated(rotation)) {
            return;
        }

        LangPair langPair = getLangPair();
        // Language checks run only when direction detection is requested; otherwise recognition
        // proceeds with the current pair unchecked.
        if (detectDirection && !isLanguageSupported(langPair)) {
            return;
        }

        // Recorded before the call so onResult can rebuild the cache key from this rotation and
        // pair.
        recognizeSession = new OcrRecognizeSession(rotation, langPair);

        ImageRecognizerConfig.Builder config = new ImageRecognizerConfig.Builder(
            langPair.getFromCode(), bitmap);
        config.setRotation(rotation);
        config.setDetectDirection(detectDirection);
        // Spell check and history are each on only when the setting enables it and the caller did
        // not opt out.
        config.setSpellCheck(settingsProvider.isSpellCheckEnabled() && !noSpellcheck);
        config.setHistory(settingsProvider.isHistoryEnabled() && !disableHistoryOnly);
        recognizer.recognize(config.build(), requestId);
    }

    @Override
    public void setRotation(final int rotation) {
        logger.logError(rotation);
    }

    @Override
    public void translate(@NonNull final String text, @NonNull final LangPair langPair) {
        logger.logTranslation(text, langPair);
    }

    @Override
    public void recognize(@NonNull final OcrImagePath imagePath, final long duration,
        final boolean firstPage, final boolean manual) {
        logger.logRecognition(imagePath, duration, firstPage, manual);
    }

    @Override
    public void setTranslateMode(final boolean enable) {
        logger.logFlag(enable);
    }

    @Override
    public void setSelectable(final int item, final boolean position) {
        logger.logResult(item, position);
    }

    /**
     * Any translator error for this request fails the batch; the throwable itself is not passed
     * on.
     */
    @Override
    public void onTranslateError(final int id, @NonNull final TextTranslatorData translatorData,
        @NonNull final Throwable throwable) {
        if (id != requestId) {
            return;
        }

        clearTranslateSession();
    }

    @Override
    public void onTranslateResult(final int id, @NonNull final TextTranslatorData translatorData,
        @Nullable final TextTranslatorResult translatorResult) {
        if (id != requestId) {
            return;
        }

        // A null result, or a session already dropped by retry, both count as failure.
        if (translatorResult == null || translateSession == null) {
            clearTranslateSession();
            return;
        }

        // Replies are written into the session's nodes by position; a count mismatch writes
        // nothing and fails the batch.
        boolean replaced = translateSession.applyTranslations(translatorResult.getTranslations());
        if (!replaced) {
            clearTranslateSession();
        } else {
            applyTranslatedNodes(translateSession.pair, translateSession.nodes);
        }
    }

    @Override
    public void onError(final int id, @NonNull final ImageRecognizerConfig config,
        @NonNull final Throwable throwable) {
        if (id != requestId) {
            return;
        }

        // Recognizer failure: state 4 when the translate setting is on, otherwise state 3.
        setState(isLoading() ? 4 : 3);
    }

    @Override
    public void onResult(final int id, @NonNull final ImageRecognizerConfig config,
        @Nullable final ImageRecognizerResult.Data data) {
        if (id != requestId) {
            return;
        }

        // No data, no session (retried or already handled), or no text blocks all end in state 4.
        if (data == null || recognizeSession == null || Lists.isEmpty(data.getBlocks())) {
            setState(4);
            return;
        }

        // Example: rotation 90 with detected angle 270 gives (90 + 90) % 360 = 180 as the cache
        // rotation.
        cacheAndShowResult(recognizeSession.adjustRotation(data.getAngle()), recognizeSession.pair, data);
    }

    // TextTranslatorListener's own two events (the translator calls these), handed on to the
    // handlers above.

    @Override
    public void onResult(final int id, @NonNull final TextTranslatorData translatorData,
        @Nullable final TextTranslatorResult translatorResult) {
        onTranslateResult(id, translatorData, translatorResult);
    }

    @Override
    public void onError(final int id, @NonNull final TextTranslatorData translatorData,
        @NonNull final Throwable throwable) {
        onTranslateError(id, translatorData, throwable);
    }

    private static class OcrRecognizeSession {
        final int rotation;
        @NonNull
        final LangPair pair;

        OcrRecognizeSession(final int rotation, @NonNull final LangPair pair) {
            this.rotation = rotation;
            this.pair = pair;
        }

        /**
         * Subtracts the detected angle from the requested rotation modulo 360. For example,
         * rotation 0 with angle 0 gives 360 % 360 = 0, and rotation 270 with angle 90 gives 540 %
         * 360 = 180.
         */
        int adjustRotation(final int originAngle) {
            return (rotation + (360 - originAngle)) % 360;
        }
    }

    /**
     * One translation batch: the pair it was requested for and the nodes taken through
     * Lists.copyOf at creation.
     */
    private static class OcrTranslateSession {
        @NonNull
        final LangPair pair;
        @NonNull
        final List<ImageRecognizerResult.NodeExt> nodes;

        OcrTranslateSession(@NonNull final LangPair pair,
            @NonNull final List<ImageRecognizerResult.NodeExt> nodes) {
            this.pair = pair;
            this.nodes = Lists.copyOf(nodes);
        }

        @NonNull
        String getSourceLang() {
            return pair.getFromCode();
        }

        @NonNull
        String getTargetLang() {
            return pair.getToCode();
        }

        @NonNull
        List<String> getTexts() {
            return Lists.map(nodes,
                (Function<ImageRecognizerResult.NodeExt, String>) ImageRecognizerResult.NodeExt::getText);
        }

        /**
         * Returns false without writing when the counts differ; otherwise node i gets reply i, so
         * three nodes receive replies 0, 1 and 2.
         */
        boolean applyTranslations(@NonNull final List<String> texts) {
            if (nodes.size() != texts.size()) {
                return false;
            }

            int i = 0;
            for (ImageRecognizerResult.NodeExt node : nodes) {
                node.setTranslation(texts.get(i++));
            }

            return true;
        }
    }
}
