package unnamed;

/** Receives the values that a SearchConfig stream publishes. */
public interface SearchEventListener {
    void onEvent(Object value);
}
