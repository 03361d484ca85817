/*
 * Writes per-sample side data to a SampleSink: a one-byte header, a vector and an optional
 * subsample table, and returns how many bytes it wrote. currentBlock picks the format, either
 * blockState's override or the track's sampleFormats entry at the defaults' description index.
 * writeBlock writes nothing while the writer is inactive or that format is missing or disabled.
 * reset clears the fragment state and counters; the constructor calls it after passing the track
 * format to the sink.
 */
package unnamed;

public final class BlockWriter {
    public boolean active;
    public int count;
    public TrackTable session;
    public SampleDefaults descriptor;
    public final ByteCursor scratchBuffer;
    public int index;
    public int length;
    public final ByteCursor headerBuffer;
    public final ByteCursor blockBuffer;
    public final FragmentState blockState;
    public int offset;
    public final SampleSink sink;

    public BlockWriter(SampleSink sink, TrackTable session, SampleDefaults descriptor) {
        this.sink = sink;
        this.session = session;
        this.descriptor = descriptor;
        FragmentState state = new FragmentState((byte)1);
        this.blockState = state;
        this.scratchBuffer = new ByteCursor((byte)8);
        this.headerBuffer = new ByteCursor((byte)8, 1);
        this.blockBuffer = new ByteCursor((byte)8);
        this.session = session;
        this.descriptor = descriptor;
        sink.setFormat(session.track.format);
        this.reset();
    }

    /**
     * Returns null while inactive, as after reset, until active is set.
     */
    public final MediaFormat2 currentBlock() {
        if(this.active) {
            SampleDefaults defaults = (SampleDefaults)this.blockState.defaults;
            int level = RuntimeInfo.level;
            int descriptionIndex = defaults.descriptionIndex;
            MediaFormat2 format = (MediaFormat2)this.blockState.overrideFormat;
            if(format == null) {
                format = this.session.track.sampleFormats[descriptionIndex];
            }
            return format == null || !format.enabled ? null : format;
        }
        return null;
    }

    public final void reset() {
        this.blockState.runCount = 0;
        this.blockState.nextDecodeTime = 0L;
        this.blockState.decodeTimeIncludesHeader = false;
        this.blockState.hasEncryptionData = false;
        this.blockState.encryptionDataPending = false;
        this.blockState.overrideFormat = null;
        this.index = 0;
        this.length = 0;
        this.offset = 0;
        this.count = 0;
        this.active = false;
    }

    /**
     * Returns the bytes written: 0 with no format, vectorSize + 1 without a table, vectorSize + 1
     * + table size with a stored table, and vectorSize + 9 when a one-entry table is built.
     */
    public final int writeBlock(int payloadSize, int clearSize) {
        MediaFormat2 format = this.currentBlock();
        if(format == null) {
            return 0;
        }
        int vectorSize = format.vectorSize;
        ByteCursor vectorData;
        // A zero vectorSize selects the format's defaultVector, wrapped in blockBuffer from
        // position 0. Otherwise the vector goes to the sink from encryptionData at its current
        // position.
        if(vectorSize != 0) {
            vectorData = (ByteCursor)this.blockState.encryptionData;
        }
        else {
            byte[] defaultVector = format.defaultVector;
            int level = RuntimeInfo.level;
            vectorData = this.blockBuffer;
            vectorData.data = defaultVector;
            vectorData.limit = defaultVector.length;
            vectorData.position = 0;
            vectorSize = defaultVector.length;
        }
        int currentIndex = this.index;
        boolean hasSubsamples = this.blockState.hasEncryptionData && this.blockState.subsampleFlags[currentIndex];
        boolean writeSubsamples = hasSubsamples || clearSize != 0;
        byte[] header = ((byte[])this.headerBuffer.data);
        // Bit 0x80 flags that a table follows, and the low bits carry the vector size: 16 bytes
        // with a table gives 0x90, without one gives 0x10.
        header[0] = (byte)((writeSubsamples ? 0x80 : 0) | vectorSize);
        this.headerBuffer.setPosition(0);
        this.sink.write(1, this.headerBuffer);
        this.sink.write(vectorSize, vectorData);
        if(!writeSubsamples) {
            return vectorSize + 1;
        }
        if(hasSubsamples) {
            ByteCursor encryptionData = (ByteCursor)this.blockState.encryptionData;
            // The entry count is read only to size the table, then the position steps back 2 so
            // the count is written too. The table is the 2-byte count plus 6 bytes per entry, so 3
            // entries give 20 bytes.
            int subsampleCount = encryptionData.readUnsignedShort();
            encryptionData.setPosition(encryptionData.position - 2);
            int dataLength = subsampleCount * 6 + 2;
            ByteCursor output = encryptionData;
            // With extra clear bytes, the table is copied to scratch and clearSize is added to the
            // first entry's 16-bit big-endian clear count in bytes 2 and 3: 0x0010 plus 5 gives
            // 0x0015. The stored table bytes are not modified.
            if(clearSize != 0) {
                this.scratchBuffer.reset(dataLength);
                byte[] scratch = (byte[])this.scratchBuffer.data;
                encryptionData.readBytes(0, dataLength, scratch);
                int clearBytes = ((0xFF & scratch[2]) << 8 | 0xFF & scratch[3]) + clearSize;
                scratch[2] = (byte)(clearBytes >> 8 & 0xFF);
                scratch[3] = (byte)(clearBytes & 0xFF);
                output = this.scratchBuffer;
            }
            this.sink.write(dataLength, output);
            return vectorSize + 1 + dataLength;
        }
        // With no stored table but a nonzero clearSize, a single entry is built: count 1, the low
        // byte of clearSize as the clear count, and payloadSize as a 4-byte big-endian count, 8
        // bytes in all.
        this.scratchBuffer.reset(8);
        byte[] scratch = (byte[])this.scratchBuffer.data;
        scratch[0] = 0;
        scratch[1] = 1;
        scratch[2] = 0;
        scratch[3] = (byte)(clearSize & 0xFF);
        scratch[4] = (byte)(payloadSize >> 24 & 0xFF);
        scratch[5] = (byte)(payloadSize >> 16 & 0xFF);
        scratch[6] = (byte)(payloadSize >> 8 & 0xFF);
        scratch[7] = (byte)(payloadSize & 0xFF);
        this.sink.write(8, this.scratchBuffer);
        return vectorSize + 9;
    }
}
