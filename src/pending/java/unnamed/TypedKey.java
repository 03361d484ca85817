package unnamed;

/**
 * Exposes a key and its type, both as ux6 values.
 */
public interface TypedKey {
    ux6 getKey();

    ux6 getType();
}
