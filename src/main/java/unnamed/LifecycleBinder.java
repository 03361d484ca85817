/*
 * Holds the analytics store and the current voice-session state, which starts idle, and registers
 * a lifecycle hook on the voice controller when constructed.
 */
package unnamed;

public final class LifecycleBinder {
    public final TranslateAnalytics dataStore;
    public VoiceSessionState callback;

    public LifecycleBinder(TranslateAnalytics translateAnalytics, VoiceInputController voiceInputController) {
        this.dataStore = translateAnalytics;
        this.callback = new IdleVoiceState(this);
        voiceInputController.add(new LifecycleHook(this));
    }
}
