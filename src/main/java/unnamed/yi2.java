package unnamed;

/**
 * Thrown when a when/switch meets a case it has no branch for.
 */
public class yi2 extends kotlin.NoWhenBranchMatchedException {
}
