package unnamed;

/**
 * Common type of the state holders handed around by the main screen (StateHolder6 and
 * StateWrapper4). It declares nothing itself.
 */
public interface StateProvider {
}
