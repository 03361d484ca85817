/*
 * Forms the shared base of four node kinds (group, nested, numeric and composite), each wrapping a
 * payload. matches compares two nodes structurally, evaluating each side's expressions in its own
 * scope. computeHash builds a hash from the node's class and its payload and caches it on the node
 * and its payload. payload exposes the wrapped object that matches reads from the other node. Any
 * other subclass goes to ErrorReporter.unreachable in all three methods.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

import org.json.JSONObject;

public abstract class MatchNode implements JsonConvertible {
    /**
     * Null until computeHash first runs; after that the cached value is returned, so a payload
     * must not change once it has been hashed.
     */
    public Integer cachedHashCode;

    /**
     * A null other, or another node whose payload is not of this node's kind, gives false.
     */
    public final boolean matches(MatchNode other, ExpressionScope thisScope, ExpressionScope otherScope) {
        if (other != null) {
            Object rightPayload = other.payload();

            if (this instanceof GroupMatchNode) {
                NodeGroup valuePayload = rightPayload instanceof NodeGroup ? (NodeGroup) rightPayload : null;
                if (valuePayload == null) {
                    return false;
                }

                // Groups match only with equal sizes and pairwise matching in order, so a
                // reordered group does not match.
                List l = ((GroupMatchNode) this).group.items;
                List r = valuePayload.items;
                if (l.size() != r.size()) {
                    return false;
                }

                int counter = 0;
                for (Object o : l) {
                    int index = counter + 1;
                    // Kotlin-style index overflow guard; the counter would have to wrap past
                    // Integer.MAX_VALUE to trigger it.
                    if (counter < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    if (!((MatchNode) o).matches((MatchNode) r.get(counter), thisScope, otherScope)) {
                        return false;
                    }

                    counter = index;
                }

                return true;
            } else if (this instanceof NestedMatchNode) {
                NestedSpec nestedPayload = rightPayload instanceof NestedSpec ? (NestedSpec) rightPayload : null;
                // A mismatched payload is passed on as null, and the nested spec's own matches
                // decides that case.
                return ((NestedMatchNode) this).spec.matches(nestedPayload, thisScope, otherScope);
            } else if (this instanceof NumericMatchNode) {
                NumericSpec numericPayload = rightPayload instanceof NumericSpec ? (NumericSpec) rightPayload : null;
                if (numericPayload == null) {
                    return false;
                }

                NumericSpec l = ((NumericMatchNode) this).spec;
                NumericSpec r = numericPayload;
                // Counts are compared as long and fractions as double, so an Integer 2 equals a
                // Long 2. The mode is compared by reference, and a NaN fraction never matches.
                return ((Number) l.leadingCount.evaluate(thisScope)).longValue() == ((Number) r.leadingCount.evaluate(otherScope)).longValue()
                        && l.mode.evaluate(thisScope) == r.mode.evaluate(otherScope)
                        && ((Number) l.startFraction.evaluate(thisScope)).doubleValue() == ((Number) r.startFraction.evaluate(otherScope)).doubleValue()
                        && ((Number) l.midFraction.evaluate(thisScope)).doubleValue() == ((Number) r.midFraction.evaluate(otherScope)).doubleValue()
                        && ((Number) l.endFraction.evaluate(thisScope)).doubleValue() == ((Number) r.endFraction.evaluate(otherScope)).doubleValue()
                        && ((Number) l.trailingCount.evaluate(thisScope)).longValue() == ((Number) r.trailingCount.evaluate(otherScope)).longValue();
            } else if (this instanceof CompositeMatchNode) {
                CompositeSpec compositePayload = rightPayload instanceof CompositeSpec ? (CompositeSpec) rightPayload : null;
                if (compositePayload == null) {
                    return false;
                }

                CompositeSpec l = ((CompositeMatchNode) this).spec;
                CompositeSpec r = compositePayload;
                ChildSpec leftChild = l.child;
                ChildSpec rightChild = r.child;
                // Children match when both are null or when the left child matches the right; a
                // missing child on only one side fails.
                if (leftChild != null) {
                    if (!leftChild.matches(rightChild, thisScope, otherScope)) {
                        return false;
                    }
                } else if (rightChild != null) {
                    return false;
                }

                return ((Number) l.duration.evaluate(thisScope)).longValue() == ((Number) r.duration.evaluate(otherScope)).longValue()
                        && l.direction.evaluate(thisScope) == r.direction.evaluate(otherScope)
                        && l.mode.evaluate(thisScope) == r.mode.evaluate(otherScope)
                        && ((Number) l.delay.evaluate(thisScope)).longValue() == ((Number) r.delay.evaluate(otherScope)).longValue();
            } else {
                ErrorReporter.unreachable();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The hash is the Kotlin class hash of the concrete subclass plus the payload hash. Payload
     * hashes use the expression objects, not their values in a scope.
     */
    public final int computeHash() {
        Number cached = this.cachedHashCode;
        if (cached != null) {
            return cached.intValue();
        }

        int classHash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int payloadHash;
        if (this instanceof GroupMatchNode) {
            NodeGroup group = ((GroupMatchNode) this).group;
            // totalHash and typeHash are cached on the NodeGroup itself, so every node sharing
            // that group reuses them.
            Number totalHash = group.totalHash;
            if (totalHash != null) {
                payloadHash = totalHash.intValue();
            } else {
                Number typeHash = group.typeHash;
                int groupHash;
                if (typeHash != null) {
                    groupHash = typeHash.intValue();
                } else {
                    groupHash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NodeGroup.class).hashCode();
                    group.typeHash = groupHash;
                }

                int itemsHash = 0;
                for (MatchNode node : (List<MatchNode>) group.items) {
                    // Item hashes are summed, so the result does not depend on item order,
                    // although matches does.
                    itemsHash += node.computeHash();
                }

                // Example: a type hash of 100 and items hashing to 5 and 7 give 112.
                payloadHash = itemsHash + groupHash;
                group.totalHash = payloadHash;
            }
        } else if (this instanceof NestedMatchNode) {
            payloadHash = ((NestedMatchNode) this).spec.computeHash();
        } else if (this instanceof NumericMatchNode) {
            NumericSpec spec = ((NumericMatchNode) this).spec;
            Number specHash = spec.cachedHash;
            if (specHash != null) {
                payloadHash = specHash.intValue();
            } else {
                int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NumericSpec.class).hashCode();
                hash += spec.leadingCount.hashCode();
                hash += spec.mode.hashCode();
                hash += spec.startFraction.hashCode();
                hash += spec.midFraction.hashCode();
                hash += spec.endFraction.hashCode();
                payloadHash = spec.trailingCount.hashCode() + hash;
                spec.cachedHash = payloadHash;
            }
        } else if (this instanceof CompositeMatchNode) {
            CompositeSpec spec = ((CompositeMatchNode) this).spec;
            Number specHash = spec.cachedHash;
            if (specHash != null) {
                payloadHash = specHash.intValue();
            } else {
                int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompositeSpec.class).hashCode();
                ChildSpec child = spec.child;
                // A missing child adds 0.
                hash += child != null ? child.computeHash() : 0;
                hash += spec.duration.hashCode();
                hash += spec.direction.hashCode();
                hash += spec.mode.hashCode();
                payloadHash = spec.delay.hashCode() + hash;
                spec.cachedHash = payloadHash;
            }
        } else {
            ErrorReporter.unreachable();
            return 0;
        }

        int result = classHash + payloadHash;
        this.cachedHashCode = result;
        return result;
    }

    /**
     * Returns the wrapped object for the node's kind; matches casts the other node's payload to
     * the kind it expects.
     */
    public final Object payload() {
        if (this instanceof GroupMatchNode) {
            return ((GroupMatchNode) this).group;
        } else if (this instanceof NestedMatchNode) {
            return ((NestedMatchNode) this).spec;
        } else if (this instanceof NumericMatchNode) {
            return ((NumericMatchNode) this).spec;
        } else if (this instanceof CompositeMatchNode) {
            return ((CompositeMatchNode) this).spec;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the serializer taken from AppConfig.components, with the
        // default parse context.
        return ((AnimationSerializer) AppConfig.components.matchNodeSerializer.getValue()).serializeValue(DefaultParseContext.INSTANCE, this);
    }
}
