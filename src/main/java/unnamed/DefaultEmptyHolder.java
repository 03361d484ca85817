/*
 * A subclass of EventHandler that adds no members of its own.
 */
package unnamed;

public final class DefaultEmptyHolder extends EventHandler {}
