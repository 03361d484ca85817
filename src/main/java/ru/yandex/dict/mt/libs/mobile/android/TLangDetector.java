package ru.yandex.dict.mt.libs.mobile.android;

public final class TLangDetector {
    public transient long nativePointer;
    public transient boolean owned;

    public TLangDetector() {
    }

    /** Loads the detector models from dir; the native detector is owned by this object. */
    public TLangDetector(String dir) throws JNIException {
        this.nativePointer = MTMobileTranslateJNI.new_TLangDetector(dir);
        this.owned = true;
    }

    /** Detects the language of text, hints being the languages to prefer. */
    public TDictResult detect(String text, String hints) {
        return new TDictResult((byte) 1, MTMobileTranslateJNI.TLangDetector_Detect(this.nativePointer, this, text, hints));
    }

    /**
     * Deletes only while owned and always zeroes the handle, so a second call does nothing.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTranslateJNI.delete_TLangDetector(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
