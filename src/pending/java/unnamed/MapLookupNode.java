/*
 * An expression node that evaluates to whatever the environment's string lookup holds under one
 * key, throwing MissingValueException when that is null. It has no child nodes and reports its key
 * as its single variable; fallback goes to the ExpressionNode constructor and takes part in
 * equality.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public final class MapLookupNode extends ExpressionNode {
    public final String key;
    public final String fallback;
    public final List keys;

    public MapLookupNode(String key, String fallback) {
        super(fallback);
        this.key = key;
        this.fallback = fallback;
        this.keys = Collections.singletonList(key);
    }

    @Override
    public final Object evaluate(EvaluationContext context) {
        StringLookup lookup = (StringLookup) ((CacheIndexStore) context.environment).values;
        String key = this.key;
        Object value = lookup.get(key);
        // Any null from the lookup ends in the exception, so evaluate never returns null.
        if (value == null) {
            throw new MissingValueException(key);
        } else {
            return value;
        }
    }

    @Override
    public final List getChildren() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getVariables() {
        return this.keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapLookupNode) {
                MapLookupNode node = (MapLookupNode) other;
                if (this.key.equals(node.key) && Intrinsics.areEqual(this.fallback, node.fallback)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals on key and fallback: for key "a" and fallback "b" it gives 98 + 97 * 31 =
        // 3105.
        return this.fallback.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
