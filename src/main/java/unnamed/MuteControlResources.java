/*
 * Holds four integer ids for a mute control, one muted and one unmuted value plus a content
 * description id for each state. The ids are compared, hashed and printed as a value over all four
 * fields.
 */
package unnamed;

public final class MuteControlResources {
    public final int mutedResourceId;
    public final int unmutedResourceId;
    public final int mutedContentDescriptionId;
    public final int unmutedContentDescriptionId;

    public MuteControlResources(int mutedResourceId, int unmutedResourceId, int mutedContentDescriptionId, int unmutedContentDescriptionId) {
        this.mutedResourceId = mutedResourceId;
        this.unmutedResourceId = unmutedResourceId;
        this.mutedContentDescriptionId = mutedContentDescriptionId;
        this.unmutedContentDescriptionId = unmutedContentDescriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteControlResources)) {
            return false;
        }
        MuteControlResources other = (MuteControlResources) obj;
        if (this.mutedResourceId != other.mutedResourceId || this.unmutedResourceId != other.unmutedResourceId || this.mutedContentDescriptionId != other.mutedContentDescriptionId || this.unmutedContentDescriptionId != other.unmutedContentDescriptionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.mutedResourceId) * 31;
        // Built in field order with multiplier 31. The muted id times 31 is folded with the
        // unmuted id, and that result is folded with the muted description id through
        // CommonHelpers.combineIntHash. The unmuted description id is added last, so every field
        // that equals checks contributes.
        return Integer.hashCode(this.unmutedContentDescriptionId) + CommonHelpers.combineIntHash(this.mutedContentDescriptionId, CommonHelpers.combineIntHash(this.unmutedResourceId, hash, 31), 31);
    }

    @Override
    public final String toString() {
        // EnumLabels.buildString starts the builder with the first two ids and their labels; the
        // remaining two fields and the closing parenthesis are appended here.
        return EnumLabels.buildString(this.mutedResourceId, this.unmutedResourceId, "MuteControlResources(mutedResourceId=", ", unmutedResourceId=", ", mutedContentDescriptionId=").append(this.mutedContentDescriptionId).append(", unmutedContentDescriptionId=").append(this.unmutedContentDescriptionId).append(")").toString();
    }
}
