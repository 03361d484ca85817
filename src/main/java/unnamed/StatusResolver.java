package unnamed;

/**
 * Finds the offline component that serves a language pair for one component type, with its
 * download and install state.
 */
public interface StatusResolver {
    /**
     * The component of type action for params, or null when no offline package offers one.
     */
    ComponentResource resolve(ActionParams params, Action action);
}
