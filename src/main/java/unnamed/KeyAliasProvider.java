package unnamed;

/**
 * Gives the alias of the key a value is stored under.
 */
public interface KeyAliasProvider {
    String getKeyAlias();
}
