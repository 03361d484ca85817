/*
 * Holds per-track state for reading H.264 samples and decides whether a sample contains a keyframe
 * slice, accumulating that decision into foundSliceFlag from the current NAL unit type and slice
 * header.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.container.ParsableNalUnitBitArray;
import androidx.media3.extractor.TrackOutput;

public final class H264SampleReader {
    public final boolean hasIdrFrames;
    public final boolean hasSeenSpsFlag;
    public final ParsableNalUnitBitArray nalBuffer;
    public int nalUnitType;
    public long sampleEndOffset;
    public boolean seenFirstSlice;
    public byte[] scratchBuffer;
    public final SparseArray spsArray;
    public boolean hasSeenPps;
    public boolean sampleInProgress;
    public final TrackOutput trackOutput;
    public long timestampUs;
    public final SparseArray ppsArray;
    public SliceHeader previousSlice;
    public SliceHeader currentSlice;
    public long firstSampleOffset;
    public long prevPocLsb;
    public boolean foundSliceFlag;
    public int prevFrameNum;

    public H264SampleReader(TrackOutput trackOutput, boolean hasIdrFrames, boolean hasSeenSpsFlag) {
        this.trackOutput = trackOutput;
        this.hasIdrFrames = hasIdrFrames;
        this.hasSeenSpsFlag = hasSeenSpsFlag;
        this.ppsArray = new SparseArray<>();
        this.spsArray = new SparseArray<>();
        this.previousSlice = new SliceHeader();
        this.currentSlice = new SliceHeader();
        // The 128-byte scratch buffer is shared with nalBuffer, which starts out wrapping it with
        // offset and limit 0, so it holds no readable bits at construction.
        this.scratchBuffer = new byte[128];
        this.nalBuffer = new ParsableNalUnitBitArray(this.scratchBuffer, 0, 0);
        this.seenFirstSlice = false;
        this.sampleInProgress = false;
        this.currentSlice.hasSliceType = false;
        this.currentSlice.isComplete = false;
    }

    public final void updateSampleFlags() {
        boolean isKeyframe = false;
        if (this.hasIdrFrames) {
            SliceHeader slice = this.currentSlice;
            if (slice.hasSliceType) {
                int sliceType = slice.sliceType;
                if (sliceType == 7 || sliceType == 2) {
                    isKeyframe = true;
                }
            }
        } else {
            isKeyframe = this.hasSeenPps;
        }

        boolean found = this.foundSliceFlag;
        // NAL type 5 (IDR slice) always sets the flag, and type 1 (non-IDR slice) sets it only
        // when judged a keyframe; the result is OR-ed in, so this method never clears a true flag.
        this.foundSliceFlag = found | (this.nalUnitType == 5 || isKeyframe && this.nalUnitType == 1);
    }
}
