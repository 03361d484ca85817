package unnamed;

/**
 * Guava's predicate under the app's name: apply tells whether an input matches.
 */
public interface klh<T> extends com.google.common.base.Predicate<T> {
}
