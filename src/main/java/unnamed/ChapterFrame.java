/*
 * Parcelable frame tagged "CHAP" that holds a chapter id, start and end times, start and end
 * offsets and an array of nested frames. Equality compares every field, with the nested frames
 * compared element by element. The parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends TaggedFrame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new FrameCreator((byte) 8);
    public final String chapterId;
    public final int endTime;
    public final long endOffset;
    public final int startTime;
    public final long startOffset;
    public final TaggedFrame[] subFrames;

    public ChapterFrame(String str, int i, int i2, long j, long j2, TaggedFrame[] subFrameArray) {
        super("CHAP");
        this.chapterId = str;
        this.startTime = i;
        this.endTime = i2;
        this.startOffset = j;
        this.endOffset = j2;
        this.subFrames = subFrameArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // The check is an exact class match rather than instanceof, and a null obj falls
            // through to the final false.
            if ((Object) ChapterFrame.class != obj.getClass()) {
                return false;
            }
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            // The chapterId check is null-safe, so a null id equals only another null id, and the
            // nested frames are compared through their own equals.
            return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && java.util.Objects.equals(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field times 31. The long offsets are cut to
        // their low 32 bits and subFrames is left out, which still gives equal frames equal
        // hashes.
        int i = (((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String str = this.chapterId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.chapterId;
        // This order is the parcel format: a string, two ints, two longs, a frame count, then each
        // frame. The parcel constructor must read the same sequence.
        parcel.writeString(str);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        TaggedFrame[] subFrameArray = this.subFrames;
        parcel.writeInt(subFrameArray.length);
        for (TaggedFrame subFrame : subFrameArray) {
            parcel.writeParcelable(subFrame, 0);
        }
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        this.chapterId = readString;
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        // The count written before the frames sizes the array, so a count of 2 gives exactly two
        // readParcelable calls.
        int readInt = parcel.readInt();
        this.subFrames = new TaggedFrame[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            // The TaggedFrame class loader is used to resolve the concrete type of each nested
            // frame.
            this.subFrames[i2] = (TaggedFrame) parcel.readParcelable(TaggedFrame.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }
}
