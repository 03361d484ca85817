package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of the ID3 frames that read themselves from a parcel: kind 8 a ChapterFrame, kind 9
 * a PrivateFrame.
 */
public final class FrameCreator implements Parcelable.Creator {
    public final byte kind;

    public FrameCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 8:
                return new ChapterFrame(parcel);
            default:
                return new PrivateFrame(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new ChapterFrame[size];
            default:
                return new PrivateFrame[size];
        }
    }
}
