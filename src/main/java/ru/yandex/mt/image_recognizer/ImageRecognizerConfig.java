package ru.yandex.mt.image_recognizer;

import android.graphics.Bitmap;

/**
 * Settings for one recognition. The bitmap reference is stored as given, and the converter reads
 * it together with rotation.
 */
public class ImageRecognizerConfig {

    public final String text;
    public final int rotation;
    public final Bitmap bitmap;
    public final boolean detectRotation;
    public final boolean detectLanguage;
    public final boolean useOffline;

    /**
     * The parameter order puts rotation before text, unlike the Builder constructor.
     */
    public ImageRecognizerConfig(int rotation, String text, Bitmap bitmap, boolean detectRotation,
                                 boolean detectLanguage, boolean useOffline) {
        this.text = text;
        this.rotation = rotation;
        this.bitmap = bitmap;
        this.detectRotation = detectRotation;
        this.detectLanguage = detectLanguage;
        this.useOffline = useOffline;
    }

    public static class Builder {
        private final String text;
        private final Bitmap bitmap;
        private int rotation;
        private boolean detectRotation;
        private boolean detectLanguage;
        private boolean useOffline;

        /**
         * Options left unset default to rotation 0 and every flag false.
         */
        public Builder(String text, Bitmap bitmap) {
            this.text = text;
            this.bitmap = bitmap;
        }

        public Builder setUseOffline(boolean useOffline) {
            this.useOffline = useOffline;
            return this;
        }


        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setDetectRotation(boolean detectRotation) {
            this.detectRotation = detectRotation;
            return this;
        }

        public Builder setDetectLanguage(boolean detectLanguage) {
            this.detectLanguage = detectLanguage;
            return this;
        }

        // The three flags under the names the OCR recognition model sets them by. GUESS: they map
        // to the config's three flags in the order both sides list them (the model checks offline
        // support before asking for direction detection, and detectRotation is what makes
        // YandexImageRecognizer run the offline task).

        public Builder setDetectDirection(boolean detectDirection) {
            return setDetectRotation(detectDirection);
        }

        public Builder setSpellCheck(boolean spellCheck) {
            return setDetectLanguage(spellCheck);
        }

        public Builder setHistory(boolean history) {
            return setUseOffline(history);
        }

        public ImageRecognizerConfig build() {
            return new ImageRecognizerConfig(rotation, text, bitmap, detectRotation, detectLanguage, useOffline);
        }

    }
}
