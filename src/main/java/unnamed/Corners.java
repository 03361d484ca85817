package unnamed;

/**
 * The four corner radii of a shape, each an expression (CornersCodec reads and writes them under
 * "bottom-left", "bottom-right", "top-left" and "top-right").
 */
public final class Corners {
    public final Expression bottomLeft;
    public final Expression bottomRight;
    public final Expression topLeft;
    public final Expression topRight;
    public Integer cachedHash;

    public Corners(Expression bottomLeft, Expression bottomRight, Expression topLeft, Expression topRight) {
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    /**
     * Whether other gives the same four radii, each resolved in its own scope (this one's in
     * thisScope, other's in otherScope); a missing radius equals only a missing one. Null never
     * matches.
     */
    public final boolean matches(Corners other, ExpressionScope thisScope, ExpressionScope otherScope) {
        if (other == null) {
            return false;
        }
        return sameValue(this.bottomLeft, thisScope, other.bottomLeft, otherScope)
                && sameValue(this.bottomRight, thisScope, other.bottomRight, otherScope)
                && sameValue(this.topLeft, thisScope, other.topLeft, otherScope)
                && sameValue(this.topRight, thisScope, other.topRight, otherScope);
    }

    private static boolean sameValue(Expression first, ExpressionScope firstScope, Expression second, ExpressionScope secondScope) {
        Object firstValue = first != null ? first.resolve(firstScope) : null;
        Object secondValue = second != null ? second.resolve(secondScope) : null;
        return firstValue == null ? secondValue == null : firstValue.equals(secondValue);
    }

    /**
     * The hash over the class and the four radii (a missing one counts 0), computed once and then
     * reused, as the other expression models (MatchCriteria) do.
     */
    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Corners.class).hashCode();
        hash += this.bottomLeft != null ? this.bottomLeft.hashCode() : 0;
        hash += this.bottomRight != null ? this.bottomRight.hashCode() : 0;
        hash += this.topLeft != null ? this.topLeft.hashCode() : 0;
        hash += this.topRight != null ? this.topRight.hashCode() : 0;
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }
}
