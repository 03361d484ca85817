/*
 * A summary record of an id, display name, icon URL, category, enabled flag and version, written
 * as a SafeParcel object with field ids 1 to 6. equals and hashCode both use id, display name,
 * category, enabled and version, and both leave iconUrl out, so they stay consistent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        // Only id is required: checkNotNull throws NullPointerException for a null id, while the
        // other strings may be null.
        Preconditions.checkNotNull(id);
        this.id = id;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.category = category;
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position is needed by finishObjectHeader, which fills in the object's total
        // size once every field has been written.
        int objectHeaderPosition = SafeParcelWriter.beginObjectHeader(dest);
        // With the last argument false, a null string is left out rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeString(dest, 2, displayName, false);
        SafeParcelWriter.writeString(dest, 3, iconUrl, false);
        SafeParcelWriter.writeString(dest, 4, category, false);
        // Fixed-size values get an explicit header whose size, 4, matches the single int that
        // follows.
        SafeParcelWriter.writeBoolean(dest, 5, enabled);
        SafeParcelWriter.writeInt(dest, 6, version);
        SafeParcelWriter.finishObjectHeader(dest, objectHeaderPosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemSummary)) {
            return false;
        }
        ItemSummary other = (ItemSummary) obj;
        return java.util.Objects.equals(id, other.id)
                && java.util.Objects.equals(category, other.category)
                && java.util.Objects.equals(displayName, other.displayName)
                && java.util.Objects.equals(enabled, other.enabled)
                && version == other.version;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[]{this.id, this.displayName, this.category, Boolean.valueOf(this.enabled),
                        Integer.valueOf(this.version)});
    }
}
