package unnamed.dialogscreen;

/**
 * Named only by DialogPresenter2, which nothing builds: the screen callbacks it implements (leaving
 * the screen resets the session, coming back refreshes the state); the members it overrides.
 */
public interface ScreenObserver {
    void onDeactivated();

    void onActivated(FocusState owner);
}
