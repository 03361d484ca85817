package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 13, which nothing builds: the screen it refreshes after a
 * non-null translation result. The member it uses, no body known.
 */
public interface TranslateFragment {
    void refreshUi();
}
