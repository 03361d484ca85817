package unnamed;

/**
 * Requests that reach the translate screen from outside its input: run the pending screen action,
 * dismiss the shown card, go back to the default input mode, or dismiss the screen.
 */
public interface ScreenRequestListener {
    void requestScreenAction();

    void dismissCard();

    void resetInputMode();

    void requestScreenDismissal();
}
