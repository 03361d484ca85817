package unnamed;

/**
 * The other contract that CombinedInterface joins; no caller uses a member of it.
 */
public interface SecondaryContract {
}
