package unnamed;

/**
 * Abstract with no members, so it cannot be instantiated directly and carries no state.
 */
public abstract class EnumSwitchMaps {
}
