package unnamed;

/**
 * Told when the quick (fast) translation service is turned on or off from its settings.
 */
public interface FastTrCallback {
    void onFastTrEnabled();

    void onFastTrDisabled();
}
