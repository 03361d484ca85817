package unnamed;

/**
 * The speech (text-to-speech) scope that screens share: a listener is added while its screen
 * lives, and cancel stops what the scope is doing. SwipeCardsObserver adds itself when it is
 * built; CardLearnActivity cancels and removes it when the screen is destroyed.
 */
public interface ListenerScope extends ScopedLifecycle {
    void addListener(Object listener);

    void removeListener(Object listener);

    void cancel();
}
