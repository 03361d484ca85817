/*
 * Drives one native translator shared by the process: created on first use, fed direction data,
 * switched to the pair a request needs, then used to translate. Every method locks the class, so a
 * direction switch cannot interleave with a translation. One direction is active at a time; asking
 * for another pair reloads it.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.ArrayList;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.utils.Timer;

class OfflineData$Translator {
    private static TTranslator translator = null;
    private static LangPair langPair = null;

    OfflineData$Translator() {
    }

    static synchronized void ensureInitialized() {
        if (translator != null)
            return;
        Timer timer = new Timer();
        try {
            translator = new TTranslator();
            // translator is already assigned here, so a nested ensureInitialized call during this
            // load returns early instead of creating a second translator.
            OfflineRepository.loadInstalledData();
        } catch (JNIException e) {
            throw new RuntimeException(e);
        } finally {
            timer.logElapsed("Translator.Init");
        }
    }

    /**
     * Adds direction data to the native translator, creating the translator if needed.
     */
    static synchronized void feedText(String init_atr) {
        ensureInitialized();
        OfflineData.checkResult(translator.addDirection(init_atr));
    }

    static synchronized void loadLangPair(LangPair pair) {
        if ((langPair != null) && (langPair.equals(pair)))
            return;
        Timer timer = new Timer();
        ensureInitialized();
        // Cleared before the native switch so that if checkResult throws, the next call reloads
        // instead of trusting a stale pair.
        langPair = null;
        // The native direction is named by the pair's toString form.
        TTranslateResult transloadResult = translator.loadDirection(pair.toString());
        OfflineData.checkResult(transloadResult);
        langPair = pair;
        transloadResult.release();
        timer.logElapsed("Translate.load");
    }

    static synchronized void release() {
        if (translator != null) {
            translator.release();
            translator = null;
            // Cleared with the translator so the next, lazily created translator loads its
            // direction again.
            langPair = null;
        }
    }

    static synchronized String translate(String text, LangPair pair) {
        loadLangPair(pair);
        // loadLangPair has initialized the translator, so it is non-null here.
        TTranslateResult result = translator.translate(text);
        OfflineData.checkResult(result);

        String translation = result.getData();
        result.release();

        return translation;
    }

    static synchronized ArrayList<String> translateAll(ArrayList<String> Texts, LangPair pair) {
        // Each text goes through translate, which re-enters the class lock and skips reloading
        // after the first text because the pair already matches.
        ArrayList<String> result = new ArrayList<>(Texts.size());
        for (String text : Texts)
            result.add(translate(text, pair));
        return result;
    }
}
