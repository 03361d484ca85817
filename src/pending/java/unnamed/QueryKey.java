/*
 * A key made of expressions that is compared by resolving them. matches resolves each side's
 * expressions in its own scope and compares the results field by field, delegating nested keys to
 * NestedKey.matches. computeHashCode instead sums the hash codes of the expression objects
 * themselves and caches the total. toJson hands the key to a serializer taken from the app
 * registry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class QueryKey implements JsonConvertible {
    /**
     * Null until computeHashCode first runs; afterwards returned as is.
     */
    public Integer cachedHashCode;
    public final GroupKey groupKey;
    public final Expression typeExpression;
    public final Expression doubleExpression;
    public final NestedKey primaryNested;
    public final Expression modeExpression;
    public final Expression flagExpression;
    public final Expression longExpression;
    public final Expression intExpression;
    public final Expression secondModeExpression;
    public final Expression valueExpression;
    public final NestedKey secondaryNested;

    // Reads NestedKey's default so that class is initialised first.
    static {
        Object defaultKey = NestedKey.DEFAULT;
        Object defaultKey2 = NestedKey.DEFAULT;
    }

    public QueryKey(GroupKey groupKey, Expression typeExpression, Expression doubleExpression, NestedKey primaryNested, Expression modeExpression, Expression flagExpression, Expression longExpression, Expression intExpression, Expression secondModeExpression, Expression valueExpression, NestedKey secondaryNested) {
        this.groupKey = groupKey;
        this.typeExpression = typeExpression;
        this.doubleExpression = doubleExpression;
        this.primaryNested = primaryNested;
        this.modeExpression = modeExpression;
        this.flagExpression = flagExpression;
        this.longExpression = longExpression;
        this.intExpression = intExpression;
        this.secondModeExpression = secondModeExpression;
        this.valueExpression = valueExpression;
        this.secondaryNested = secondaryNested;
    }

    /**
     * expressionScope resolves this key's expressions and expressionScope2 those of queryKey; a
     * null queryKey never matches.
     */
    public final boolean matches(QueryKey queryKey, ExpressionScope expressionScope, ExpressionScope expressionScope2) {
        if (queryKey == null) {
            return false;
        }
        GroupKey groupKey = this.groupKey;
        GroupKey groupKey2 = queryKey.groupKey;
        // Group keys must be both absent, or both present with equal resolved strings and the same
        // kind. A missing expression resolves to null, so two missing ones count as equal.
        if (groupKey != null) {
            if (groupKey2 == null) {
                return false;
            }
            Expression expression = groupKey.expression;
            String value = expression != null ? (String) expression.resolve(expressionScope) : null;
            Expression expression2 = groupKey2.expression;
            String otherValue = expression2 != null ? (String) expression2.resolve(expressionScope2) : null;
            if (!Intrinsics.areEqual(value, otherValue) || groupKey.kind != groupKey2.kind) {
                return false;
            }
        } else if (groupKey2 != null) {
            return false;
        }
        // Compared with !=, so the resolved type values must be the same object, not merely equal.
        if (this.typeExpression.resolve(expressionScope) != queryKey.typeExpression.resolve(expressionScope2)) {
            return false;
        }
        Expression expression3 = this.doubleExpression;
        Double d = expression3 != null ? (Double) expression3.resolve(expressionScope) : null;
        Expression expression4 = queryKey.doubleExpression;
        Double otherD = expression4 != null ? (Double) expression4.resolve(expressionScope2) : null;
        // Flag and long expressions are required and unboxed, so null results throw. Longs compare
        // by numeric value, so an Integer 5 and a Long 5 match.
        if (!Equality.isEqualNumber(d, otherD) || !this.primaryNested.matches(queryKey.primaryNested, expressionScope, expressionScope2) || this.modeExpression.resolve(expressionScope) != queryKey.modeExpression.resolve(expressionScope2) || ((Boolean) this.flagExpression.resolve(expressionScope)).booleanValue() != ((Boolean) queryKey.flagExpression.resolve(expressionScope2)).booleanValue() || ((Number) this.longExpression.resolve(expressionScope)).longValue() != ((Number) queryKey.longExpression.resolve(expressionScope2)).longValue()) {
            return false;
        }
        Expression expression5 = this.intExpression;
        Integer num = expression5 != null ? (Integer) expression5.resolve(expressionScope) : null;
        Expression expression6 = queryKey.intExpression;
        Integer otherNum = expression6 != null ? (Integer) expression6.resolve(expressionScope2) : null;
        // Absent int expressions on both sides compare equal as null. valueExpression results
        // compare with equals, and secondModeExpression results by reference.
        if (!(Intrinsics.areEqual(num, otherNum) && this.secondModeExpression.resolve(expressionScope) == queryKey.secondModeExpression.resolve(expressionScope2) && Intrinsics.areEqual(this.valueExpression.resolve(expressionScope), queryKey.valueExpression.resolve(expressionScope2)) && this.secondaryNested.matches(queryKey.secondaryNested, expressionScope, expressionScope2))) {
            return false;
        }
        return true;
    }

    public final int computeHashCode() {
        Integer num = this.cachedHashCode;
        if (num != null) {
            return num.intValue();
        }
        // Seeds the sum with the hash of the Kotlin class object for QueryKey.
        int hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QueryKey.class).hashCode();
        GroupKey groupKey = this.groupKey;
        int groupHash;
        if (groupKey != null) {
            Number cached = groupKey.cachedHashCode;
            if (cached != null) {
                groupHash = cached.intValue();
            } else {
                Expression expression = groupKey.expression;
                // The group key's hash is built the same way and cached on the GroupKey object, so
                // any other key holding that GroupKey reuses it.
                groupHash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GroupKey.class).hashCode() + (expression != null ? expression.hashCode() : 0) + groupKey.kind.hashCode();
                groupKey.cachedHashCode = groupHash;
            }
        } else {
            groupHash = 0;
        }
        // Each part is added with plain int arithmetic, so overflow wraps. Absent optional
        // expressions add 0, so a null doubleExpression hashes like one whose hashCode is 0.
        int i = hashCode + groupHash;
        i += this.typeExpression.hashCode();
        Expression doubleExpression = this.doubleExpression;
        i += doubleExpression != null ? doubleExpression.hashCode() : 0;
        i += this.primaryNested.computeHashCode();
        i += this.modeExpression.hashCode();
        i += this.flagExpression.hashCode();
        i += this.longExpression.hashCode();
        Expression intExpression = this.intExpression;
        i += intExpression != null ? intExpression.hashCode() : 0;
        i += this.secondModeExpression.hashCode();
        i += this.valueExpression.hashCode();
        i += this.secondaryNested.computeHashCode();
        // Stored so later calls return at once. All fields are final, so the sum stays valid as
        // long as the expression objects' hash codes do not change.
        this.cachedHashCode = i;
        return i;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the registry's keySerializer through getValue on each
        // call and is given AppConfig.config together with this key.
        return ((KeySerializer) AppConfig.registry.keySerializer.getValue()).serialize(AppConfig.config, this);
    }
}
