package unnamed;

/**
 * A running collection of a flow that its owner can stop (TtsControlsPresenter cancels it on
 * destroy and drops it).
 */
public interface FlowSubscription {
    void cancel();
}
