/*
 * Parcelable chapter table-of-contents frame with the fixed id "CTOC". It holds an element id,
 * ordered and root flags, child element ids and nested frames. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends smg {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new rmh((byte) 13);
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final smg[] subFrames;

    public ChapterTocFrame(String str, boolean z, boolean z2, String[] strArr, smg[] frames) {
        super("CTOC");
        this.elementId = str;
        this.isOrdered = z;
        this.isRoot = z2;
        this.childElementIds = strArr;
        this.subFrames = frames;
    }

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        String readString = parcel.readString();
        int i = v7h.a;
        this.elementId = readString;
        // Each flag is one byte, 1 for true and 0 for false; any nonzero byte reads back as true.
        this.isOrdered = parcel.readByte() != 0;
        this.isRoot = parcel.readByte() != 0;
        this.childElementIds = parcel.createStringArray();
        // The frame count is written ahead of the frames so the array can be sized before reading;
        // each entry is read back through smg's class loader.
        int readInt = parcel.readInt();
        this.subFrames = new smg[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            this.subFrames[i2] = (smg) parcel.readParcelable(smg.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so an instance of a subclass is never equal; the arrays are
        // compared element by element.
        if (obj != null && ChapterTocFrame.class == obj.getClass()) {
            ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
            if (this.isOrdered == chapterTocFrame.isOrdered && this.isRoot == chapterTocFrame.isRoot && v7h.o(this.elementId, chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId enter the hash, so frames that differ only in their
        // arrays share a hash, which still agrees with equals. For example, ordered, not root and
        // a null id gives (1 + 527) * 31 = 16368, then 16368 * 31 = 507408.
        int i = ((((this.isOrdered ? 1 : 0) + 527) * 31) + (this.isRoot ? 1 : 0)) * 31;
        String str = this.elementId;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte(this.isOrdered ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(this.childElementIds);
        smg[] frames = this.subFrames;
        // subFrames must be non-null; its length is written first to match the reading
        // constructor.
        parcel.writeInt(frames.length);
        for (smg frame : frames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
