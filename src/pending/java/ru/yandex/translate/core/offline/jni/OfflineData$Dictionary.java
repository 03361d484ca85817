/*
 * Keeps at most one native dictionary open, for the language pair of the latest lookup, and
 * answers lookups against it. Every method locks the class, so load, unload and lookup never
 * overlap. lookup calls load itself, so callers need no separate load step; switching pairs frees
 * the old native dictionary before the new one is opened.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.utils.Timer;

class OfflineData$Dictionary {
    private static TDictionary dictionary = null;

    /**
     * Set and cleared together with dictionary, so it is non-null whenever dictionary is.
     */
    private static LangPair langPair = null;
    private static String localizationJson = "";

    static {
        // Localization config read once from the app assets when the class initializes and passed
        // to every dictionary opened.
        localizationJson = IOUtils.readAsset(TranslateApp.instance.getAssets(), "confs/dict_localization.json");
    }

    OfflineData$Dictionary() {
    }

    static synchronized void load(LangPair pair) {
        // Same pair already open: no reload; relies on langPair being set whenever dictionary is.
        if ((dictionary != null) && (langPair.equals(pair)))
            return;
        String FilePath = OfflineRepository.getDictPath(pair);
        // No file for this pair: the old dictionary is dropped too, so lookup returns null instead
        // of answering from another pair.
        if (!IOUtils.fileExists(FilePath)) {
            unload();
            return;
        }
        Timer timer = new Timer();
        try {
            String language = CommonUtils.getLanguage2();
            // Unloading before construction means a failed construction leaves no dictionary
            // loaded.
            unload();
            dictionary = new TDictionary(FilePath, localizationJson, language);
            langPair = pair;
        } catch (JNIException e) {
            // JNIException becomes unchecked, so lookup callers see a RuntimeException.
            throw new RuntimeException(e);
        } finally {
            timer.logElapsed("Dictionary.load");
        }
    }

    static synchronized void unload() {
        if (dictionary != null) {
            dictionary.release();
            dictionary = null;
            langPair = null;
        }
    }

    static synchronized String lookup(String text, LangPair pair) {
        load(pair);
        // null here means the pair has no dictionary file.
        if (dictionary == null)
            return null;
        TDictResult dictResult = dictionary.get(text);
        String result;
        OfflineData.checkResult(dictResult);
        result = dictResult.getData();
        // The native result is freed only after its data string has been read.
        dictResult.release();

        return result;
    }
}
