package unnamed;

/** Receives one value. */
public interface ValueConsumer {
    void onValue(Object value);
}
