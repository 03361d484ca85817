/*
 * Splits an AC-3, E-AC-3 or AC-4 byte stream into frames and writes each frame to an OutputSink.
 * Type 0 parses AC-3 or E-AC-3 headers of 128 bytes, and any other type parses AC-4 headers of 16
 * bytes. consume runs a state machine: it searches for a two-byte sync pattern, gathers the header
 * into scratch, then copies the rest of the frame. state, bytesRead and seenSyncWord are kept
 * between calls, so a frame may span several inputs. attachOutput must run before consume.
 * startPacket supplies timestamps that each finished frame advances by its duration, and reset
 * goes back to searching.
 */
package unnamed;

public final class DolbyAudioReader implements StreamChunkReader {
    /**
     * Counts the bytes of the current header or frame taken so far, including the two sync bytes.
     * States 1 and 2 share it.
     */
    public int bytesRead;
    /**
     * The last FormatInfo sent to output. It is rebuilt only when the channel count, sample rate
     * or MIME type changes.
     */
    public FormatInfo format;
    /**
     * Total frame length in bytes, header included, parsed from the latest header.
     */
    public int frameSize;
    public String formatId;
    /**
     * 0 searches for sync, 1 fills the header buffer and 2 copies the frame body.
     */
    public byte state;
    public long timeUs;
    public final byte type;
    /**
     * Microseconds that each frame adds to timeUs once its metadata is written.
     */
    public long frameDurationUs;
    public String language;
    public OutputSink output;
    public final BitReader bitReader;
    /**
     * scratch wraps the same byte array as bitReader. Header bytes copied in through
     * scratch.getData() are read bit by bit through bitReader and written out again through
     * scratch.
     */
    public final androidx.media3.common.util.ParsableByteArray scratch;
    /**
     * Set when the last byte scanned in state 0 matched the first sync byte. It is kept across
     * consume calls, so a sync pattern split between two inputs is still found.
     */
    public boolean seenSyncWord;

    /**
     * Type 1 gets a 16-byte header buffer and every other type gets 128 bytes. Only the type 1
     * branch assigns bytesRead and seenSyncWord; otherwise they keep the Java defaults of 0 and
     * false.
     */
    public DolbyAudioReader(byte type, String language) {
        this.type = type;
        switch (this.type) {
            case 1: {
                byte[] headerData = new byte[16];
                bitReader = new BitReader(16, headerData);
                scratch = new androidx.media3.common.util.ParsableByteArray(headerData);
                state = 0;
                bytesRead = 0;
                seenSyncWord = false;
                // -9223372036854775807L marks an unset time.
                timeUs = -9223372036854775807L;
                this.language = language;
                break;
            }
            default: {
                byte[] headerData = new byte[128];
                bitReader = new BitReader(128, headerData);
                scratch = new androidx.media3.common.util.ParsableByteArray(headerData);
                state = 0;
                timeUs = -9223372036854775807L;
                this.language = language;
            }
        }
    }

    private final void noOp() {}

    private final void noOpSecondary() {}

    /**
     * Both branches do the same work. They drop any partial sync, header or frame and forget the
     * timestamp, so frames produce no metadata until startPacket supplies a time.
     */
    @Override
    public final void reset() {
        switch (this.type) {
            case 0: {
                this.state = 0;
                this.bytesRead = 0;
                this.seenSyncWord = false;
                timeUs = -9223372036854775807L;
                break;
            }
            default: {
                this.state = 0;
                this.bytesRead = 0;
                this.seenSyncWord = false;
                timeUs = -9223372036854775807L;
            }
        }
    }

    /**
     * Does nothing for any type; a frame still in progress just continues in the next consume
     * call.
     */
    @Override
    public final void finishPacket() {
        switch (this.type) {
            case 0: {

                break;
            }
            default: {

            }
        }
    }

    /**
     * A packet time equal to the unset marker is ignored, which keeps whatever timeUs earlier
     * frames advanced to; any other value replaces it. flags is not read.
     */
    @Override
    public final void startPacket(int flags, long timeUs) {
        switch (type) {
            case 0: {
                if (timeUs != -9223372036854775807L)
                    this.timeUs = timeUs;
                break;
            }
            default: {
                if (timeUs != -9223372036854775807L)
                    this.timeUs = timeUs;
                break;
            }
        }
    }

