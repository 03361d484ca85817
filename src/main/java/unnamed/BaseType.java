package unnamed;

/**
 * Base of the named types (SymbolType); it adds no state of its own.
 */
public abstract class BaseType {
}
