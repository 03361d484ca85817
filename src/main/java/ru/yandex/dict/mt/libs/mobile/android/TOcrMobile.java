package ru.yandex.dict.mt.libs.mobile.android;

public final class TOcrMobile {
    public transient long nativePointer;
    public transient boolean owned;

    public TOcrMobile() {
    }

    /** Loads the OCR models from the two directories; the native engine is owned. */
    public TOcrMobile(String dbPath, String pairDbPath, int mode) throws JNIException {
        this.nativePointer = MTMobileOCRJNI.new_TOcrMobile(dbPath, pairDbPath, mode);
        this.owned = true;
    }

    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileOCRJNI.delete_TOcrMobile(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }

    /**
     * Results are tagged 2 so release frees them with the OCR delete. A null crop is sent as
     * handle 0, and a null image throws here.
     */
    public TDictResult detect(TRGBImage image, String lang, TImageCrop crop) {
        return new TDictResult((byte) 2,
                MTMobileOCRJNI.TOcrMobile_Detect__SWIG_1(nativePointer, this, image.nativePointer, image, lang,
                        crop == null ? 0 : crop.nativePointer, crop));
    }

    /**
     * Each call returns a new result that the caller must release.
     */
    public TDictResult recognize() {
        return new TDictResult((byte) 2,
                MTMobileOCRJNI.TOcrMobile_Recognize(nativePointer, this, true));
    }

    public TDictResult detectAndRecognize(TRGBImage image, String lang, TImageCrop crop) {
        return new TDictResult((byte) 2,
                MTMobileOCRJNI.TOcrMobile_DetectAndRecognize__SWIG_1(nativePointer, this, image.nativePointer, image,
                        lang, crop == null ? 0 : crop.nativePointer, crop, true));
    }

    /**
     * Recognizes an image handed over as bytes with its rotation and width (the Recognize form in
     * MTMobileJNI), over the whole image: no crop. GUESS: its flag is true, as recognize() and
     * detectAndRecognize pass it.
     */
    public TDictResult recognize(int rotation, int width, byte[] data, String lang) {
        return new TDictResult((byte) 2,
                MTMobileJNI.TOcrMobile_Recognize(nativePointer, this, rotation, width, data, lang, true, 0, null));
    }
}
