/*
 * Immutable PayloadEntry carrying a title, an index and a Payload, compared and hashed by all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitledPayloadEntry extends PayloadEntry {
    public final String title;
    public final int index;
    public final Payload payload;

    public TitledPayloadEntry(String title, int index, Payload payload) {
        this.title = title;
        this.index = index;
        this.payload = payload;
    }

    public final Payload getPayload() {
        return this.payload;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the title comparison accepts nulls through
        // Intrinsics.areEqual, but payload.equals needs a non-null payload.
        if (this != other) {
            if (!(other instanceof TitledPayloadEntry)) return false;

            TitledPayloadEntry that = (TitledPayloadEntry)other;

            if (!Intrinsics.areEqual(this.title, that.title) || this.index != that.index || !this.payload.equals(that.payload)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // This needs a non-null title; the index is folded in through
        // CommonHelpers.combineLayoutHash before the payload hash is added.
        int result = this.title.hashCode();
        result = CommonHelpers.combineLayoutHash(this.index, result * 31, 31);
        return result + this.payload.hashCode();
    }
}
