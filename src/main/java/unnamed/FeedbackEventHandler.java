package unnamed;

/**
 * What the translation dialog passes its actions and events on to, and releases when it stops.
 */
public interface FeedbackEventHandler {
    void handleAction(String action, ActionParams params);

    void handleEvent(EventInfo event);

    void release();
}
