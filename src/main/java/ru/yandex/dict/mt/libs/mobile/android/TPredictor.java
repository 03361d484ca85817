package ru.yandex.dict.mt.libs.mobile.android;

public final class TPredictor {
    public transient long nativePointer;
    public transient boolean owned;

    public TPredictor() {
    }

    /** Loads the predictor model at path for the language; the native predictor is owned. */
    public TPredictor(String path, String lang) throws JNIException {
        this.nativePointer = MTMobileTranslateJNI.new_TPredictor(path, lang);
        this.owned = true;
    }

    /** At most count predictions for text; each call returns a new result to release. */
    public TPredictResult predict(String text, int count) {
        return new TPredictResult(MTMobileTranslateJNI.TPredictor_Predict(this.nativePointer, this, text, count));
    }

    /**
     * Deletes only while owned and always zeroes the handle, so a second call does nothing.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTranslateJNI.delete_TPredictor(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
