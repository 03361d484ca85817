/*
 * Owns a native translator created by the constructor, which throws JNIException when native
 * creation fails. translateRaw registers directions, and loadPair, translateHtml and translateText
 * return results wrapped as TDictResult. Release frees the native object once, and finalize calls
 * it as a fallback.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TTranslator {
    public transient long nativePointer;
    public transient boolean owned;

    public TTranslator() throws JNIException {
        this.nativePointer = MTMobileTranslateJNI.new_TTranslator();
        this.owned = true;
    }

    /**
     * Registers a translation direction (the native AddDirection), with a key file when one is
     * given.
     */
    public TOperationResult translateRaw(String name, String path, String key) {
        // The three-argument form calls the __SWIG_1 overload, and the two-argument form calls
        // __SWIG_0 without a key. Each returns a new TOperationResult that owns its native result.
        return new TOperationResult(MTMobileTranslateJNI.TTranslator_AddDirection__SWIG_1(this.nativePointer, this, name, path, key));
    }

    public TOperationResult translateRaw(String name, String path) {
        return new TOperationResult(MTMobileTranslateJNI.TTranslator_AddDirection__SWIG_0(this.nativePointer, this, name, path));
    }

    /** Makes the direction current (the native LoadDirection). */
    public TDictResult loadPair(String direction) {
        // The byte 3 is the tag handed to TDictResult for translator results; TLangDetector's
        // detect passes 1 instead.
        return new TDictResult((byte) 3, MTMobileTranslateJNI.TTranslator_LoadDirection(this.nativePointer, this, direction));
    }

    public TDictResult translateHtml(String text) {
        return new TDictResult((byte) 3, MTMobileTranslateJNI.TTranslator_TranslateHtml(this.nativePointer, this, text));
    }

    public TDictResult translateText(String text) {
        return new TDictResult((byte) 3, MTMobileTranslateJNI.TTranslator_Translate(this.nativePointer, this, text));
    }

    /**
     * Calling release again, or from finalize, does nothing once nativePointer is 0, because the
     * pointer is cleared inside the synchronized block.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTranslateJNI.delete_TTranslator(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
