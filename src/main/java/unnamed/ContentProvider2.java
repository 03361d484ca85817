/*
 * An immutable Parcelable value that holds an id, a count, two floats and a flag. The one-argument
 * constructor fills in the defaults for everything but the id. writeToParcel writes the fields in
 * a fixed order, and CREATOR is the WidgetLayoutCreator that goes with it. equals compares all
 * five fields, and hashCode mixes the same five, so equal values hash alike. getColumns and
 * getExpanded return the same data as getCount and isEnabled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentProvider2 implements Parcelable {

    public static final Parcelable.Creator<ContentProvider2> CREATOR = new WidgetLayoutCreator();

    public final int id;
    public final int count;
    public final float weight;
    public final float scale;
    public final boolean enabled;


    /**
     * The defaults are count 1, weight and scale 0.0f, and enabled false.
     */
    public ContentProvider2(int id) {
        this(id, 1, 0.0f, 0.0f, false);
    }


    public ContentProvider2(int id, int count, float weight, float scale, boolean enabled) {
        this.id = id;
        this.count = count;
        this.weight = weight;
        this.scale = scale;
        this.enabled = enabled;
    }


    public final int getId() {
        return this.id;
    }


    public final int getCount() {
        return this.count;
    }


    public final float getWeight() {
        return this.weight;
    }


    public final float getScale() {
        return this.scale;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    /** The widget layout's column count (count), as the widget content reads it. */
    public final int getColumns() {
        return this.count;
    }

    /** Whether the widget is tall enough for the expanded layout (enabled). */
    public final boolean getExpanded() {
        return this.enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written as the string WidgetLayoutCreator.nameOf returns, not as an int. A
        // reader has to turn that name back into an id, and it must read the fields in this same
        // order.
        dest.writeString(WidgetLayoutCreator.nameOf(this.id));
        dest.writeInt(this.count);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.scale);
        // The flag goes into the parcel as an int: 1 for true, 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentProvider2)) return false;
        ContentProvider2 other = (ContentProvider2) o;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which plain
        // == would not do.
        return id == other.id &&
                count == other.count &&
                Float.compare(weight, other.weight) == 0 &&
                Float.compare(scale, other.scale) == 0 &&
                enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = Analytics.hash(id) * 31;
        result = HashCodes.combine(HashCodes.combine(CommonHelpers.combineIntHash(count, result, 31), weight, 31), scale, 31);
        // The flag's hash is added last and is not multiplied.
        return Boolean.hashCode(enabled) + result;
    }
}
