package unnamed;

public final class LifecycleBinder {
    public final TranslateAnalytics dataStore;
    public LoadCallback callback;

    public LifecycleBinder(TranslateAnalytics translateAnalytics, VoiceInputController voiceInputController) {
        this.dataStore = translateAnalytics;
        // callback is set before this object is passed to the observer.
        this.callback = new ImageSizer(this, (byte) 5);
        voiceInputController.addObserver(new LifecycleHook(this));
    }
}
