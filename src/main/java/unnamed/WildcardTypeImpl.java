/*
 * Represents a Java wildcard type with exactly one upper bound and at most one lower bound,
 * canonicalizing the bound it keeps through TypeUtils. A lower bound requires the upper bound to
 * be Object, which gives the ? super form; without one, the upper bound alone gives ? or ?
 * extends. Equality is decided by LogUtils.isSameWildcard. The bounds getters return a new array
 * on each call, except for the shared empty lower-bounds array.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Rejected shapes are reported through ErrorReporter.reportUnsupported. These are more
        // than one lower bound, an upper-bound count other than one, or a lower bound paired with
        // an upper bound other than Object.
        if (lowerBounds.length > 1) {
            ErrorReporter.reportUnsupported();
            throw null;
        } else if (upperBounds.length != 1) {
            ErrorReporter.reportUnsupported();
            throw null;
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                ErrorReporter.reportUnsupported();
                throw null;
            }
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && LogUtils.isSameWildcard(this, (WildcardType) other);
    }

    @Override
    public Type[] getLowerBounds() {
        if (lowerBound != null) {
            return new Type[]{lowerBound};
        }
        return TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public int hashCode() {
        // Without a lower bound the result is 1 ^ (upper.hashCode() + 31). For example, if the
        // upper hash is 0, the result is 1 ^ 31, which is 30.
        int result = 1;
        if (lowerBound != null) {
            result = 31 + lowerBound.hashCode();
        }
        return result ^ (upperBound.hashCode() + 31);
    }

    @Override
    public String toString() {
        // A lower bound takes precedence; an Object upper bound alone prints as a bare ?.
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeName(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + TypeUtils.typeName(upperBound);
    }
}
