package unnamed;

import android.os.Parcelable;

/**
 * A metadata frame of an ID3 tag, named by its four-character frame id (such as "PRIV").
 */
public abstract class TaggedFrame implements Parcelable {

    public final String id;

    public TaggedFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
