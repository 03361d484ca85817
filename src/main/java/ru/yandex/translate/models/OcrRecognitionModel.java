/*
 * Drives OCR on one image for a presenter: it asks the shared OcrInteractor to load and recognize
 * a bitmap, observes that interactor, and hands each resulting event to
 * OcrRecognitionPresenterImpl. Recognition results go into an in-memory cache keyed by language
 * pair and image index, so a repeat request for the same image and pair is answered without the
 * interactor. The recognizing flag and lastError together decide whether a retry is allowed:
 * recognizeBitmap sets the flag and applyResult or setError clears it. OfflinePackageCache is
 * observed only from loadOfflinePackages until its first update event, and release must be called
 * to detach from both shared objects.
 */
package ru.yandex.translate.models;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.YaError;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.mt.ocr.OcrLogger;
import ru.yandex.mt.ocr.OcrSettingsProvider;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.interactor.OcrInteractor;
import ru.yandex.translate.core.interactor.OcrInteractor$ImageBitmapEvent;
import ru.yandex.translate.core.interactor.OcrInteractor$RecognitionDataEvent;
import ru.yandex.translate.core.interactor.OcrInteractor$RecognitionErrorEvent;
import ru.yandex.translate.core.interactor.OcrInteractor$TranslateErrorEvent;
import ru.yandex.translate.core.interactor.OcrInteractor$TranslateResultEvent;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.request.IOcrCache;
import ru.yandex.translate.core.ocr.request.OcrCache;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.OfflinePackageCache.CacheUpdateEvent;
import ru.yandex.translate.presenters.OcrRecognitionPresenterImpl;
import ru.yandex.translate.utils.OcrUtils;

public class OcrRecognitionModel implements Observer {

    private final OfflinePackageCache offlinePackageCache;
    private final OcrInteractor interactor;
    private final LanguagesController languagesController;
    private final RecentlyUsedLangsController recentlyUsedLangsController;
    private final OcrLogger logger;
    private final OcrRecognitionPresenterImpl presenter;

    /**
     * Outcome last reported to the presenter. It starts as SUCCESS, each applied result resets it
     * to SUCCESS, and only canRetry reads it.
     */
    private YaError lastError = YaError.SUCCESS;
    /**
     * True from recognizeBitmap until a result or error is applied or cancelRecognition runs;
     * while it is true, canRetry returns false.
     */
    private boolean recognizing = false;
    private final IOcrCache cache;
    private final OcrSettingsProvider settingsProvider;

    public OcrRecognitionModel(OcrRecognitionPresenterImpl presenter, OcrLogger logger, OcrSettingsProvider settingsProvider) {
        this.logger = logger;
        this.presenter = presenter;
        this.cache = new OcrCache();
        this.settingsProvider = settingsProvider;

        // The interactor is a shared instance, so from here on this model receives every event it
        // publishes until release removes the observer.
        this.interactor = OcrInteractor.getInstance();
        this.interactor.addObserver(this);
        this.offlinePackageCache = OfflinePackageCache.getInstance();

        this.languagesController = MainPrefLanguageController.getInstance();
        this.recentlyUsedLangsController = RecentlyUsedLangsController.getInstance();
    }

    /**
     * Clears the flag so canRetry can succeed again; lastError keeps whatever value it had.
     */
    public void cancelRecognition() {
        interactor.cancel();
        recognizing = false;
    }

    /**
     * Dispatches on the event's runtime type rather than on the sender, and ignores any other
     * event. A TranslateResultEvent goes through notifyResult, so it also records the pair as
     * recently used.
     */
    @Override
    public void update(Observable observable, Object event) {
        if (event instanceof OfflinePackageCache.CacheUpdateEvent) {
            onPackageCacheUpdated();
        } else if (event instanceof OcrInteractor$ImageBitmapEvent) {
            onImageBitmap((OcrInteractor$ImageBitmapEvent) event);
        } else if (event instanceof OcrInteractor$TranslateErrorEvent) {
            presenter.onTranslateError();
        } else if (event instanceof OcrInteractor$TranslateResultEvent) {
            OcrInteractor$TranslateResultEvent e = (OcrInteractor$TranslateResultEvent) event;
            notifyResult(e.langPair, e.nodes);
        } else if (event instanceof OcrInteractor$RecognitionDataEvent) {
            onRecognitionData((OcrInteractor$RecognitionDataEvent) event);
        } else if (event instanceof OcrInteractor$RecognitionErrorEvent) {
            onRecognitionError((OcrInteractor$RecognitionErrorEvent) event);
        }
    }

    /**
     * Returns a replacement key only when the recognizer reported a non-blank language and
     * languagesController.updateLang accepts it. The new key takes the pair as it stands after
     * that update and keeps the index of the passed key. A blank detection or a rejected update
     * returns null, and the caller keeps its original key.
     */
    private CacheImageKey buildCacheKey(JsonYandexOcrRecognition.Data data, CacheImageKey key) {
        String language = data.getDetectedLang();
        if (StringUtils.isBlank(language)) {
            return null;
        }
        if (languagesController.updateLang(true, new Lang(language))) {
            return new CacheImageKey(getCurrentLangPair(), key.getImageIndex());
        }
        return null;
    }

