package unnamed;

import java.util.Map;

/**
 * What the speech player reports about one playback: where the text was spoken from (location,
 * the listeners' client id), the voice language, the text, whether it was slow, whether it failed
 * and why, which engine spoke it, whether it was the fallback engine, and the request's extras.
 * Filled through its setters; build gives the finished event.
 */
public final class TtsEvent {
    private int location;
    private String language;
    private String text;
    private boolean slow;
    private boolean failed;
    private String error;
    private boolean isNative;
    private boolean fallback;
    private Map extras;

    public final void setLocation(int location) {
        this.location = location;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setSlow(boolean slow) {
        this.slow = slow;
    }

    public final void setFailed(boolean failed) {
        this.failed = failed;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setNative(boolean isNative) {
        this.isNative = isNative;
    }

    public final void setFallback(boolean fallback) {
        this.fallback = fallback;
    }

    public final void setExtras(Map extras) {
        this.extras = extras;
    }

    /**
     * A copy of the values set so far.
     */
    public final TtsEvent build() {
        TtsEvent event = new TtsEvent();
        event.location = this.location;
        event.language = this.language;
        event.text = this.text;
        event.slow = this.slow;
        event.failed = this.failed;
        event.error = this.error;
        event.isNative = this.isNative;
        event.fallback = this.fallback;
        event.extras = this.extras;
        return event;
    }

    public final int getLocation() {
        return this.location;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSlow() {
        return this.slow;
    }

    public final boolean isFailed() {
        return this.failed;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean isNative() {
        return this.isNative;
    }

    public final boolean isFallback() {
        return this.fallback;
    }

    public final Map getExtras() {
        return this.extras;
    }
}
