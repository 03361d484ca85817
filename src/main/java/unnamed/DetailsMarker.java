package unnamed;

/**
 * Marks the details shown by the debug error indicator. It declares no members.
 */
public interface DetailsMarker {
}
