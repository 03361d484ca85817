/*
 * Keeps at most one native predictor loaded, keyed by source-language code, and turns its output
 * into a suggestion object. Methods lock the class; predict loads the requested language first,
 * replacing a predictor for any other language, and returns null when no predictor file exists.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.utils.Timer;

class OfflineData$Predictor {
    private static TPredictor predictor = null;
    /**
     * Set and cleared together with predictor.
     */
    private static String loadedLang = null;

    OfflineData$Predictor() {
    }

    static synchronized void load(String language2) {
        if ((predictor != null) && (loadedLang.equals(language2)))
            return;
        // The path helper takes a pair, so a pair with a null target is built only to locate the
        // file.
        LangPair pair = new LangPair(new Lang(language2), null);
        String FilePath = OfflineRepository.getPdctPath(pair);
        if (!IOUtils.fileExists(FilePath)) {
            // Missing file also unloads, so predict returns null rather than using another
            // language's predictor.
            unload();
            return;
        }
        Timer timer = new Timer();
        try {
            unload();
            predictor = new TPredictor(FilePath, language2);
            loadedLang = language2;
        } catch (JNIException e) {
            throw new RuntimeException(e);
        } finally {
            timer.logElapsed("Predictor.load");
        }
    }

    static synchronized void unload() {
        if (predictor != null) {
            predictor.release();
            predictor = null;
            loadedLang = null;
        }
    }

    static synchronized JSONYandexSuggestComplete predict(String fromLang, String text) {
        load(fromLang);
        if (predictor == null)
            return null;
        TPredictResult predResult = predictor.predict(text, 6);
        OfflineData.checkResult(predResult);
        String suggests = predResult.getData();
        JSONYandexSuggestComplete dst = new JSONYandexSuggestComplete();
        // Suggestions arrive as one newline-separated string, so "cat\ncatch" becomes two entries;
        // an empty string yields one empty entry.
        dst.setSuggests(suggests.split("\n"));
        dst.setEndOfWord(predResult.getEndOfWord());
        dst.setPos(predResult.getPos());
        // Freed only after every field has been copied out of the native result.
        predResult.release();

        return dst;
    }
}
