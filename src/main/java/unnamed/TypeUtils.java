/*
 * Normalises reflective types so that values from any implementation can be compared and hashed,
 * and compares them by structure. canonicalize turns foreign parameterized, generic-array and
 * wildcard types, and array classes, into this package's own implementations, and returns the rest
 * unchanged. typesEqual compares two types by kind and recurses through owners and array
 * components. Under it, an array class and a generic array type are equal when their components
 * are equal. checkNotPrimitive rejects primitive classes, and typeName gives a printable name.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Helpers of the reflective type implementations (ParameterizedTypeImpl, WildcardTypeImpl,
 * GenericArrayTypeImpl).
 */
public final class TypeUtils {
    /**
     * One shared zero-length array, for wherever an empty Type[] is needed without a new
     * allocation.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    /**
     * Holds static helpers only, so it cannot be instantiated.
     */
    private TypeUtils() {
    }

    /**
     * Returns a type equal to the given one that is one of this package's implementations, so it
     * can be compared and hashed; a class stays itself unless it is an array.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class c = (Class) type;
            // Array classes unwrap one level per call, so String[][] becomes
            // GenericArrayTypeImpl(GenericArrayTypeImpl(String.class)).
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedType) {
            // An instance already of the package's own class is returned as it is, with no new
            // object.
            if (type instanceof ParameterizedTypeImpl) {
                return type;
            }
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            if (type instanceof GenericArrayTypeImpl) {
                return type;
            }
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (type instanceof WildcardTypeImpl) {
                return type;
            }
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        }
        // Type variables and other kinds are kept as they are.
        return type;
    }

    /**
     * int.class throws here, while Integer.class and every non-Class type pass.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }

    /** A class by its binary name, any other type by its toString(). */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /** Structural equality of reflective types, whichever classes implement them. */
    public static boolean typesEqual(Type a, Type b) {
        // Identity also covers two nulls, as with two top-level types whose owner types are both
        // null. A single null falls through every instanceof test to false.
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            if (b instanceof GenericArrayType) {
                // A non-array class has a null component type, which then equals only a null
                // generic component.
                return typesEqual(((Class) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
            }
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Owners recurse through typesEqual. Type arguments are compared element by element
            // with their own equals.
            return typesEqual(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && java.util.Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                // This mirrors the Class-versus-GenericArrayType case above with the operands
                // swapped, so the result does not depend on argument order.
                return typesEqual(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return java.util.Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && java.util.Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof java.lang.reflect.TypeVariable) {
            if (!(b instanceof java.lang.reflect.TypeVariable)) {
                return false;
            }
            java.lang.reflect.TypeVariable va = (java.lang.reflect.TypeVariable) a;
            java.lang.reflect.TypeVariable vb = (java.lang.reflect.TypeVariable) b;
            // Type variables match only when they are declared by the same generic declaration (by
            // identity) and have the same name.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        // Reached for any other kind of Type, and for a null a compared with a non-null b.
        return false;
    }
}
