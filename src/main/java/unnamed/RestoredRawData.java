/*
 * Immutable record of one restored entry: an id, a divData JSON object, optional metadata JSON and
 * a group id. It has value equality, hashing and a string form over all four. Only metadata may be
 * null, since hashCode dereferences the other three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RestoredRawData {

    public final String id;
    public final JSONObject divData;
    public final JSONObject metadata;
    public final String groupId;

    public RestoredRawData(String id, JSONObject divData, JSONObject metadata, String groupId) {
        this.id = id;
        this.divData = divData;
        this.metadata = metadata;
        this.groupId = groupId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Android's JSONObject does not override equals or hashCode. So divData and metadata match
        // here only when they are the same instance.
        if (!(other instanceof RestoredRawData)
                || !Intrinsics.areEqual(this.id, ((RestoredRawData) other).id)
                || !this.divData.equals(((RestoredRawData) other).divData)
                || !Intrinsics.areEqual(this.metadata, ((RestoredRawData) other).metadata)
                || !Intrinsics.areEqual(this.groupId, ((RestoredRawData) other).groupId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id*31 + divData)*31 + metadata)*31 + groupId. A null metadata counts as 0.
        int result = this.id.hashCode();
        result = (result * 31 + this.divData.hashCode()) * 31;
        JSONObject metadata = this.metadata;
        int metadataHash;
        if (metadata == null) {
            metadataHash = 0;
        } else {
            metadataHash = metadata.hashCode();
        }

        result = result + metadataHash;

        return result * 31 + this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RestoredRawData(id=");
        builder.append(id);
        builder.append(", divData=");
        builder.append(divData);
        builder.append(", metadata=");
        builder.append(metadata);
        builder.append(", groupId=");

        return CommonHelpers.appendStringAndChar(builder, groupId, ')');
    }
}
