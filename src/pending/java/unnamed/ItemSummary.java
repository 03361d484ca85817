package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ItemSummary extends ParcelableBase {

    public static final Parcelable.Creator<ItemSummary> CREATOR = new ParcelCreator((byte) 3);

  public final String id;

    public final String displayName;

    public final String iconUrl;

  public final String category;

    public final boolean enabled;

    public final int version;

    public ItemSummary(int version, String id,
                          String displayName, String iconUrl, String category, boolean enabled) {
        ArgumentChecks.checkNotNull(id);
        this.id = id;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.category = category;
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are identified by the numbers 1 to 6, not by position, so a reader must use the
        // same numbers. Never reuse a number for another field.
        int objectHeaderPosition = TranslateHelpers.beginFieldHeader(dest, 20293);
        TranslateHelpers.writeStringField(dest, 1, id);
        TranslateHelpers.writeStringField(dest, 2, displayName);
        TranslateHelpers.writeStringField(dest, 3, iconUrl);
        TranslateHelpers.writeStringField(dest, 4, category);
        // Fixed-size values get an explicit header whose size, 4, matches the single writeInt that
        // follows.
        TranslateHelpers.writeHeaderSize(dest, 5, 4);
        dest.writeInt(enabled ? 1 : 0);
        TranslateHelpers.writeHeaderSize(dest, 6, 4);
        dest.writeInt(version);
        // Closes the header opened above using its saved position. Every field must be written
        // between the two calls.
        TranslateHelpers.finishFieldHeader(dest, objectHeaderPosition);
    }

    /**
     * iconUrl takes no part in equality. hashCode leaves it out too, so equal objects keep equal
     * hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemSummary)) {
            return false;
        }
        ItemSummary other = (ItemSummary) obj;
        return ObjectUtils.equal(id, other.id)
                && ObjectUtils.equal(category, other.category)
                && ObjectUtils.equal(displayName, other.displayName)
                && ObjectUtils.equal(enabled, other.enabled)
                && version == other.version;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[]{this.id, this.displayName, this.category, Boolean.valueOf(this.enabled),
                        Integer.valueOf(this.version)});
    }
}
