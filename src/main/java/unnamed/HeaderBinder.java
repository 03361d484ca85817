package unnamed;

/**
 * The dictionary adapter's header dependency; the adapter only checks it is present when it makes
 * a placeholder row.
 */
public final class HeaderBinder {
}
