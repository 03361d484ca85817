package unnamed.noopadapter;

/**
 * The adapter role with no members of its own.
 */
public interface Adapter2 {
}
