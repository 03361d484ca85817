package unnamed;

/**
 * Reports screen statistics through the stats tracker, with the experiment flags and the screen
 * holder it reads (binding 8 of the three-input factory).
 *
 * The translation screen gets this binding as its speech player (the fragment's translationRepository,
 * the presenters' translateDispatcher / translateRepository: cast to ScopedLifecycle, SpeechPlayer and
 * R8 n9f), so it is the speech player over the tracker: every call goes to the tracker. It also
 * publishes the speech rate of each stream (R8 g; TranslationUiEffectsHandler kind 5 gives the input
 * views the rate of stream 2 and the speaker the rate of stream 1, Ratio.ONE when absent). The tracker
 * speaks every request at rate 1.0, so no stream has a rate of its own and the map stays empty.
 * What it publishes for the dictionary cards (R8 h, collected into SuggestStore) is not shown by the
 * tree: nothing (GUESS).
 */
public final class StatsScreenReporter implements SpeechPlayer {
    public final ActivityHolder flags;
    public final TranslateStatsTracker tracker;
    public final ScreenHolder screens;

    public StatsScreenReporter(ActivityHolder flags, TranslateStatsTracker tracker, ScreenHolder screens) {
        this.flags = flags;
        this.tracker = tracker;
        this.screens = screens;
    }

    /** The speech rate of each stream (empty: every stream speaks at the normal rate). */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Map<Integer, Ratio>> rates =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());
    /** R8 name g. */
    public final kotlinx.coroutines.flow.StateFlow<java.util.Map<Integer, Ratio>> g = rates;
    /** R8 name h: what the player publishes for the dictionary cards (nothing, see above). */
    public final kotlinx.coroutines.flow.Flow<Object> h = kotlinx.coroutines.flow.FlowKt.emptyFlow();

    @Override
    public final void stop() {
        tracker.stop();
    }

    /**
     * Stops what is being spoken only when it was started on the given stream: a new translation
     * (stream 1) leaves the input being read aloud (stream 2). GUESS: the stream the
     * callers name is the one the tracker keeps for the current speech (translationBlockNum).
     */
    @Override
    public final void stop(int stream) {
        if (tracker.translationBlockNum == stream) {
            tracker.stop();
        }
    }

    @Override
    public final void speak(String text, String language, int stream, int arg3, int arg4) {
        tracker.speak(text, language, stream, arg3, arg4);
    }

    @Override
    public final int availability(String text, String language) {
        return tracker.availability(text, language);
    }

    @Override
    public final void addListener(SpeechPlayerListener listener) {
        tracker.addListener(listener);
    }

    @Override
    public final void removeListener(SpeechPlayerListener listener) {
        tracker.removeListener(listener);
    }

    @Override
    public final void destroy() {
        tracker.destroy();
    }
}
