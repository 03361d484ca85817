package unnamed.typename;

/**
 * A type that reports itself under a fixed name (SymbolType: "symbol").
 */
public interface NamedType {
    String typeName();
}
