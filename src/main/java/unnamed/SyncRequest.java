/*
 * Value made of a name, a Direction and a list of items, with equality and hashing over all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SyncRequest {
    public final String name;
    public final Direction type;
    public final List items;

    public SyncRequest(String str, Direction direction, List list) {
        this.name = str;
        this.type = direction;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRequest)) {
            return false;
        }
        SyncRequest offlineSyncRequest = (SyncRequest) obj;
        // equals accepts a null name through areEqual, but hashCode calls name.hashCode(), so
        // hashing needs a non-null name, type and items. type is compared by reference.
        if (!Intrinsics.areEqual(
                this.name,
                offlineSyncRequest.name
        ) || this.type != offlineSyncRequest.type || !this.items.equals(
                offlineSyncRequest.items
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (name × 31 + type) × 31 + items.
        return this.items.hashCode() + ((this.type.hashCode() + (this.name.hashCode() * 31)) * 31);
    }
}
