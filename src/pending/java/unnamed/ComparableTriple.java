/*
 * Triple of expressions plus a tolerance that can be compared under two expression scopes and
 * serialized to JSON through a shared serializer. equalsAt resolves each side in its own scope and
 * compares x as a double, y as a long and z as an int. It checks the tolerance only when all three
 * match. computeHash caches the sum of the class hash and the hashes of the parts.
 */
package unnamed;

import org.json.JSONObject;

public final class ComparableTriple implements JsonConvertible {
    public final Expression xValue;
    public final Expression yValue;
    public final Expression zValue;
    public final Tolerance tolerance;
    public Integer cachedHash;

    public ComparableTriple(Expression x, Expression y, Expression z, Tolerance tolerance) {
        this.xValue = x;
        this.yValue = y;
        this.zValue = z;
        this.tolerance = tolerance;
    }

    public final boolean equalsAt(ComparableTriple other, ExpressionScope scope, ExpressionScope otherScope) {
        // A null other is never equal.
        if (other == null) {
            return false;
        } else {
            ComparableTriple self = this;
            // Values are converted before comparing, so an x of 1.0 matches 1, and a y of 2.9
            // matches 2 because longValue truncates.
            boolean matches = ((Number) self.xValue.resolve(scope)).doubleValue() == ((Number) other.xValue.resolve(otherScope)).doubleValue();
            boolean result = false;
            if (matches) {
                matches = ((Number) self.yValue.resolve(scope)).longValue() == ((Number) other.yValue.resolve(otherScope)).longValue();
                result = false;
                if (matches) {
                    matches = ((Number) self.zValue.resolve(scope)).intValue() == ((Number) other.zValue.resolve(otherScope)).intValue();
                    result = false;
                    if (matches) {
                        result = self.tolerance.equalsAt(other.tolerance, scope, otherScope);
                    }
                }
            }

            return result;
        }
    }

    public final int computeHash() {
        // Once computed, the hash is reused from cachedHash on every later call.
        Number cached = cachedHash;
        int hash;
        if (cached != null) {
            hash = cached.intValue();
        } else {
            // The hash adds up the expressions' own hashCodes, not their resolved values.
            hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ComparableTriple.class).hashCode();
            hash += this.xValue.hashCode();
            hash += this.yValue.hashCode();
            hash += this.zValue.hashCode();
            hash += this.tolerance.computeHash();
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the serializer held by the app components, using the app
        // config.
        return ((TripleSerializer) AppConfig.components.comparableSerializer.getValue()).serialize(AppConfig.config, this);
    }
}