    /**
     * Processes input until none is left. Progress on a partial sync, header or frame stays in the
     * fields for the next call.
     */
    @Override
    public final void consume(androidx.media3.common.util.ParsableByteArray input) {
        switch (type) {
            case 0: {
                int[] bitrateIndexMap = ComposeUiUtils.bitrateIndexMap;
                int[] sampleRates = ComposeUiUtils.sampleRates;
                // attachOutput must run first. With no output, no frame is read and
                // ErrorReporter.report() is reached.
                if (output != null) {
                    while (true) {
                        // The outer loop dispatches on state again after every step, so one input
                        // can hold the end of one frame and the start of the next.
                        int available = input.limit() - input.getPosition();
                        if (available <= 0) {
                            return;
                        }
                        byte currentState = this.state;
                        if (currentState != 0) {
                            if (currentState != 1) {
                                if (currentState != 2) {
                                    continue;
                                }
                                // Copies at most the rest of the frame. Example: with frameSize
                                // 1536 and bytesRead 128 after the header, 1408 more bytes are
                                // needed, possibly over several calls.
                                int chunk = Math.min(available, frameSize - bytesRead);
                                output.writeData(chunk, input);
                                bytesRead += chunk;
                                if (bytesRead == frameSize) {
                                    // Metadata is written only when a time is known: it passes
                                    // timeUs, flags 1, size frameSize and offset 0, then moves
                                    // timeUs on by one frame duration. Without a time the bytes
                                    // are still written but no metadata is sent.
                                    if (timeUs != -9223372036854775807L) {
                                        output.writeSampleMetadata(timeUs, 1, frameSize, 0, null);
                                        timeUs += frameDurationUs;
                                    }
                                    // Back to sync search; bytesRead is reset when the next sync
                                    // is found.
                                    state = 0;
                                }
                                continue;
                            }
                            byte[] headerData = scratch.getData();
                            // Header bytes go into the shared buffer after the two sync bytes
                            // already stored there. The header is parsed only once all 128 bytes
                            // are present.
                            int chunk = Math.min(available, 128 - bytesRead);
                            input.readBytes(bytesRead, chunk, headerData);
                            bytesRead += chunk;
                            if (bytesRead == 128) {
                                // Rewinds to the buffer start, so the bits read here begin with
                                // the two sync bytes.
                                bitReader.setPosition(0);
                                int startPosition = bitReader.getPosition();
                                bitReader.skipBits(40);
                                // Values above 10 in these 5 bits select the E-AC-3 layout.
                                boolean isEac3 = bitReader.readBits(5) > 10;
                                // After the peek the reader returns to the start, so both layouts
                                // parse from the sync word.
                                bitReader.setPosition(startPosition);
                                int nextFrameSize;
                                int sampleCount;
                                String mimeType;
                                int sampleRate;
                                int channelCount;
                                if (isEac3) {
                                    // E-AC-3: the 16 sync bits are followed by a 2-bit stream
                                    // type, where codes 0 to 2 are kept and 3 becomes -1, and then
                                    // 3 skipped bits.
                                    bitReader.skipBits(16);
                                    int streamType;
                                    switch (bitReader.readBits(2)) {
                                        case 0:
                                            streamType = 0;
                                            break;
                                        case 1:
                                            streamType = 1;
                                            break;
                                        case 2:
                                            streamType = 2;
                                            break;
                                        default:
                                            streamType = -1;
                                    }
                                    bitReader.skipBits(3);
                                    // The 11-bit value is one less than the frame size in 2-byte
                                    // units. Example: 767 gives (767 + 1) * 2 = 1536 bytes.
                                    nextFrameSize = (bitReader.readBits(11) + 1) * 2;
                                    int sampleRateCode = bitReader.readBits(2);
                                    int blockCount;
                                    int blockCountCode;
                                    // Sample rate code 3 switches to the sampleRatesLow table with
                                    // a fixed 6 blocks and blockCountCode 3. Otherwise a 2-bit
                                    // code picks the block count from ComposeUiUtils.channelCounts
                                    // and the rate from sampleRates.
                                    if (sampleRateCode == 3) {
                                        sampleRate = ComposeUiUtils.sampleRatesLow[bitReader.readBits(2)];
                                        blockCountCode = 3;
                                        blockCount = 6;
                                    } else {
                                        blockCountCode = bitReader.readBits(2);
                                        blockCount = ComposeUiUtils.channelCounts[blockCountCode];
                                        sampleRate = sampleRates[sampleRateCode];
                                    }
                                    // Each block holds 256 samples, so 6 blocks give 1536 samples
                                    // per frame.
                                    sampleCount = blockCount * 256;
                                    int codingMode = bitReader.readBits(3);
                                    int lfeToggle = bitReader.readBit() ? 1 : 0;
                                    // channelCount is the bitrateIndexMap entry for the 3-bit
                                    // coding mode, plus 1 when the next bit is set.
                                    channelCount = bitrateIndexMap[codingMode] + lfeToggle;
                                    // The skips that follow read past optional fields. Whether
                                    // each field is present depends on coding mode, stream type
                                    // and earlier flag bits, and the reader must end on the flag
                                    // tested for the -joc MIME type. Every skip has to match the
                                    // header layout bit for bit, or that final test reads the
                                    // wrong bits.
                                    bitReader.skipBits(10);
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(8);
                                    }
                                    if (codingMode == 0) {
                                        bitReader.skipBits(5);
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(8);
                                        }
                                    }
                                    if (streamType == 1 && bitReader.readBit()) {
                                        bitReader.skipBits(16);
                                    }
                                    // This flag opens a block of mixing fields, most of which are
                                    // read only for stream type 0.
                                    if (bitReader.readBit()) {
                                        if (codingMode > 2) {
                                            bitReader.skipBits(2);
                                        }
                                        if ((codingMode & 1) != 0 && codingMode > 2) {
                                            bitReader.skipBits(6);
                                        }
                                        if ((codingMode & 4) != 0) {
                                            bitReader.skipBits(6);
                                        }
                                        if (lfeToggle != 0 && bitReader.readBit()) {
                                            bitReader.skipBits(5);
                                        }
                                        if (streamType == 0) {
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(6);
                                            }
                                            if (codingMode == 0 && bitReader.readBit()) {
                                                bitReader.skipBits(6);
                                            }
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(6);
                                            }
                                            // mixMode sets how much follows: 1 skips 5 bits, 2
                                            // skips 12, 3 reads a variable-length block, and 0
                                            // skips nothing.
                                            int mixMode = bitReader.readBits(2);
                                            if (mixMode == 1) {
                                                bitReader.skipBits(5);
                                            } else if (mixMode == 2) {
                                                bitReader.skipBits(12);
                                            } else if (mixMode == 3) {
                                                int mixDataSize = bitReader.readBits(5);
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(5);
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        if (bitReader.readBit()) {
                                                            bitReader.skipBits(4);
                                                        }
                                                        if (bitReader.readBit()) {
                                                            bitReader.skipBits(4);
                                                        }
                                                    }
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(5);
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(7);
                                                        if (bitReader.readBit()) {
                                                            bitReader.skipBits(8);
                                                        }
                                                    }
                                                }
                                                // The 5-bit size counts bytes minus 2. Example: a
                                                // value of 3 skips (3 + 2) * 8 = 40 bits.
                                                mixDataSize += 2;
                                                bitReader.skipBits(mixDataSize * 8);
                                                // Align to the next byte boundary.
                                                if (bitReader.bitOffset != 0) {
                                                    bitReader.bitOffset = 0;
                                                    bitReader.byteOffset++;
                                                    bitReader.checkOffset();
                                                }
                                            }
                                            if (codingMode < 2) {
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(14);
                                                }
                                                if (codingMode == 0 && bitReader.readBit()) {
                                                    bitReader.skipBits(14);
                                                }
                                            }
                                            if (bitReader.readBit()) {
                                                if (blockCountCode == 0) {
                                                    bitReader.skipBits(5);
                                                } else {
                                                    // With blockCountCode 0, one 5-bit field follows
                                                    // without a flag. Otherwise each block has its own
                                                    // flag, so 6 blocks read up to 6 flags and 30 bits.
                                                    for (int block = 0; block < blockCount; block++) {
                                                        if (bitReader.readBit()) {
                                                            bitReader.skipBits(5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(5);
                                        if (codingMode == 2) {
                                            bitReader.skipBits(4);
                                        }
                                        if (codingMode >= 6) {
                                            bitReader.skipBits(2);
                                        }
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(8);
                                        }
                                        if (codingMode == 0 && bitReader.readBit()) {
                                            bitReader.skipBits(8);
                                        }
                                        if (sampleRateCode < 3) {
                                            bitReader.skipBit();
                                        }
                                    }
                                    if (streamType == 0 && blockCountCode != 3) {
                                        bitReader.skipBit();
                                    }
                                    // For stream type 2 with blockCountCode 3, the 6 bits are
                                    // skipped without reading a flag; otherwise the flag is read
                                    // first. Because of short-circuiting, stream types 0 and 1
                                    // read nothing here.
                                    if (streamType == 2 && (blockCountCode == 3 || bitReader.readBit())) {
                                        bitReader.skipBits(6);
                                    }
                                    // The -joc type needs a set flag, then a 6-bit value of 1,
                                    // then an 8-bit value of 1. A clear first bit stops reading at
                                    // once and selects plain audio/eac3.
                                    if (bitReader.readBit() && bitReader.readBits(6) == 1 && bitReader.readBits(8) == 1) {
                                        mimeType = "audio/eac3-joc";
                                    } else {
                                        mimeType = "audio/eac3";
                                    }
                                } else {
                                    // AC-3: skips 32 bits, the 16 sync bits and 16 more, before
                                    // the 2-bit sample rate code. Code 3 leaves mimeType null and
                                    // sampleRate -1.
                                    bitReader.skipBits(32);
                                    int sampleRateCode = bitReader.readBits(2);
                                    mimeType = sampleRateCode == 3 ? null : "audio/ac3";
                                    // The frame size comes from ComposeUiUtils.computeFrameSize,
                                    // using the sample rate code and the next 6 bits.
                                    nextFrameSize = ComposeUiUtils.computeFrameSize(sampleRateCode, bitReader.readBits(6));
                                    bitReader.skipBits(8);
                                    int codingMode = bitReader.readBits(3);
                                    // Up to three 2-bit fields are skipped according to the coding
                                    // mode bits, so the lfeToggle bit read afterwards sits at the
                                    // right position.
                                    if ((codingMode & 1) != 0 && codingMode != 1) {
                                        bitReader.skipBits(2);
                                    }
                                    if ((codingMode & 4) != 0) {
                                        bitReader.skipBits(2);
                                    }
                                    if (codingMode == 2) {
                                        bitReader.skipBits(2);
                                    }
                                    sampleRate = sampleRateCode < 3 ? sampleRates[sampleRateCode] : -1;
                                    int lfeToggle = bitReader.readBit() ? 1 : 0;
                                    channelCount = bitrateIndexMap[codingMode] + lfeToggle;
                                    // AC-3 frames are always counted as 1536 samples here.
                                    sampleCount = 1536;
                                }

                                FormatInfo currentFormat = format;
                                // A new FormatInfo goes to output only for the first frame, or
                                // when channel count, sample rate or MIME type differ from the
                                // last one. mimeType, which is null for AC-3 sample rate code 3,
                                // is compared through MediaUtil.areEqual. language and formatId
                                // are copied into each rebuilt format.
                                if (currentFormat == null || channelCount != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !MediaUtil.areEqual(mimeType, currentFormat.sampleMimeType)) {
                                    FormatBuilder fmtBuilder = new FormatBuilder();
                                    fmtBuilder.language = language;
                                    fmtBuilder.sampleMimeType = mimeType;
                                    fmtBuilder.channelCount = channelCount;
                                    fmtBuilder.sampleRate = sampleRate;
                                    fmtBuilder.id = formatId;
                                    format = new FormatInfo(fmtBuilder);
                                    output.setFormat(format);
                                }

                                frameSize = nextFrameSize;
                                // Uses the sample rate of the format just checked or created.
                                // Example: 1536 samples at 48000 Hz give 1536 * 1000000 / 48000 =
                                // 32000 microseconds; long division truncates.
                                frameDurationUs = sampleCount * 1000000L / format.sampleRate;
                                scratch.setPosition(0);
                                // The 128 header bytes go to output as the start of the frame.
                                // This matches bytesRead, which is 128 and continues from there in
                                // state 2.
                                output.writeData(128, scratch);
                                state = 2;
                            }
                            continue;
                        }
                        // State 0: scans byte by byte for 11 followed by 119. A byte that fails as
                        // the second sync byte can still be the first, so 5, 11, 11, 119 matches
                        // at the last two bytes.
                        while (input.limit() - input.getPosition() > 0) {
                            if (!seenSyncWord) {
                                seenSyncWord = input.readUnsignedByte() == 11;
                                continue;
                            }
                            int secondByte = input.readUnsignedByte();
                            if (secondByte == 119) {
                                seenSyncWord = false;
                                state = 1;
                                // The matched sync bytes are written into the header buffer and
                                // bytesRead is set to 2, so state 1 fills the buffer from index 2.
                                byte[] headerData = scratch.getData();
                                headerData[0] = 11;
                                headerData[1] = 119;
                                bytesRead = 2;
                                break;
                            }
                            seenSyncWord = secondByte == 11;
                        }
                    }
                }

