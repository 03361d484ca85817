// Stand-in for SpeechKit 3's online recognizer and its builder (the SDK 3 classes are not in the tree): builds
// the tree's SpeechKit recognizer (Recognizer.create), whose library implementation runs the online session.
package ru.yandex.speechkit;

import java.util.concurrent.TimeUnit;

public final class OnlineRecognizer {
    private OnlineRecognizer() {
    }

    /**
     * The languages the library recognizes online: the fixed SpeechKit list the tree's language
     * settings report (en-EN, ru-RU, tr-TR, uk-UA).
     */
    public static Language[] getSKRecognitionLanguages() {
        return new Language[]{Language.ENGLISH, Language.RUSSIAN, Language.TURKISH, Language.UKRAINIAN};
    }

    public static final class Builder {
        private final Language language;
        private final OnlineModel model;
        private final RecognizerListener listener;
        private boolean finishAfterFirstUtterance = true;

        public Builder(Language language, OnlineModel model, RecognizerListener listener) {
            this.language = language;
            this.model = model;
            this.listener = listener;
        }

        // Punctuation, the obscenity filter and the timeouts are not settings the tree's recognizer
        // has (see build), so these five setters change nothing.

        public Builder setEnableManualPunctuation(boolean enable) {
            return this;
        }

        public Builder setEnablePunctuation(boolean enable) {
            return this;
        }

        public Builder setDisableAntimat(boolean disable) {
            return this;
        }

        public Builder setRecordingTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setStartingSilenceTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setFinishAfterFirstUtterance(boolean finish) {
            this.finishAfterFirstUtterance = finish;
            return this;
        }

        /**
         * GUESS: the tree's recognizer takes only the language, the model and voice activity
         * detection, which ends the recording after the first utterance; punctuation, the obscenity
         * filter and the timeouts are not settings it has.
         */
        public Recognizer build() {
            return Recognizer.create(language.getValue(), model.getName(), listener, finishAfterFirstUtterance);
        }
    }
}
