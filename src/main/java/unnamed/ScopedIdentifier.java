package unnamed;

/**
 * Something named within a scope; ScopedKey is one. It declares no members.
 */
public interface ScopedIdentifier {
}
