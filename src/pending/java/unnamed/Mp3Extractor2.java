/*
 * Extractor that recognises a stream by runs of frame sync patterns and then passes raw bytes, in
 * chunks of up to SAMPLE_SIZE, to an AudioPayloadReader. init must run first to set output and
 * create the tracks; until then read only reports an uninitialised state. sniff skips leading ID3
 * tags and then looks for consecutive frames, read sends one unseekable seek map and starts the
 * payload packet once, and seek clears the started flag so the next read restarts the packet at
 * the new time.
 */
package unnamed;

import java.io.IOException;

public final class Mp3Extractor2 implements Extractor {
    private static final int ID3_TAG = 4801587;
    private static final int SAMPLE_SIZE = 2048;
    private static final int SCRATCH_SIZE = 10;
    public ExtractorOutput output;
    /**
     * Built on headerBuffer's data array; sniff peeks header bytes into that array and then reads
     * frame fields through this reader.
     */
    public final BitReader frameBits;

    public final androidx.media3.common.util.ParsableByteArray headerBuffer;
    public boolean started;

    public long startTimeUs;
    public final AudioPayloadReader payloadReader;
    public boolean seekMapSent;
    /**
     * -1 until sniff first gets past any ID3 tags; after that it holds that byte offset and is not
     * updated again.
     */
    public long firstFramePosition;
    public final androidx.media3.common.util.ParsableByteArray sampleBuffer;

    public Mp3Extractor2() {
        this.payloadReader = new AudioPayloadReader(null, true);
        this.sampleBuffer = new androidx.media3.common.util.ParsableByteArray(SAMPLE_SIZE);
        this.firstFramePosition = -1;
        this.headerBuffer = new androidx.media3.common.util.ParsableByteArray(SCRATCH_SIZE);
        this.frameBits = new BitReader(((byte[]) this.headerBuffer.getData()).length, headerBuffer.getData());
    }

    @Override

    public final void seek(long position, long timeUs) {
        // Clearing started makes the next read call packetStarted with the new timeUs.
        this.started = false;
        this.payloadReader.seek();
        this.startTimeUs = timeUs;
    }

    @Override

    public final void init(ExtractorOutput output) throws IOException {
        this.output = output;
        TrackIdSource id3TrackOutput = new TrackIdSource(Integer.MIN_VALUE, 0, 1);
        this.payloadReader.createTracks(output, id3TrackOutput);
        output.endTracks();
    }

    @Override

    public final boolean sniff(ExtractorInput input) {
        BufferedDataReader reader = (BufferedDataReader) input;
        int validFrameCount = 0;
        int candidateFrameLength = 0;
        int peekedBytes = 0;
        while (true) {
            androidx.media3.common.util.ParsableByteArray buffer = this.headerBuffer;
            reader.peekFully(buffer.getData(), 0, SCRATCH_SIZE, false);
            buffer.setPosition(0);
            // Compares the first three peeked bytes against ID3_TAG; on a match the loop repeats,
            // so several tags in a row are all skipped.
            if (buffer.readUnsignedInt24() == ID3_TAG) {
                // Skip the ID3 tag: 10 header bytes plus the tag body.
                buffer.setPosition(buffer.getPosition() + 3);
                // Reads bytes 6 to 9 as a synchsafe integer; totalTagSize adds the 10 header
                // bytes, so a 100-byte body advances peekedBytes by 110.
                int tagSize = buffer.readSynchSafeInt();
                int totalTagSize = tagSize + SCRATCH_SIZE;
                peekedBytes += totalTagSize;
                reader.fillBuffer(tagSize, false);
            } else {
                // Resets the peek position and moves it to just past the tags, where the frame
                // search begins.
                reader.bufferPosition = 0;
                reader.fillBuffer(peekedBytes, false);
                if (this.firstFramePosition == -1) {
                    this.firstFramePosition = peekedBytes;
                }
                int frameSearchOffset = peekedBytes;
                // Look for several consecutive frame sync words within the search window.
                do {
                    reader.peekFully(buffer.getData(), 0, 2, false);
                    buffer.setPosition(0);
                    // The first two bytes, masked, must equal a fixed sync pattern to count as a
                    // frame start.
                    if ((buffer.readUnsignedShort() & 65526) == 65520) {
                        validFrameCount++;
                        // Checked before the current frame's length is added, so on the fourth
                        // sync in a row the three earlier frames must sum to more than 188 bytes;
                        // three 64-byte frames give 192 and succeed.
                        if (validFrameCount >= 4 && candidateFrameLength > 188) {
                            return true;
                        }
                        reader.peekFully(buffer.getData(), 0, 4, false);
                        BitReader frameHeader = this.frameBits;
                        frameHeader.setPosition(14);
                        // Reads a 13-bit frame length starting at bit 14 of the four peeked bytes.
                        int frameLength = frameHeader.readBits(13);

                        if (frameLength > 6) {
                            // The 6 subtracted equals the 2 and 4 bytes peeked above for this
                            // header, so the skip is measured from the frame start.
                            reader.fillBuffer(frameLength - 6, false);
                            candidateFrameLength += frameLength;
                        } else {
                            // A length of 6 or less is treated like a missing sync: the run is
                            // discarded and the search restarts one byte further on.
                            validFrameCount = 0;
                            candidateFrameLength = 0;
                            frameSearchOffset++;
                            reader.bufferPosition = 0;
                            reader.fillBuffer(frameSearchOffset, false);
                        }
                    } else {
                        candidateFrameLength = 0;
                        validFrameCount = 0;
                        frameSearchOffset++;
                        reader.bufferPosition = 0;
                        reader.fillBuffer(frameSearchOffset, false);
                    }
                } while (frameSearchOffset - peekedBytes < 2 * SAMPLE_SIZE * 2);
                break;
            }
        }
        return false;
    }

    @Override

    public final int read(ExtractorInput input, final MutableLongHolder positionHolder) throws MediaParseException {
        if (this.output == null) {
            ErrorReporter.reportUninitialized();
            return 0;
        }
        BufferedDataReader dataReader = (BufferedDataReader) input;
        long inputLength = dataReader.streamLength;
        androidx.media3.common.util.ParsableByteArray buffer = this.sampleBuffer;
        int bytesRead = dataReader.read(buffer.getData(), 0, SAMPLE_SIZE);
        boolean readFailed = bytesRead == -1;

        if (!this.seekMapSent) {
            // Sent once, before the end-of-input check, so even an empty stream gets a seek map.
            this.output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
        if (readFailed) {
            // -1 signals end of input; the 0 returned below asks the caller to call read again.
            return -1;
        }

        buffer.setPosition(0);
        // The limit is set to the bytes actually read, so consume sees only this chunk of at most
        // 2048 bytes.
        buffer.setLimit(bytesRead);
        if (!this.started) {
            // Runs once after init or seek, with the time from the last seek, or 0 if there has
            // been none.
            this.payloadReader.packetStarted(4, this.startTimeUs);
            this.started = true;
        }
        this.payloadReader.consume(buffer);
        return 0;
    }

}
