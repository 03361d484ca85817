package unnamed;

/**
 * Maps a value to another one, or to null to keep the given value.
 */
public interface ValueTransform {
    Object invoke(Object value);
}
