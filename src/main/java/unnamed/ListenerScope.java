package unnamed;

/**
 * The speech (text-to-speech) scope that screens share: a listener is added while its screen
 * lives, and cancel stops what the scope is doing. SwipeCardsObserver adds itself when it is
 * built; CardLearnActivity cancels and removes it when the screen is destroyed. The speech player
 * (SpeechPlayer) is this scope.
 */
public interface ListenerScope extends ScopedLifecycle {
    void addListener(SpeechPlayerListener listener);

    void removeListener(SpeechPlayerListener listener);

    void cancel();
}
