/*
 * Defines a named type that reports its name as "symbol".
 */
package unnamed;

import unnamed.typename.NamedType;

public final class SymbolType extends BaseType implements NamedType {
    @Override
    public final String typeName() {
        return "symbol";
    }
}
