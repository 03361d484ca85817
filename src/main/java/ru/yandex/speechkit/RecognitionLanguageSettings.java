/*
 * Value object holding a preferred language and two language lists, one given as supported by
 * SpeechKit and one by the system, plus a listener interface through which a built instance can be
 * handed over. Values are collected in the Builder and fixed at construction.
 */
package ru.yandex.speechkit;

import java.util.ArrayList;
import java.util.List;

public class RecognitionLanguageSettings {

    public interface LanguageSettingsListener {
        void onSettingsObtained(RecognitionLanguageSettings settings);
    }

    public static class Builder {
        private String languagePreference;
        private List<String> speechKitLanguages;
        private List<String> platformLanguages;

        /**
         * Setters may be called in any order and any number of times. build reads whatever is set
         * at that moment, so one Builder can produce several instances that share the same list
         * objects.
         */
        public RecognitionLanguageSettings build() {
            return new RecognitionLanguageSettings(this);
        }

        public Builder setLanguagePreference(final String languagePreference) {
            this.languagePreference = languagePreference;
            return this;
        }

        public Builder setLanguagesSupportedBySpeechKit(final List<String> speechKitLanguages) {
            this.speechKitLanguages = speechKitLanguages;
            return this;
        }

        public Builder setLanguagesSupportedBySystem(final List<String> platformLanguages) {
            this.platformLanguages = platformLanguages;
            return this;
        }
    }

    private String languagePreference;
    private List<String> speechKitLanguages;
    private List<String> platformLanguages;

    private RecognitionLanguageSettings(final Builder builder) {
        // Null builder values become an empty string or a new empty list, so none of the getters
        // ever returns null.
        languagePreference = builder.languagePreference != null ? builder.languagePreference : "";
        // A non-null list is stored by reference, so later changes to the list given to the
        // builder show up in this object.
        speechKitLanguages = builder.speechKitLanguages != null ? builder.speechKitLanguages : new ArrayList<String>();
        platformLanguages = builder.platformLanguages != null ? builder.platformLanguages : new ArrayList<String>();
    }

    public List<String> getPlatformLanguages() {
        // Returns a fresh copy on each call; callers can modify it without touching the stored
        // list.
        return new ArrayList<String>(platformLanguages);
    }

    public String getPlatformPreferenceLanguage () {
        return languagePreference;
    }

    public List<String> getSpeechKitLanguages() {
        return new ArrayList<String>(speechKitLanguages);
    }

    @Override
    public String toString() {
        return "RecognitionLanguageSettings{" +
                "languagePreference='" + languagePreference + '\'' +
                ", speechKitLanguages=" + speechKitLanguages +
                ", platformLanguages=" + platformLanguages +
                '}';
    }
}