    /**
     * Common end point for cache hits and fresh results. It clears the error and the recognizing
     * flag before the presenter shows the data, so canRetry already sees the final state.
     */
    private void applyResult(JsonYandexOcrRecognition.Data data, CacheImageKey key, boolean cacheHit) {
        lastError = YaError.SUCCESS;
        recognizing = false;
        presenter.showResult(data, key.getImageIndex(), cacheHit);
    }

    public void setError(YaError yaError) {
        lastError = yaError;
        recognizing = false;
        presenter.showError(yaError);
    }

    public void clearCache() {
        cache.clear();
    }

    public void clearLogs() {
        logger.clear();
    }

    /**
     * Empties the cache and cancels any running recognition before detaching. It also removes the
     * OfflinePackageCache observer in case that cache's update event has not yet arrived.
     */
    public void release() {
        clearCache();
        cancelRecognition();

        interactor.deleteObserver(this);
        offlinePackageCache.deleteObserver(this);
    }

    public void logStep(int step) {
        logger.logStep(step);
    }

    public void logRequest(String text, LangPair langPair) {
        logger.logRequest(text, langPair);
    }

    public void logImage(ImagePath image, long size, boolean automaticRotation, boolean resized) {
        logger.logImage(image, size, automaticRotation, resized);
    }

    public void logFlag(boolean isSet) {
        logger.logFlag(isSet);
    }

    public void logIndexedFlag(int index, boolean isSet) {
        logger.logIndexedFlag(index, isSet);
    }

    /**
     * Извлекает текст из распознанной картинки
     *
     * @param nodes распознанная картинка
     * @return извлеченный текст
     */
    public String extractText(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        // A null list yields null rather than an empty string.
        return nodes == null ? null : OcrUtils.joinNodesText(nodes);
    }

    /**
     * Выполняет запрос на перевод распознанного текста
     *
     * @param nodes      распознанная картинка
     * @param forceState флаг, передаваемый в запрос перевода
     */
    public void recognize(List<JsonYandexOcrRecognition.NodeExt> nodes, boolean forceState) {
        // If hasNoText returns true (an empty list, or every node has a non-blank language), the
        // interactor is skipped and the nodes are shown at once under the current pair. A single
        // node with a blank language sends the whole list to translateNodes, and the
        // TranslateResultEvent or TranslateErrorEvent that reaches update is handled there. The
        // list must not be null, because hasNoText calls isEmpty on it.
        LangPair langPair = getCurrentLangPair();
        if (hasNoText(nodes)) {
            notifyResult(langPair, nodes);
        } else {
            interactor.translateNodes(nodes, langPair, forceState);
        }
    }

    public LangPair getCurrentLangPair() {
        return languagesController.getLangPair();
    }

    /**
     * Проверяет, доступен ли ОСR сейчас
     * @return true, если ОСR включен
     */
    public boolean isEnabled() {
        return settingsProvider.isEnabled();
    }

    /**
     * @return true, если нет оффлайн пакетов
     */
    public boolean hasNoOfflinePackages() {
        return offlinePackageCache.getPackageCount() == 0;
    }

    /**
     * Проверяет, можно ли выполнить распознавание повторно
     * @return true, если распознавание не идет и последняя ошибка не сетевая и не ошибка формата изображения
     */
    public boolean canRetry() {
        // For example, this returns false while a recognition is running or after a NETWORK_ERROR,
        // and true after NO_OFFLINE_PKG_DEPRECATED once nothing is running.
        if (recognizing) {
            return false;
        }
        return lastError != YaError.NETWORK_ERROR
                && lastError != YaError.OCR_IMAGE_FORMAT_ERROR;
    }

