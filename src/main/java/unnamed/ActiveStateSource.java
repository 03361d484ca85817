package unnamed;

/**
 * Common type of holders such as BooleanStateHolder; it declares no members.
 */
public interface ActiveStateSource {
}
