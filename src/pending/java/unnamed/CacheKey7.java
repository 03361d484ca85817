/*
 * Key combining an expression, an optional list of weighted items and an optional index resolver.
 * matches compares two keys by resolving their parts in two possibly different scopes. hash
 * derives a value from the unresolved parts and memoizes it. toJson delegates to a shared encoder.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class CacheKey7 implements JsonConvertible {

    /**
     * Memo for hash: null until the first call and never cleared afterwards.
     */
    public Integer cachedHash;

    public final Expression expression;
    public final List<WeightedItem> items;
    public final IndexResolver indexes;

    public CacheKey7(Expression expression, List<WeightedItem> items, IndexResolver indexes) {
        this.expression = expression;
        this.items = items;
        this.indexes = indexes;
    }

    /**
     * The expressions must resolve to the same long value; for example, 3 and 3.0 both give 3 and
     * pass.
     */
    public final boolean matches(CacheKey7 they, ExpressionScope scope, ExpressionScope scope2) {
        if (they != null &&
                (((Number) this.expression.resolve(scope)).longValue() == ((Number) they.expression.resolve(scope2)).longValue())) {
            List theirItems = they.items;
            // The item lists must both be null, or be the same size with matching entries at each
            // position: index compared as int and weight as double.
            if (this.items != null) {
                if (theirItems == null || this.items.size() != theirItems.size())
                    return false;
                int i = 0;

                for (Object item : this.items) {
                    int next = i + 1;
                    if (i < 0) {
                        ComposedModifier.throwCountOverflow();
                        throw null;
                    }

                    WeightedItem weightItem = (WeightedItem) theirItems.get(i);
                    WeightedItem weightItem2 = (WeightedItem) item;
                    if (weightItem == null) {
                        weightItem2.getClass();
                        return false;
                    }

                    if (((Number) weightItem2.index.resolve(scope)).intValue() != ((Number) weightItem.index.resolve(scope2)).intValue() || ((Number) weightItem2.weight.resolve(scope)).doubleValue() != ((Number) weightItem.weight.resolve(scope2)).doubleValue()) {
                        return false;
                    }
                    i = next;
                }
            } else if (theirItems != null) {
                return false;
            }

            // When this side's resolver yields a non-null list, the other side must yield a list
            // of the same ints in the same order. Otherwise the keys match only if the other side
            // has no resolver.
            IndexResolver theirIndices = they.indexes;
            if (this.indexes != null) {
                List mineIndices = (List) this.indexes.resolve(scope);
                if (mineIndices != null) {
                    if (theirIndices == null)
                        return false;

                    List theirIndices2 = (List) theirIndices.resolve(scope2);
                    if (theirIndices2 == null || mineIndices.size() != theirIndices2.size())
                        return false;

                    int i = 0;
                    for (Object index : mineIndices) {
                        int next = i + 1;
                        if (i < 0) {
                            ComposedModifier.throwCountOverflow();
                            throw null;
                        }
                        int theirValue = ((Number) theirIndices2.get(i)).intValue();
                        if (((Number) index).intValue() != theirValue)
                            return false;

                        i = next;
                    }
                    return true;
                }
            }

            return theirIndices == null;
        }
        return false;
    }

    public final int hash() {
        Number _cachedHash = this.cachedHash;
        if (_cachedHash != null) {
            return _cachedHash.intValue();
        }

        // Sums the class hash, the expression's own hashCode, each item's hash and the resolver's
        // hashCode. Addition ignores item order, and resolved values play no part.
        int baseHash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheKey7.class).hashCode() + this.expression.hashCode();
        int hashCode2;
        int _hashCode2 = 0;

        List<WeightedItem> _items = this.items;
        if (_items != null) {
            for (WeightedItem item : _items) {
                Number _cachedHash2 = item.cachedHash;
                if (_cachedHash2 != null) {
                    hashCode2 = _cachedHash2.intValue();
                } else {
                    hashCode2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WeightedItem.class).hashCode() + item.index.hashCode() + item.weight.hashCode();
                    // Item hashes are memoized on the item itself.
                    item.cachedHash = hashCode2;
                }

                _hashCode2 += hashCode2;
            }
        }

        IndexResolver _indices = this.indexes;
        hashCode2 = baseHash + _hashCode2 + (_indices != null ? _indices.hashCode() : 0);

        this.cachedHash = hashCode2;
        return hashCode2;
    }

    @Override
    public final JSONObject toJson() {
        // The encoder is fetched from AppConfig.serializers on each call and given the global
        // config together with this key.
        final JsonEncoder encoder = (JsonEncoder) AppConfig.serializers.jsonEncoder.getValue();
        return encoder.serialize(AppConfig.config, this);
    }
}