    /**
     * Извлекает картинку из шаринга
     *
     * @param context контекст
     * @param intent с Uri картинки
     * @return картинка
     */
    public ImagePath getImageFromIntent(Context context, Intent intent) {
        // Only ACTION_SEND intents with an image/ MIME type and a Uri in EXTRA_STREAM yield a
        // path; anything else, including a null intent, gives null. The fromCamera extra defaults
        // to false when it is absent.
        if (!isImageShareIntent(intent)) {
            return null;
        }
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri == null) {
            return null;
        }
        boolean fromCamera = intent.getBooleanExtra("fromCamera", false);
        return new ImagePath(uri, fromCamera);
    }

    public void loadOfflinePackages() {
        // The observer is added before load so that a CacheUpdateEvent raised by the load reaches
        // this model. onPackageCacheUpdated removes it again after the first update.
        offlinePackageCache.addObserver(this);
        offlinePackageCache.load();
    }

    /**
     * Looks the result up under the current language pair, so a result stored under a
     * detected-language key is found once the controller reports that pair. On a hit the presenter
     * gets the data with cacheHit true and true is returned; on a miss no state changes.
     */
    public boolean loadFromCache(int imageIndex) {
        final CacheImageKey key = new CacheImageKey(getCurrentLangPair(), imageIndex);
        final JsonYandexOcrRecognition.Data data = cache.get(key);
        if (data == null) {
            return false;
        }
        applyResult(data, key, true);
        return true;
    }

    public void recognizeImage(Context context, ImagePath imagePath, int maxWidth, int maxHeight) {
        interactor.loadBitmap(context, imagePath, maxWidth, maxHeight);
    }

    public void recognizeBitmap(int imageIndex, Bitmap bitmap, boolean checkPackage, boolean disableDetection, boolean disableRotation) {
        // The flag is set before the cache lookup. A cache hit clears it again through
        // applyResult, and a failed package check clears it through setError.
        recognizing = true;
        if (loadFromCache(imageIndex)) {
            return;
        }
        LangPair langPair = getCurrentLangPair();
        // The offline package check runs only when checkPackage is true, and the same flag is
        // passed on to the interactor.
        if (checkPackage && !checkOfflinePackage(langPair)) {
            return;
        }
        // Rotation and language detection each need the setting to be on and the caller not to
        // disable them: with auto-rotate on and disableRotation true, false is sent.
        interactor.recognize(imageIndex, bitmap, langPair, checkPackage,
                settingsProvider.isAutoRotate() && !disableRotation,
                settingsProvider.isDetectLanguage() && !disableDetection);
    }

    /**
     * Reports the first problem it finds. A package status other than SUCCESS goes to setError
     * unchanged, and a package without the OCR component installed yields
     * NO_OFFLINE_PKG_DEPRECATED.
     */
    private boolean checkOfflinePackage(LangPair langPair) {
        YaError yaError = offlinePackageCache.getPackageStatus(langPair);
        if (yaError != YaError.SUCCESS) {
            setError(yaError);
            return false;
        }
        if (!offlinePackageCache.isComponentInstalled(langPair, OfflineComponentTypeEnum.OCR)) {
            setError(YaError.NO_OFFLINE_PKG_DEPRECATED);
            return false;
        }
        return true;
    }

    private void onPackageCacheUpdated() {
        // Stops observing after the first cache update, so loadOfflinePackages must be called
        // again to hear about a later one.
        offlinePackageCache.deleteObserver(this);
        presenter.onPackagesLoaded();
    }

    private void onImageBitmap(OcrInteractor$ImageBitmapEvent event) {
        presenter.onImageResized(event.bitmap);
    }

    private void onRecognitionData(OcrInteractor$RecognitionDataEvent event) {

        // The key starts from the pair and index the recognition ran with. If detection changes
        // the language, the presenter is told, and the result is cached and shown under the
        // detected pair instead, so a later loadFromCache under the current pair can find it.
        CacheImageKey key = new CacheImageKey(event.langPair, event.imageIndex);
        CacheImageKey newKey = buildCacheKey(event.data, key);
        if (newKey != null) {
            presenter.onLangDetected();
            key = newKey;
        }
        cache.put(key, event.data);
        applyResult(event.data, key, false);
    }

    private void onRecognitionError(OcrInteractor$RecognitionErrorEvent event) {
        setError(event.error);
    }

    /**
     * Завершает обработку результата
     *
     * @param langPair  запрашиваемое направление для ocr
     * @param nodes     распознанное изображение
     */
    private void notifyResult(LangPair langPair, List<JsonYandexOcrRecognition.NodeExt> nodes) {
        // Both branches of recognize and the TranslateResultEvent path end here, so the pair is
        // marked recently used even when no translation request was made.
        recentlyUsedLangsController.add(langPair);
        presenter.showTranslation(langPair, nodes);
    }

    /**
     * Проверяет, заполнен ли язык у всех нод в распознанной картинке
     *
     * @param nodes распознанная картинка
     * @return true, если нод нет или ни у одной ноды язык не пустой
     */
    private static boolean hasNoText(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        // Returns false at the first node with a blank language. For example, languages "en" and
        // "" give false, "en" and "ru" give true, and an empty list gives true.
        if (nodes.isEmpty()) {
            return true;
        }
        for (JsonYandexOcrRecognition.NodeExt node : nodes) {
            if (StringUtils.isBlank(node.getLanguage())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Проверяет intent на шаринг
     *
     * @param intent интент
     * @return true если в интенте шаред файл с картинкой
     */
    private static boolean isImageShareIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String type = intent.getType();
        // A missing MIME type fails the check, so only image shares that carry a type are
        // accepted.
        return Intent.ACTION_SEND.equals(intent.getAction()) && type != null && type.startsWith("image/");
    }
}
