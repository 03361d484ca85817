package unnamed;

/**
 * Has a priority that orders it among others of its kind.
 */
public interface Prioritized {
    int getPriority();
}
