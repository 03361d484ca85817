package unnamed;

/**
 * Told when a scale changes and when it is reset.
 */
public interface ScaleListener {
    void onReset();

    void onScaleChanged(float scale);
}
