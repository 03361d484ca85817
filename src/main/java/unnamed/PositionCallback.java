/*
 * Receives a changed ListItem together with its int position.
 */
package unnamed;

public interface PositionCallback {
    void onItemChanged(ListItem item, int position);
}
