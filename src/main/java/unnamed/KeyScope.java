package unnamed;

/**
 * The scope a ScopedKey's name belongs to; keys compare it with equals and hashCode.
 */
public interface KeyScope {
}
