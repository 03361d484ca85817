package unnamed;

/**
 * Base of the adapters that hold a serializer as their source (WrappedSourceAdapter); it adds no
 * state of its own.
 */
public abstract class SourceAdapter {
}
