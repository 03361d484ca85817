package unnamed;

/**
 * A marker type: the classes that implement it share no member through it, and its readers only
 * hold, compare or hash the value.
 */
public interface Config {
}
