package unnamed;

/**
 * One of the two contracts that CombinedInterface joins; no caller uses a member of it.
 */
public interface PrimaryContract {
}
