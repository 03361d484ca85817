package unnamed;

/**
 * The dictionary adapter's dependency for text-list rows, passed on to the row holders.
 */
public final class EmptyBinder {
}
