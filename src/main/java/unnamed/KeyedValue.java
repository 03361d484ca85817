/*
 * Base for two key kinds, EmptyKeyedValue and ProfileKeyedValue, that compare keys, compute a
 * cached hash and serialize to JSON through a shared serializer. isSameKey treats any two empty
 * items as matching and compares profile items by the long values their sources evaluate to, each
 * in its own scope. computeHash adds the Kotlin class hash to the item hash and caches the result
 * both on the item and on this object, so later calls return the stored value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.json.JSONObject;

public abstract class KeyedValue implements JsonConvertible {
    /**
     * Null until computeHash first runs; after that it is returned unchanged, even if the item
     * changes.
     */
    public Integer cachedHash;

    public final boolean isSameKey(KeyedValue other, ExpressionScope scope, ExpressionScope otherScope) {
        if (other == null) {
            return false;
        }
        if (this instanceof EmptyKeyedValue) {
            Object otherKey;
            if (other instanceof EmptyKeyedValue) {
                otherKey = ((EmptyKeyedValue) other).item;
            } else if (other instanceof ProfileKeyedValue) {
                otherKey = ((ProfileKeyedValue) other).item;
            } else {
                ErrorReporter.unreachable();
                return false;
            }
            // An empty key matches any other key whose item is an EmptyJsonItem, whichever
            // subclass holds it.
            return otherKey instanceof EmptyJsonItem;
        } else if (this instanceof ProfileKeyedValue) {
            ProfileKeyedValue cast = (ProfileKeyedValue) this;
            Object otherKey;
            if (other instanceof EmptyKeyedValue) {
                otherKey = ((EmptyKeyedValue) other).item;
            } else if (other instanceof ProfileKeyedValue) {
                otherKey = ((ProfileKeyedValue) other).item;
            } else {
                ErrorReporter.unreachable();
                return false;
            }
            ProfileJsonItem otherItem = otherKey instanceof ProfileJsonItem ? (ProfileJsonItem) otherKey : null;
            // Each side is evaluated in its own scope and truncated by longValue; for example a
            // Double 5.9 and a Long 5 both give 5 and compare equal.
            return otherItem != null
                    && (((Number) cast.item.source.evaluate(scope)).longValue() == ((Number) otherItem.source.evaluate(otherScope)).longValue());
        } else {
            ErrorReporter.unreachable();
            return false;
        }
    }

    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }

        // The class hash separates the two subclasses even when their item hashes happen to be
        // equal.
        int classHash = Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int itemHash;
        if (this instanceof EmptyKeyedValue) {
            EmptyJsonItem key = ((EmptyKeyedValue) this).item;
            if (key.cachedHash != null) {
                itemHash = key.cachedHash.intValue();
            } else {
                int emptyTypeHash = Reflection.getOrCreateKotlinClass(EmptyJsonItem.class).hashCode();
                key.cachedHash = emptyTypeHash;
                itemHash = emptyTypeHash;
            }
        } else if (this instanceof ProfileKeyedValue) {
            ProfileJsonItem item = ((ProfileKeyedValue) this).item;
            if (item.sequence != null) {
                itemHash = item.sequence.intValue();
            } else {
                int profileTypeHash = Reflection.getOrCreateKotlinClass(ProfileJsonItem.class).hashCode();
                int sourceHash = item.source.hashCode();
                // The item hash is the ProfileJsonItem class hash plus the source hash, with int
                // wraparound on overflow. It is stored in item.sequence so it is computed once per
                // item.
                int combined = profileTypeHash + sourceHash;
                item.sequence = combined;
                itemHash = combined;
            }
        } else {
            ErrorReporter.unreachable();
            return 0;
        }

        int hash = classHash + itemHash;
        Integer computed = hash;
        this.cachedHash = computed;
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the app component on every call and applied with the
        // default parse context.
        JsonSerializer serializer = (JsonSerializer) AppConfig.component.keyedValueSerializer.getValue();
        return serializer.serialize(DefaultParseContext.INSTANCE, this);
    }
}
