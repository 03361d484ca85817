/*
 * Lazily creates one native language detector from the offline storage directory and runs
 * detections against it under the class lock. detect initializes on first use; release frees the
 * native detector, and the next detect creates it again.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.translate.core.offline.JNIException;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.utils.Timer;

class OfflineData$LangDetector {

    private static TLangDetector detector = null;

    static synchronized void ensureInitialized() {
        if (detector != null) {
            return;
        }
        String FilePath = OfflineRepository.getStorageDir();
        Timer timer = new Timer();
        try {
            release();
            detector = new TLangDetector(FilePath);
        } catch (JNIException e) {
            // JNIException becomes unchecked, so detect callers see a RuntimeException.
            throw new RuntimeException(e);
        } finally {
            timer.logElapsed("LangDetector.init");
        }
    }

    static synchronized void release() {
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }

    static synchronized String detect(String text, String hint)
    {
        ensureInitialized();
        // ensureInitialized either set detector or threw, so it is non-null here.
        TLangDetectResult result = detector.detect(text, hint);
        OfflineData.checkResult(result);
        String lang = result.getData();
        // The native result is freed only after the language string is read.
        result.release();
        return lang;
    }

    OfflineData$LangDetector() {
    }
}
