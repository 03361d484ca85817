package unnamed;

/**
 * Base of the lists that RandomAccessList marks as RandomAccess. GUESS: no member is used by callers.
 */
public abstract class t3 {
}
