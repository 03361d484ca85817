package unnamed;

/**
 * Maps an animation's linear progress, from 0 to 1, to its eased progress.
 */
public interface EasingFunction {
    float interpolate(float input);
}
