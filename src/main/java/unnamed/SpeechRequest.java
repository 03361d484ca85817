package unnamed;

import java.util.Map;

/**
 * One text for the speech player to speak: the text, its language code, the speech rate (1.0 is
 * the normal speed), whether it is an extended request (one that only engines supporting extended
 * requests take) and extra values that go with the playback event (translationBlockNum,
 * translationNum).
 */
public final class SpeechRequest {
    public final String text;
    public final String language;
    public final float speechRate;
    public final boolean extended;
    public final Map extras;

    public SpeechRequest(String text, String language, float speechRate, boolean extended, Map extras) {
        this.text = text;
        this.language = language;
        this.speechRate = speechRate;
        this.extended = extended;
        this.extras = extras;
    }

    public final String getText() {
        return this.text;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final float getSpeechRate() {
        return this.speechRate;
    }

    public final boolean isExtended() {
        return this.extended;
    }

    public final Map getExtras() {
        return this.extras;
    }
}
