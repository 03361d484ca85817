package unnamed;

/**
 * Maps an animation's linear progress to its eased progress.
 */
public interface Easing {
}
