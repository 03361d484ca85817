/*
 * A reflection GenericArrayType over a canonicalized component type. equals defers to
 * TypeUtils.typesEqual, so it can match any GenericArrayType implementation, and the hash uses
 * only the component type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // Canonicalizing once here means getGenericComponentType, hashCode and toString all work
        // on the canonical form.
        this.componentType = TypeUtils.canonicalize(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericArrayType && TypeUtils.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return TypeUtils.typeName(componentType) + "[]";
    }
}
