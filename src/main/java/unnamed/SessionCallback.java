/*
 * Receives notices that single rows were bound, unbound or removed and ranges changed or removed,
 * each with ActionParams, plus a clear.
 */
package unnamed;

public interface SessionCallback {
    void onCleared();
    void onRowBound(ActionParams actionParams, int i);
    void onRowRemoved(ActionParams actionParams, int i);
    void onRowUnbound(ActionParams actionParams, int i);
    void onRangeChanged(int i, ActionParams actionParams, int count);
    void onRangeRemoved(int i, ActionParams actionParams, int count);
}
