/*
 * Immutable value that pairs an ad block type with an asset name and compares by both parts.
 */
package unnamed;

public final class DivKitAsset {
    public final AdBlockType type;
    public final String assetName;

    public DivKitAsset(AdBlockType type, String str) {
        this.type = type;
        this.assetName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DivKitAsset)) {
            return false;
        }
        DivKitAsset divKitAsset = (DivKitAsset) obj;
        // The type is compared by reference and the name by content, and a null name here throws
        // NullPointerException.
        if (this.type == divKitAsset.type && this.assetName.equals(divKitAsset.assetName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes name + 31 × type, which agrees with equals, and a null in either field throws.
        return this.assetName.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DivKitAsset(type=" + this.type + ", assetName=" + this.assetName + ")";
    }
}
