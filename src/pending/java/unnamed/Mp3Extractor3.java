/*
 * Extractor that feeds raw input in 2048-byte chunks to an ElementaryStreamReader; init must run
 * first, since read requires the output. sniff peeks past any ID3 tags, then looks for a run of
 * consecutive frame headers, each found from the length in the one before it. seek resets the
 * reader and keeps the target time, which the next read stamps onto the reader before consuming.
 */
package unnamed;

public final class Mp3Extractor3 implements Extractor {
    public final ElementaryStreamReader elementaryReader = new ElementaryStreamReader(0, null, true);
    /**
     * Sized to match the 2048 bytes that read requests on each call.
     */
    public final CssStream packetBuffer = new CssStream(2048);
    public long firstFramePosition = -1;
    public final CssStream headerBuffer = new CssStream(10);
    /**
     * Wraps the same array as headerBuffer, so bits read here come from the bytes peeked into
     * headerBuffer.
     */
    public final BitReader frameHeaderBits = new BitReader(headerBuffer.data, headerBuffer.data.length);
    public ExtractorOutput output;
    public boolean firstSampleWritten;
    public boolean formatSent;
    public long seekPosition;

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.firstSampleWritten = false;
        this.elementaryReader.seek();
        this.seekPosition = timeUs;
    }

    @Override
    public final int read(ExtractorInput extractorInput, MutableLongHolder mutableLongHolder) throws ParserException {
        ErrorLogger.requireNonNullObject(this.output);
        extractorInput.getLength();
        CssStream cssStream = this.packetBuffer;
        byte[] data = cssStream.data;
        int read = extractorInput.read(data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.formatSent) {
            // Sent once, before the end-of-input test, so the output gets a seek map even when the
            // input is empty.
            this.output.seekMap(new SeekMap(-9223372036854775807L));
            this.formatSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        cssStream.setPosition(0);
        // The limit is the byte count just read, so a short final chunk is consumed only up to its
        // real end.
        cssStream.setLimit(read);
        if (!this.firstSampleWritten) {
            this.elementaryReader.timeUs = this.seekPosition;
            this.firstSampleWritten = true;
        }
        this.elementaryReader.consume(cssStream);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        CssStream cssStream;
        int startPosition = 0;
        // skip any leading ID3 tags
        while (true) {
            cssStream = this.headerBuffer;
            extractorInput.peekFully(0, 10, cssStream.data);
            cssStream.setPosition(0);
            if (cssStream.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the rest of the 10-byte tag header before its synchsafe size; those 10 bytes
            // are already peeked, so only tagSize more are advanced.
            cssStream.skipBytes(3);
            int tagSize = cssStream.readSynchsafeInt();
            startPosition += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize);
        }
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(startPosition);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPosition;
        }
        int position = startPosition;
        int validFrames = 0;
        int totalFrameSize = 0;
        do {
            byte[] data = cssStream.data;
            RewindableInput rewindableInput = (RewindableInput) extractorInput;
            rewindableInput.peek(data, 0, 2, false);
            cssStream.setPosition(0);
            // frame sync word check
            int syncWord = cssStream.readUnsignedShort() & 65526;
            if (syncWord != 65520) {
                // On a miss, peeking restarts one byte further on and the run is cleared. position
                // grows only on misses, so the 8192 limit bounds the number of resync steps, not
                // the bytes examined.
                position++;
                rewindableInput.peekBufferPosition = 0;
                rewindableInput.advancePeekPosition(position, false);
                validFrames = 0;
                totalFrameSize = 0;
            } else {
                validFrames++;
                // Tested before the current frame's length is added: with three 100-byte frames
                // the total is 300 when the fourth header is found, so sniff succeeds.
                if (validFrames >= 4 && totalFrameSize > 188) {
                    return true;
                }
                rewindableInput.peek(cssStream.data, 0, 4, false);
                BitReader bitReader = this.frameHeaderBits;
                bitReader.setPosition(14);
                // Two bytes were peeked for the sync word and four more here; bit 14 of these four
                // bytes starts the 13-bit frame length.
                int frameLength = bitReader.readBits(13);
                if (frameLength <= 6) {
                    position++;
                    rewindableInput.peekBufferPosition = 0;
                    rewindableInput.advancePeekPosition(position, false);
                    totalFrameSize = 0;
                    validFrames = 0;
                } else {
                    // The six header bytes are already peeked, so advancing by frameLength - 6
                    // lands on the next header; a length of 6 or less cannot cover them and counts
                    // as a miss.
                    rewindableInput.advancePeekPosition(frameLength - 6, false);
                    totalFrameSize += frameLength;
                }
            }
        } while (position - startPosition < 8192);
        return false;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackOutputOptions trackOutputOptions = new TrackOutputOptions(0, 1);
        this.elementaryReader.createTracks(extractorOutput, trackOutputOptions);
        extractorOutput.endTracks();
    }
}
