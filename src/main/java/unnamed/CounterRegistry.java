package unnamed;

/**
 * The speech player as the card-learning screen uses it (CardListAdapter: the graph hands the
 * screen a ScopedLifecycle): it registers the streams of the top card (20 for the source text, 21
 * for the translation) and asks how far a text can be spoken (2 = it can). SpeechPlayer maps both
 * onto its own register / availability.
 */
public interface CounterRegistry {
    void increment(int stream);

    int getStatus(String text, String language);
}
