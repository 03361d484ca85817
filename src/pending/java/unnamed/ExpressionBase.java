/*
 * Base for two expression kinds, PairExpression and SingleExpression, with an Integer slot that
 * caches hash(). getValue, expressionEquals and hash each branch on the runtime subclass. Any
 * other subclass calls ErrorReporter.report() and gets null, false or 0. expressionEquals resolves
 * both sides, each in its own scope, before comparing, and toJson hands the expression to the
 * registry's expressionSerializer.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ExpressionBase implements unnamed.JsonConvertible {
    public Integer value;

    /**
     * The first scope resolves this expression and the second resolves the other one. A null
     * other, or an other whose getValue is not the same kind, gives false.
     */
    public final boolean expressionEquals(ExpressionBase expressionBase, ExpressionScope expressionScope, ExpressionScope expressionScope2) {
        unnamed.Single single;
        if (expressionBase == null) {
            return false;
        }
        if (this instanceof unnamed.PairExpression) {
            unnamed.Pair pair;
            Object other = expressionBase.getValue();
            if (other instanceof unnamed.Pair) {
                pair = (unnamed.Pair) other;
            } else {
                pair = null;
            }
            if (pair == null) {
                return false;
            }
            unnamed.Pair pair2 = ((unnamed.PairExpression) this).pair;
            // The resolved first values must be the same object (==, not equals). The seconds are
            // compared as longs, so 3 and 3.9 both become 3 and count as equal.
            return pair2.first.resolve(expressionScope) == pair.first.resolve(expressionScope2) && ((Number) pair2.second.resolve(expressionScope)).longValue() == ((Number) pair.second.resolve(expressionScope2)).longValue();
        } else if (this instanceof unnamed.SingleExpression) {
            Object value = expressionBase.getValue();
            if (value instanceof unnamed.Single) {
                single = (unnamed.Single) value;
            } else {
                single = null;
            }
            // Singles are compared as doubles after resolving. Because of != on doubles, two NaN
            // results make this return false.
            if (single == null || ((Number) ((unnamed.SingleExpression) this).single.expression.resolve(expressionScope)).doubleValue() != ((Number) single.expression.resolve(expressionScope2)).doubleValue()) {
                return false;
            }
            return true;
        } else {
            ErrorReporter.report();
            return false;
        }
    }

    /**
     * The result is cached in value, and the inner Pair or Single hash is also cached in its own
     * value field. Later calls return the stored number even if the parts change.
     */
    public final int hash() {
        Integer num = this.value;
        if (num != null) {
            return num.intValue();
        }
        // The runtime class's Kotlin class hash is added to the properties hash. Int addition
        // wraps on overflow, which is harmless for a hash.
        int hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int propertiesHash;
        if (this instanceof unnamed.PairExpression) {
            unnamed.Pair pair = ((unnamed.PairExpression) this).pair;
            Integer num2 = pair.value;
            if (num2 != null) {
                propertiesHash = num2.intValue();
            } else {
                int hashCode2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.Pair.class).hashCode();
                // The Pair hash is the sum of the Pair class hash, first.hashCode() and
                // second.hashCode(). The sum is order-insensitive, so a pair with first and second
                // swapped hashes the same.
                int hashCode3 = pair.first.hashCode() + hashCode2;
                propertiesHash = pair.second.hashCode() + hashCode3;
                pair.value = Integer.valueOf(propertiesHash);
            }
        } else if (this instanceof unnamed.SingleExpression) {
            unnamed.Single single = ((unnamed.SingleExpression) this).single;
            Integer num3 = single.value;
            if (num3 != null) {
                propertiesHash = num3.intValue();
            } else {
                int hashCode4 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.Single.class).hashCode();
                propertiesHash = single.expression.hashCode() + hashCode4;
                single.value = Integer.valueOf(propertiesHash);
            }
        } else {
            ErrorReporter.report();
            // Unknown subclasses return 0 without filling the cache, so every call reports again.
            return 0;
        }
        int result = hashCode + propertiesHash;
        this.value = Integer.valueOf(result);
        return result;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        return ((unnamed.ExpressionSerializer) ValueSerializer.registry.expressionSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }

    /**
     * Returns the Pair or the Single held by the subclass. expressionEquals uses it to read the
     * other side without casting.
     */
    public final Object getValue() {
        if (this instanceof unnamed.PairExpression) {
            return ((unnamed.PairExpression) this).pair;
        }
        if (this instanceof unnamed.SingleExpression) {
            return ((unnamed.SingleExpression) this).single;
        }
        ErrorReporter.report();
        return null;
    }
}
