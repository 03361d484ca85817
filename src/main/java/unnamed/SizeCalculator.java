package unnamed;

/**
 * Named by its callers; it holds no members yet.
 */
public final class SizeCalculator {
}
