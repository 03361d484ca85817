/*
 * Callback interface for lifecycle events and for impression-data state changes.
 */
package unnamed;

public interface Listener5 {
    void onRelease();

    void onStop();

    void onPause();

    void onStart();

    void onStateChanged(AdImpressionData2 adImpressionData);
}
