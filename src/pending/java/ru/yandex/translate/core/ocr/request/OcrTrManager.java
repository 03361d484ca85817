/*
 * Translates batches of OCR text nodes on a single background thread and stores each translation
 * by language pair and source text. translateNodes queues a batch. The worker reads the current
 * pair from preferences, normalizes each node's text and sends all the texts in one request that
 * may use offline packages. It then writes the translations back onto the nodes by position and
 * notifies the listener. On an I/O or missing-package failure, it clears the loading flag on every
 * node and reports an error.
 */
package ru.yandex.translate.core.ocr.request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.ocr.domains.RequestKey;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.TranslateTextNormalizer;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.core.translate.tr.ITranslateCommand;
import ru.yandex.translate.core.translate.tr.TranslateCommand;
import ru.yandex.translate.storage.AppPreferences;

public class OcrTrManager implements IOcrTrManager {

    /**
     * Guards only the submission; the single-thread executor itself orders the batches.
     */
    private final Object lock = new Object();
    private final ThreadPoolExecutor executor;
    private final TextNormalizer normalizer;

    private volatile ITranslateCommand translateCommand;
    /**
     * Keyed by the raw node text, not the normalized text that was sent; putIfAbsent keeps the
     * first translation stored for a key.
     */
    private final ConcurrentHashMap<RequestKey, String> translations;

    private OnTrResultListener listener;

    public OcrTrManager(OnTrResultListener listener) {
        this.translateCommand = new TranslateCommand();
        // One thread, so batches run one at a time in submission order and never use the shared
        // command concurrently.
        this.executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        this.translations = new ConcurrentHashMap<>();
        this.listener = listener;
        this.normalizer = new TranslateTextNormalizer();
    }

    @Override
    public String getTranslation(LangPair pair, String text) {
        // Returns null for a pair and text that have not been translated yet.
        return translations.get(new RequestKey(pair, text));
    }

    @Override
    public void translateNodes(final List<JsonYandexOcrRecognition.NodeExt> list) {
        synchronized (lock) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    runTranslation(list);
                }
            };
            executor.submit(runnable);
        }
    }

    @Override
    public void cancel() {
        // Acts only through the command; batches already queued on the executor are not removed.
        translateCommand.cancel();
    }

    private void markFailed(List<JsonYandexOcrRecognition.NodeExt> list) {
        for (JsonYandexOcrRecognition.NodeExt ext : list) {
            ext.setIsLoading(false);
        }
        listener.onError();
    }

    private void applyTranslation(JsonYandexTranslate trResponse, List<JsonYandexOcrRecognition.NodeExt> list,
                                  LangPair pair) {
        List<String> translated = trResponse.getText();

        // When the result has no texts, the nodes are left unchanged but onComplete is still
        // called.
        if (!ArrUtils.isEmpty(translated)) {
            RecentlyUsedLangsController.getInstance().add(pair);

            for (int i = 0; i < list.size(); i++) {
                // Results map to nodes by index, so surplus nodes keep their loading state; with 3
                // nodes and 2 texts, only nodes 0 and 1 are updated.
                if (i <= translated.size() - 1) {
                    String translationText = translated.get(i);
                    JsonYandexOcrRecognition.NodeExt node = list.get(i);
                    node.setTr(translationText);
                    node.setIsLoading(false);
                    translations.putIfAbsent(new RequestKey(pair, node.getText()), translationText);
                }
            }
        }

        listener.onComplete();
    }

    /**
     * Translates the batch on the calling thread (the executor's, for OcrTrManager$1).
     */
    @SuppressWarnings("unchecked")
    void doTranslate(List list) {
        runTranslation(list);
    }

    private void runTranslation(List<JsonYandexOcrRecognition.NodeExt> list) {
        // The pair is read when the batch runs, not when it was queued. With no pair, the batch
        // ends with no listener call and the nodes stay loading.
        LangPair pair = AppPreferences.getInstance().getLangPair();
        if (pair != null) {
            ArrayList<String> nodesList = new ArrayList<>();
            for (JsonYandexOcrRecognition.NodeExt node : list) {
                nodesList.add(normalizer.normalize(node.getText()));
            }
            // Skips history, allows offline translation, marks the request as coming from OCR and
            // uses the given pair without detection.
            TrHolder holder = new TrHolder.Builder()
                    .setTexts(nodesList)
                    .setLangPair(pair)
                    .setSaveToHistory(false)
                    .setAllowOffline(true)
                    .setFromOcr(true)
                    .setDetectLang(false)
                    .build();
            try {
                JsonYandexTranslate translation = translateCommand.translate(holder);

                if (translation != null) {
                    applyTranslation(translation, list, pair);
                } else {
                    // A null response is handled like an I/O failure, so it goes through
                    // markFailed.
                    throw new IOException();
                }
            } catch (IOException | OfflinePackageNotInstalledException e) {
                markFailed(list);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called on the thread running the batch, which for translateNodes is the executor thread.
     */
    public interface OnTrResultListener {
        void onComplete();
        void onError();
    }
}
