package unnamed;

/**
 * A screen presenter that starts in the scope of its screen and is destroyed with it.
 */
public interface PresenterLifecycle {
    void onStart(PresenterScope presenterScope);

    void onDestroy();
}
