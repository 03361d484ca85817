package unnamed;

/**
 * The lifecycle owner a BaseProvider is bound to. GUESS: callers use no member of it.
 */
public interface ProviderOwner {
}
