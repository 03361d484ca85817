/*
 * Hand-built ParameterizedType that validates and canonicalizes its parts when constructed. The
 * constructor checks the owner of a Class raw type against its enclosing class. It then stores
 * canonical forms of the owner, the raw type and a private copy of the arguments. equals accepts
 * any ParameterizedType and defers to LogUtils.equalsParameterized, hashCode XORs the three parts,
 * and toString prints the raw type followed by the bracketed arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    /** The owner type. Absent when the owner is implicit. */
    public final Type ownerType;

    /** The raw type that declares type parameters. */
    public final Type rawType;

    /** The actual type arguments. Never null. */
    public final Type[] actualTypeArguments;

    /**
     * @param ownerType              may be null
     * @param rawType                should be a class
     * @param actualTypeArguments    the type arguments, none of them null
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... actualTypeArguments) {
        // Require an owner type if the raw type needs it.
        boolean isClass = rawType instanceof Class;
        // Only a Class raw type is checked. Any nested class, static or not, has an enclosing
        // class, so it needs an owner whose LogUtils.rawTypeOf is exactly that class. A class with
        // no enclosing class must have a null owner. For example, raw type Map.Entry with a null
        // owner fails, because its enclosing class is Map.
        if (isClass) {
            Class enclosingClass;
            Class c = (Class)rawType;
            enclosingClass = c.getEnclosingClass();
            if (ownerType != null) {
                if (enclosingClass == null
                        || LogUtils.rawTypeOf(ownerType) != enclosingClass) {
                    Logger4.logOwnerMismatch("unexpected owner type for ", rawType, ": ", ownerType);
                    throw null;
                }
            } else if (enclosingClass != null) {
                ErrorReporter.reportInvalidSize("unexpected owner type for ", rawType, ": null");
                throw null;
            }
        }

        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // The argument array is cloned here and cloned again in getActualTypeArguments, so neither
        // the caller's array nor a returned array can change this object.
        this.actualTypeArguments = actualTypeArguments.clone();
        for (int t0 = 0; t0 < this.actualTypeArguments.length; t0++) {
            // getClass() dereferences the argument, so a null element fails with
            // NullPointerException before the primitive check or canonicalization.
            this.actualTypeArguments[t0].getClass();
            TypeUtils.checkNotPrimitive(this.actualTypeArguments[t0]);
            this.actualTypeArguments[t0] = TypeUtils.canonicalize(this.actualTypeArguments[t0]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean isParameterized = other instanceof ParameterizedType;
        return isParameterized
                && LogUtils.equalsParameterized(this, (ParameterizedType) other);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.actualTypeArguments)
                ^ this.rawType.hashCode()
                ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length;
        Type[] typeArguments = actualTypeArguments;
        length = typeArguments.length;
        // Reserves about 30 characters per name; for example, two arguments give a capacity of 90,
        // covering the raw type plus both arguments.
        StringBuilder stringBuilder = new StringBuilder(30 * (length + 1));
        stringBuilder.append(TypeUtils.typeName(rawType));
        int argumentCount = length;
        // With no arguments only the raw type name is printed, with no brackets. A raw type R with
        // arguments A and B prints as R<A, B>, using TypeUtils.typeName for each part.
        if (argumentCount == 0) {
            return stringBuilder.toString();
        }

        stringBuilder.append("<").append(TypeUtils.typeName(typeArguments[0]));
        argumentCount = 1;
        while (argumentCount < typeArguments.length) {
            stringBuilder.append(", ").append(TypeUtils.typeName(typeArguments[argumentCount]));
            argumentCount++;
        }

        return stringBuilder.append(">").toString();
    }
}