                ErrorReporter.report();
                return;
            }
            default: {
                if (output != null) {
                    while (true) {
                        int available = input.limit() - input.getPosition();
                        if (available <= 0) {
                            return;
                        }
                        byte currentState = this.state;
                        if (currentState != 0) {
                            if (currentState != 1) {
                                if (currentState != 2) {
                                    continue;
                                }
                                int chunk = Math.min(available, frameSize - bytesRead);
                                output.writeData(chunk, input);
                                bytesRead += chunk;
                                if (bytesRead == frameSize) {
                                    if (timeUs != -9223372036854775807L) {
                                        output.writeSampleMetadata(timeUs, 1, frameSize, 0, null);
                                        timeUs += frameDurationUs;
                                    }
                                    state = 0;
                                }
                                continue;
                            }
                            byte[] headerData = scratch.getData();
                            // AC-4 path: the 16-byte header is passed whole to
                            // BoxHelper.parseAc4Header, which supplies sampleRate, frameSize and
                            // sampleCount.
                            int chunk = Math.min(available, 16 - bytesRead);
                            input.readBytes(bytesRead, chunk, headerData);
                            bytesRead += chunk;
                            if (bytesRead == 16) {
                                bitReader.setPosition(0);
                                Ac4Header header = BoxHelper.parseAc4Header(bitReader);
                                int sampleRate = header.sampleRate;
                                FormatInfo currentFormat = format;
                                // AC-4 output is always declared as 2-channel audio/ac4. After the
                                // first frame, only a change of sample rate rebuilds the format.
                                if (currentFormat == null || 2 != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.sampleMimeType)) {
                                    FormatBuilder fmtBuilder = new FormatBuilder();
                                    fmtBuilder.language = language;
                                    fmtBuilder.sampleMimeType = "audio/ac4";
                                    fmtBuilder.channelCount = 2;
                                    fmtBuilder.sampleRate = sampleRate;
                                    fmtBuilder.id = formatId;
                                    format = new FormatInfo(fmtBuilder);
                                    output.setFormat(format);
                                }

                                frameSize = header.frameSize;
                                // frameSize is compared against a bytesRead that already counts
                                // the 16 header bytes written just below.
                                frameDurationUs = header.sampleCount * 1000000L / format.sampleRate;
                                scratch.setPosition(0);
                                output.writeData(16, scratch);
                                state = 2;
                            }
                            continue;
                        }
                        // State 0 for AC-4: looks for 172 followed by 64 or 65. seenSyncWord is
                        // updated from the second byte before that byte is tested, so 172, 172, 65
                        // matches. After a match it is false, because the second byte was not 172.
                        while (input.limit() - input.getPosition() > 0) {
                            if (!seenSyncWord) {
                                seenSyncWord = input.readUnsignedByte() == 172;
                                continue;
                            }
                            int secondByte = input.readUnsignedByte();
                            seenSyncWord = secondByte == 172;
                            if (secondByte != 64 && secondByte != 65) {
                                continue;
                            }
                            state = 1;
                            byte[] headerData = scratch.getData();
                            // -84 is 172 stored as a signed byte (172 - 256); the second sync byte
                            // is kept as found.
                            headerData[0] = -84;
                            headerData[1] = (byte) (secondByte == 65 ? 65 : 64);
                            bytesRead = 2;
                            break;
                        }
                    }
                }

                ErrorReporter.report();
            }
        }

        return;
    }

    /**
     * Both branches are identical. formatId and output both come from the id the generator has
     * just produced, and output is created with that trackId and 1.
     */
    @Override
    public final void attachOutput(TrackOutputProvider trackOutputs, TrackIdSource idGenerator) {
        switch (type) {
            case 0: {
                // A new id must be generated before formatId and trackId are read, and
                // checkInitialized runs before each of those reads.
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                this.formatId = idGenerator.formatId;
                idGenerator.checkInitialized();
                this.output = trackOutputs.createOutput(idGenerator.trackId, 1);
                return;
            }
            default: {
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                this.formatId = idGenerator.formatId;
                idGenerator.checkInitialized();
                this.output = trackOutputs.createOutput(idGenerator.trackId, 1);
            }
        }
    }
}
