/*
 * Subclass of RegionKey that adds no members of its own.
 */
package unnamed;

public class NoOpHelper extends RegionKey {}
