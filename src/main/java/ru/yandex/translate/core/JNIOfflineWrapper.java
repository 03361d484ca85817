/*
 * Declares native methods that initialize and run prediction, language detection, translation and
 * dictionary search from Java. The class holds only these signatures and loads no library itself.
 */
package ru.yandex.translate.core;

import ru.yandex.common.json.JSONYandexSuggestComplete;

public class JNIOfflineWrapper {

    public native String JNIInitializePredictor(final String langpairs);

    public native String JNIInitializeLangDetector(final String langpairs);

    public native String JNIInitializeTranslator(final String langpairs);

    public native void JNIInitializeDictUnpacker(final String UnpackerPath);

    public native String JNIDetectBestLang(String input, Object[] roles, String input2);

    public native String JNITranslate(String input, Object[] roles);

    public native String JNIDictSearch(String input);

    public native String[] JNIPredict(String input, int count, JSONYandexSuggestComplete ysc, Object[] roles);
}
