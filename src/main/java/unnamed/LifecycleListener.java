package unnamed;

/**
 * Callbacks for lifecycle stages plus a separate completion notification.
 */
public interface LifecycleListener {

    void onCreate();

    void onStart();

    void onStop();

    void onResume();

    void onDestroy();

    void onCompleted();
}
