package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 5, which nothing builds: the holder of the input session it
 * updates. The member it uses, no body known.
 */
public abstract class InputHolder {
    public HttpClientAdapter adapter;
}
