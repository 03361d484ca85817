/*
 * Declares the native entry points of the offline engine: separate initializers for translator,
 * dictionary, predictor and language detector, plus calls that search, predict, translate and
 * detect language. None has a Java body; each is bound through JNI, so it can run only once a
 * native library providing it is loaded.
 */
package ru.yandex.common.core;

import ru.yandex.common.json.JSONYandexSuggestComplete;

public class JNIOfflineWrapper {

    /**
     * Initialize translator wrapper
     * */
    public native String JNIInitializeTranslator(String unpackMitLanguageInString);

    /**
     * Initialize dictionary unpacker
     * */
    public native void JNIInitializeDictUnpacker(String dictPathName);

    public native String JNIDictSearch(String dictPathName);

    /**
     * Initialize predictor
     * */
    public native String JNIInitializePredictor(String unpackMitLanguageInString);

    /**
     * Initialize Language Detector
     * */
    public native String JNIInitializeLangDetector(String unpackMitLanguageInString);

    public native String[] JNIPredict(String requestCb, int maxAnswers, JSONYandexSuggestComplete answer,
                                      Object status[]);

    /**
     * Call translation method
     * */
    public native String JNITranslate(String requestCb, Object errorMessage[]);

    /**
     * Detect best lang order
     */
    public native String JNIDetectBestLang(String text, Object IntArrayResultWithJSON[], String errorMessage);
}
