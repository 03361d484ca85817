package unnamed;

/**
 * The value-to-vector converter an animation spec is prepared with (ResultConverter.convert), for
 * example to turn a spring's visibility threshold into a vector.
 */
public interface RawResult {
    AnimVector toAnimVector(Object value);
}
