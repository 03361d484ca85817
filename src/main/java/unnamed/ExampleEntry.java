/*
 * Carries one usage example as an immutable parcelable list payload. writeToParcel writes
 * original, translation and meta, then a 0 or 1 marker telling whether a source follows, then the
 * source's six strings. CREATOR reads them back in exactly that order to rebuild the entry. The
 * getters only return the final fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One usage example of the results list: the original text (for examples from the web, its link),
 * its translation, where it comes from and the item style (meta) it is shown with. It rides on the
 * list item as its payload.
 */
public final class ExampleEntry implements ItemPayload {
    public static final Parcelable.Creator<ExampleEntry> CREATOR = new Parcelable.Creator<ExampleEntry>() {
        @Override
        public ExampleEntry createFromParcel(Parcel parcel) {
            String original = parcel.readString();
            String translation = parcel.readString();
            int meta = parcel.readInt();
            EntrySource source = null;
            // This is the marker writeToParcel writes. A 0 means no source strings follow, so
            // source stays null; any other value means six strings follow.
            if (parcel.readInt() != 0) {
                // The strings come back in the order they were written: type, name, arg0, arg1,
                // arg2, description. They are passed to EntrySource by position, so its
                // constructor must take them in that order for a round trip to keep each value in
                // its field.
                source = new EntrySource(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            // The constructor takes source before meta, while the parcel holds meta first; only
            // the reads above follow the parcel's order.
            return new ExampleEntry(original, translation, source, meta);
        }

        @Override
        public ExampleEntry[] newArray(int size) {
            return new ExampleEntry[size];
        }
    };

    public final String original;
    public final String translation;
    public final EntrySource source;
    public final int meta;

    public ExampleEntry(String original, String translation, EntrySource source, int meta) {
        this.original = original;
        this.translation = translation;
        this.source = source;
        this.meta = meta;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final EntrySource getSource() {
        return this.source;
    }

    public final int getMeta() {
        return this.meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.original);
        parcel.writeString(this.translation);
        // meta is written before the source marker, and CREATOR reads it third. Moving this write
        // would shift every later read.
        parcel.writeInt(this.meta);
        if (this.source == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.source.type);
            parcel.writeString(this.source.name);
            parcel.writeString(this.source.arg0);
            parcel.writeString(this.source.arg1);
            parcel.writeString(this.source.arg2);
            parcel.writeString(this.source.description);
        }
    }
}
