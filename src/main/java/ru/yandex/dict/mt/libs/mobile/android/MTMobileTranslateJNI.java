/*
 * Declares the native entry points for prediction, language detection, dictionary lookup and
 * translation. Each object follows one pattern: a new_ call returns a handle, methods take that
 * handle plus the Java object, and a delete_ call frees it. Results come back as handles that
 * TPredictResult or TDictResult wrap.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public abstract class MTMobileTranslateJNI {
    /**
     * Field reads on a prediction result, addressed by its handle.
     */
    public static final native boolean TPredictResult_GetEndOfWord(long jarg1, TPredictResult jarg1_);

    public static final native int TPredictResult_GetPos(long jarg1, TPredictResult jarg1_);

    /**
     * Each SWIGUpcast turns a derived result handle into the base handle; TDictResult picks the
     * one matching its result type.
     */
    public static final native long TPredictResult_SWIGUpcast(long jarg1);

    public static final native void delete_TPredictResult(long jarg1);

    /**
     * Every new_ constructor here except for the translator takes paths or settings as strings,
     * and each one declares JNIException.
     */
    public static final native long new_TPredictor(String jarg1, String jarg2) throws JNIException;

    public static final native void delete_TPredictor(long jarg1);

    /**
     * TPredictor.predict passes its text and count straight through and wraps the returned handle.
     */
    public static final native long TPredictor_Predict(long jarg1, TPredictor jarg1_, String jarg2, int jarg3);

    public static final native long TLangDetectResult_SWIGUpcast(long jarg1);

    public static final native void delete_TLangDetectResult(long jarg1);

    public static final native long new_TLangDetector(String jarg1) throws JNIException;

    public static final native void delete_TLangDetector(long jarg1);

    public static final native long TLangDetector_Detect(long jarg1, TLangDetector jarg1_, String jarg2, String jarg3);

    public static final native long TDictResult_SWIGUpcast(long jarg1);

    public static final native void delete_TDictResult(long jarg1);

    public static final native long new_TDictionary(String jarg1, String jarg2, String jarg3) throws JNIException;

    public static final native void delete_TDictionary(long jarg1);

    public static final native long TDictionary_Get(long jarg1, TDictionary jarg1_, String jarg2);

    public static final native long TTranslateResult_SWIGUpcast(long jarg1);

    public static final native void delete_TTranslateResult(long jarg1);

    public static final native long new_TTranslator() throws JNIException;

    public static final native void delete_TTranslator(long jarg1);

    /**
     * Two overloads of AddDirection differing only by a third string argument.
     */
    public static final native long TTranslator_AddDirection__SWIG_0(long jarg1, TTranslator jarg1_, String jarg2, String jarg3);

    public static final native long TTranslator_AddDirection__SWIG_1(long jarg1, TTranslator jarg1_, String jarg2, String jarg3, String jarg4);

    /**
     * TranslateHtml and Translate share a signature; both return a result handle.
     */
    public static final native long TTranslator_TranslateHtml(long jarg1, TTranslator jarg1_, String jarg2);

    public static final native long TTranslator_Translate(long jarg1, TTranslator jarg1_, String jarg2);

    public static final native long TTranslator_LoadDirection(long jarg1, TTranslator jarg1_, String jarg2);

    public static final native long TTranslator_SetFixList(long jarg1, TTranslator jarg1_, String jarg2, String jarg3);
}
