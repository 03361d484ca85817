package unnamed;

/**
 * Marks a map element that plays a role of its own on the map.
 */
public interface ElementRole {
}
