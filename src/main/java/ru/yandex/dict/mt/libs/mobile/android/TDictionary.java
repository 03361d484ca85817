package ru.yandex.dict.mt.libs.mobile.android;

public final class TDictionary {
    public transient long nativePointer;
    public transient boolean owned;

    public TDictionary() {
    }

    /**
     * Loads the dictionary at path with the article localization JSON and the host app name; the
     * native dictionary is owned.
     */
    public TDictionary(String path, String localization, String hostApp) throws JNIException {
        this.nativePointer = MTMobileTranslateJNI.new_TDictionary(path, localization, hostApp);
        this.owned = true;
    }

    /** The article of word (the native Get), as a dictionary result to release. */
    public TDictResult lookup(String word) {
        return new TDictResult((byte) 0, MTMobileTranslateJNI.TDictionary_Get(this.nativePointer, this, word));
    }

    /**
     * Deletes only while owned and always zeroes the handle, so a second call does nothing.
     */
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileTranslateJNI.delete_TDictionary(nativePointer);
            }
            nativePointer = 0;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
