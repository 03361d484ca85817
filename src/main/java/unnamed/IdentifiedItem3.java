/*
 * Immutable item keyed by namespace, key and item id, carrying a payload that may be null.
 * isSameItem treats two items as one entry when item id and namespace match, ignoring key and
 * payload, while equals and hashCode use all four fields. withConfig makes a copy that differs
 * only in its payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedItem3 implements Configurable {
    public final String namespace;
    public final String key;
    public final String itemId;
    public final ItemPayload payload;

    public IdentifiedItem3(String str, String str2, String str3, ItemPayload payload) {
        this.namespace = str;
        this.key = str2;
        this.itemId = str3;
        this.payload = payload;
    }

    @Override
    public final ItemPayload getPayload() {
        return this.payload;
    }

    @Override
    public final boolean isSameItem(Identifiable item) {

        if (item instanceof IdentifiedItem3) {
            IdentifiedItem3 identifiedItem3 = (IdentifiedItem3) item;

            if (this.itemId.equals(identifiedItem3.itemId) && this.namespace.equals(identifiedItem3.namespace)) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final String getId() {
        return this.itemId;
    }

    @Override
    public final int hashCode() {
        // Folds namespace, key and itemId into one hash with factor 31, then adds the payload's
        // hash, 0 when payload is null, so equal items hash alike.
        int outerHash = CommonHelpers.combineStringHash(this.namespace.hashCode() * 31, this.key, 31);
        int innerHash = CommonHelpers.combineStringHash(outerHash, this.itemId, 31);
        ItemPayload payload = this.payload;
        return innerHash + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifiedItem3)) {
            return false;
        }
        IdentifiedItem3 identifiedItem3 = (IdentifiedItem3) obj;
        // Intrinsics.areEqual lets two null payloads compare equal; the three strings are
        // dereferenced, so they must not be null.
        return this.namespace.equals(identifiedItem3.namespace) && this.key.equals(identifiedItem3.key) && this.itemId.equals(identifiedItem3.itemId) && Intrinsics.areEqual(this.payload, identifiedItem3.payload);
    }

    @Override
    public final Configurable withConfig(ItemPayload payload) {
        // Keeps namespace, key and id, so the copy still passes isSameItem against this item.
        return new IdentifiedItem3(this.namespace, this.key, this.itemId, payload);
    }
}
