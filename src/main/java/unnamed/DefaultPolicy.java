/*
 * A concrete Defaults2 with no members of its own.
 */
package unnamed;

public final class DefaultPolicy implements Defaults2 {}
