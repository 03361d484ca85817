/*
 * An abstract Config implementation that adds no members of its own.
 */
package unnamed;

public abstract class SimpleMarker implements Config {}
