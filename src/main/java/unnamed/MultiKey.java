/*
 * Holds seven expressions as one key: five required and two optional, with the last defaulting to
 * the DP unit constant in the four-argument constructor. sameAs compares two keys by resolving
 * each in its own scope. hash instead works on the expression objects and caches its sum, and
 * toJson hands the whole key to a shared serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MultiKey implements JsonConvertible {
    public static final JustValue DEFAULT_SPEC = Expression.constant(DimensionUnit.DP);

    public Integer cachedHash;
    public final Expression startValue;
    public final Expression startOptional;
    public final Expression endValue;
    public final Expression sizeValue;
    public final Expression endOptional;
    public final Expression widthValue;
    public final Expression flagValue;

    /**
     * Maps n, v, start and end to startValue, endValue, sizeValue and widthValue, leaves both
     * optionals null, and uses DEFAULT_SPEC as the flag.
     */
    public MultiKey(JustValue n, JustValue v, JustValue start, JustValue end) {
        this(n, null, v, start, null, end, DEFAULT_SPEC);
    }

    public MultiKey(Expression startValue,
                    Expression startOptional,
                    Expression endValue,
                    Expression trunc,
                    Expression endOptional,
                    Expression expire,
                    Expression flag) {
        this.startValue = startValue;
        this.startOptional = startOptional;
        this.endValue = endValue;
        this.sizeValue = trunc;
        this.endOptional = endOptional;
        this.widthValue = expire;
        this.flagValue = flag;
    }

    /**
     * this resolves under key1 and other under key2, so one key can be compared across two scopes.
     * Number fields match by long value. Optionals match when both are absent or resolve to equal
     * Longs. flagValue results are compared with ==, by reference, and a null other gives false.
     */
    public final boolean sameAs(MultiKey other, ExpressionScope key1, ExpressionScope key2) {
        return other != null && ((Number) this.startValue.resolve(key1)).longValue() == ((Number) other.startValue.resolve(key2)).longValue() && Intrinsics.areEqual((this.startOptional != null ? (Long) this.startOptional.resolve(key1) : null), (other.startOptional != null ? (Long) other.startOptional.resolve(key2) : null)) && ((Number) this.endValue.resolve(key1)).longValue() == ((Number) other.endValue.resolve(key2)).longValue() && ((Number) this.sizeValue.resolve(key1)).longValue() == ((Number) other.sizeValue.resolve(key2)).longValue() && Intrinsics.areEqual((this.endOptional != null ? (Long) this.endOptional.resolve(key1) : null), (other.endOptional != null ? (Long) other.endOptional.resolve(key2) : null)) && ((Number) this.widthValue.resolve(key1)).longValue() == ((Number) other.widthValue.resolve(key2)).longValue() && this.flagValue.resolve(key1) == other.flagValue.resolve(key2);
    }

    /**
     * Sums hashCode of the unresolved expressions plus the Kotlin class object for MultiKey, with
     * 0 for each absent optional. The result is kept in cachedHash and returned on later calls
     * without recomputing.
     */
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int i = 0;
        int hashCode = this.startValue.hashCode() + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MultiKey.class).hashCode();
        if (this.startOptional != null) {
            i = this.startOptional.hashCode();
        }
        int hashCode2 = hashCode + i + this.endValue.hashCode() + this.sizeValue.hashCode();
        Expression endExpression = this.endOptional;
        int hashCode3 = hashCode2 + (endExpression != null ? endExpression.hashCode() : 0) + this.widthValue.hashCode() + this.flagValue.hashCode();
        this.cachedHash = Integer.valueOf(hashCode3);
        return hashCode3;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonSerializer) AppConfig.b.g3.getValue()).serialize(AppConfig.a, this);
    }
}
