package ru.yandex.searchlib.informers;

/**
 * Where the informers update stands: when an update was last asked for, so the widget can show
 * that its data is on the way.
 */
public class InformersUpdateState {

    private volatile long lastRequestTime = -1;

    /**
     * Called when an informers update is requested, before it runs.
     */
    public void onUpdateRequested() {
        lastRequestTime = System.currentTimeMillis();
    }

    /**
     * When an update was last requested (milliseconds since the epoch), or -1 if never.
     */
    public long getLastRequestTime() {
        return lastRequestTime;
    }
}
