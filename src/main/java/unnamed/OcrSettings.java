package unnamed;

import ru.yandex.translate.core.ocr.domains.RecognitionType;

/**
 * The OCR choices of this run of the app: how text is grouped, whether offline recognition and
 * downloads on Wi-Fi only are on, and how images are resized before recognition.
 */
public final class OcrSettings {
    public static OcrSettings instance;

    public RecognitionType recognitionType = RecognitionType.WORDS;
    public boolean offlineEnabled;
    public boolean wifiOnly = true;
    /** 0 scales every image to 1024 wide; any other mode only shrinks it to fit 1024x1024. */
    public int resizeMode = 1;

    public static synchronized OcrSettings getInstance() {
        if (instance == null) {
            instance = new OcrSettings();
        }
        return instance;
    }

    /**
     * Called only by RealtimeOcrPresenter.startTracking with debug logging on, for a session that
     * nothing in the tree builds (ComponentGraph): body not known.
     */
    public final void refreshSettings() {
        throw new UnsupportedOperationException("OcrSettings.refreshSettings (realtime OCR session): body not known");
    }

    public final RecognitionType getRecognitionType() {
        return this.recognitionType;
    }

    public final void setRecognitionType(RecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }

    public final boolean isOfflineEnabled() {
        return this.offlineEnabled;
    }

    public final void setOfflineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    public final boolean isWifiOnly() {
        return this.wifiOnly;
    }
}
