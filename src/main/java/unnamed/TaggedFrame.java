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

    /** Copies what the frame tells about the media into builder; most frames add nothing. */
    public void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder builder) {
    }

    @Override
    public String toString() {
        return this.id;
    }
}
