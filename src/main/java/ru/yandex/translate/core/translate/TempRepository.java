/*
 * Process-wide static store for the last translated text, the last language pair and an enabled
 * flag. The fields are volatile, so a value set on one thread is visible to reads on others. The
 * fields are written separately, though, so reading two of them gives no consistent snapshot.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.common.utils.Log;
import ru.yandex.common.models.LangPair;

public class TempRepository {
    private static volatile String lastTranslatedText;
    private static volatile LangPair lastLangPair;
    private static volatile boolean enabled = true;

    public static String getLastTranslatedText() {
        return lastTranslatedText;
    }

    public static void setLastTranslatedText(String lastTranslatedText) {
        Log.e("lastInputTextTranslatedText " + lastTranslatedText);
        TempRepository.lastTranslatedText = lastTranslatedText;
    }

    public static LangPair getLastLangPair() {
        return lastLangPair;
    }

    public static void setLastLangPair(LangPair lastLangPair) {
        TempRepository.lastLangPair = lastLangPair;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        TempRepository.enabled = enabled;
    }
}
