/*
 * Marker interface adding nothing to MteSubInterface.
 */
package unnamed;

public interface FastTrCallbacks extends MteSubInterface {
}
