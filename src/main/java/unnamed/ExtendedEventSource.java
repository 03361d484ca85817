/*
 * Interface that adds no members of its own to EventSourceBase.
 */
package unnamed;

public interface ExtendedEventSource extends EventSourceBase {
}
