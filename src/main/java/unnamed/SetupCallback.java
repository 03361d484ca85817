package unnamed;

/**
 * Told when the legacy main screen has finished setting up its bottom navigation.
 */
public interface SetupCallback {
    void onSetupFinished();
}
