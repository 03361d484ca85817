/*
 * Abstract type that only combines the DatabaseHandle and Releasable interfaces.
 */
package unnamed;

public abstract class ObservableBase implements DatabaseHandle, Releasable {
}
