package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlItem extends TaggedFrame {
    public static final Parcelable.Creator<UrlItem> CREATOR = new ParcelCreator((byte) 29);
    public final String label;
    public final String url;

    public UrlItem(String name, String label, String url) {
        super(name);
        this.label = label;
        this.url = url;
    }

    /**
     * Reads id, label and url in the order writeToParcel writes them, so both must change
     * together.
     */
    public UrlItem(Parcel in) {
        super(in.readString());
        this.label = in.readString();
        this.url = in.readString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        UrlItem item = (UrlItem) other;
        // equals and hashCode dereference id, so it must be non-null. label and url may be null.
        return id.equals(item.id)
                && java.util.Objects.equals(label, item.label)
                && java.util.Objects.equals(url, item.url);
    }

    @Override
    public final int hashCode() {
        // ((527 + hash(id)) * 31 + hash(label)) * 31 + hash(url), with a null field counting 0.
        int result = CommonHelpers.combineStringHash(527, id, 31);
        String s = label;
        if (s != null) result += s.hashCode();
        result *= 31;
        String u = url;
        if (u != null) result += u.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // label is left out of the text.
        return id + ": url=" + url;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(label);
        out.writeString(url);
    }
}
