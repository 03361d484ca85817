/*
 * Walks two tables in step. sampleTable yields one offset per step, and chunkTable holds records
 * whose values set chunkIndex for the steps they cover. Each constructor skips 12 bytes of both
 * tables to read their counts, then checks that the first chunk record starts at 1. The
 * ParsableByteArray constructor pairs with advanceSampleWide and the CssStream constructor with
 * advanceSampleNarrow, because each advance method casts both tables to its own reader type.
 */
package unnamed;

public final class SampleIterator {
    public final boolean is64Bit;
    public int chunkIndex;
    public long sampleOffset;
    public int nextChunkSample;
    public final Object chunkTable;
    public int remainingChunks;
    public final int sampleCount;
    public final Object sampleTable;
    public int sampleIndex;

    public SampleIterator(androidx.media3.common.util.ParsableByteArray chunkReader, androidx.media3.common.util.ParsableByteArray sampleReader, boolean is64Bit) throws androidx.media3.common.ParserException {
        this.chunkTable = chunkReader;
        this.sampleTable = sampleReader;
        this.is64Bit = is64Bit;
        sampleReader.setPosition(12);
        this.sampleCount = sampleReader.readInt();
        chunkReader.setPosition(12);
        this.remainingChunks = chunkReader.readInt();
        androidx.media3.extractor.ExtractorUtil.checkContainerInput(chunkReader.readUnsignedIntToInt() == 1, "first_chunk must be 1");
        // Starting at -1 makes the first advance land on index 0, which equals the default
        // nextChunkSample of 0, so the first record's value is loaded then.
        this.sampleIndex = -1;
    }

    public SampleIterator(CssStream chunkStream, CssStream sampleStream, boolean is64Bit) throws androidx.media3.common.ParserException {
        this.chunkTable = chunkStream;
        this.sampleTable = sampleStream;
        this.is64Bit = is64Bit;
        sampleStream.setPosition(12);
        this.sampleCount = sampleStream.readInt();
        chunkStream.setPosition(12);
        this.remainingChunks = chunkStream.readInt();
        androidx.media3.extractor.ExtractorUtil.checkContainerInput(chunkStream.readFirstChunk() == 1, "first_chunk must be 1");
        this.sampleIndex = -1;
    }

    /**
     * Returns false once sampleIndex reaches sampleCount, and sampleIndex stays there. Otherwise
     * it reads the next offset: 8 bytes when is64Bit, an unsigned 4 bytes when not.
     */
    public boolean advanceSampleNarrow() {
        CssStream cssStream = (CssStream) this.chunkTable;
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        CssStream cssStream2 = (CssStream) this.sampleTable;
        this.sampleOffset = this.is64Bit ? cssStream2.readLong() : cssStream2.readUnsignedInt();
        // Each chunk record is 12 bytes: a start index read as 1-based, the value kept in
        // chunkIndex, and 4 skipped bytes. Example: records starting at 1 and 3 give the first
        // value to indices 0 and 1, then switch at index 2.
        if (this.sampleIndex == this.nextChunkSample) {
            this.chunkIndex = cssStream.readInt();
            cssStream.skipBytes(4);
            this.remainingChunks--;
            // With no records left the next index is -1, which sampleIndex never equals, so
            // chunkIndex stays fixed.
            this.nextChunkSample = this.remainingChunks > 0 ? cssStream.readInt() - 1 : -1;
        }
        return true;
    }

    public boolean advanceSampleWide() {
        androidx.media3.common.util.ParsableByteArray boxReader = (androidx.media3.common.util.ParsableByteArray) this.chunkTable;
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        androidx.media3.common.util.ParsableByteArray boxReader2 = (androidx.media3.common.util.ParsableByteArray) this.sampleTable;
        this.sampleOffset = this.is64Bit ? boxReader2.readLong() : boxReader2.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkSample) {
            this.chunkIndex = boxReader.readInt();
            boxReader.setPosition(boxReader.getPosition() + 4);
            this.remainingChunks--;
            this.nextChunkSample = this.remainingChunks > 0 ? boxReader.readInt() - 1 : -1;
        }
        return true;
    }
}
