/*
 * Detects and reads a framed byte stream. g inspects the start: it steps over any leading tags
 * (header value 4801587), then looks within 8192 bytes for a header whose two-byte sync value is
 * 44096 or 44097. It accepts the stream once four such headers follow one another by their encoded
 * sizes. d then feeds the stream to the a6 reader in chunks of up to 16384 bytes, l attaches the
 * reader to an output, and a resets the reader for a new position.
 */
package unnamed;

public final class b6 implements ff6 {
    public final a6 reader;
    public final qua buffer;
    /**
     * False after construction and after a; the first d after either sets the reader's n to 0.
     */
    public boolean started;

    public b6() {
        a6 frameReader = new a6((byte) 1, 0, null);
        this.reader = frameReader;
        this.buffer = new qua(16384);
    }

    @Override
    public final void a(long position, long time) {
        this.started = false;
        this.reader.d();
    }

    @Override
    public final int d(gf6 input, ik0 seekPosition) {
        qua buffer = this.buffer;
        int read = input.read(buffer.a, 0, 16384);
        if (read == -1) {
            return -1;
        }
        // Position 0 and limit read expose only the bytes just read, since the buffer is reused on
        // every call.
        buffer.F(0);
        buffer.E(read);
        a6 frameReader = this.reader;
        if (!this.started) {
            frameReader.n = 0L;
            this.started = true;
        }
        frameReader.a(buffer);
        // 0 means keep reading; the -1 above marks the end of input.
        return 0;
    }

    @Override
    public final boolean g(gf6 source) {
        qua header = new qua(10);
        int startPosition = 0;
        while (true) {
            byte[] headerData = header.a;
            ye3 input = (ye3) source;
            input.y(headerData, 0, 10, false);
            header.F(0);
            // 4801587 is the "ID3" tag marker; tags are skipped before looking for sync words
            if (header.w() != 4801587) {
                input.f = 0;
                input.a(startPosition, false);
                int validFrames = 0;
                int position = startPosition;
                while (true) {
                    byte[] frameData = header.a;
                    int headerSize = 7;
                    input.y(frameData, 0, 7, false);
                    header.F(0);
                    int syncWord = header.z();
                    // On a mismatch the scan moves one byte forward and the frame count restarts.
                    // Once 8192 bytes past the tags have been tried, g returns false.
                    if (syncWord != 44096 && syncWord != 44097) {
                        input.f = 0;
                        position++;
                        if (position - startPosition < 8192) {
                            input.a(position, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] bytes = header.a;
                        int frameSize;
                        if (bytes.length < 7) {
                            frameSize = -1;
                        } else {
                            // The size sits in bytes 2 and 3. A value of 65535 means a 24-bit size
                            // in bytes 4 to 6 with a 7-byte header; otherwise the header is 4
                            // bytes, and sync value 44097 adds 2. Example: bytes 1, 0 give 256,
                            // the header is 4 + 2 for 44097, the frame is 262, and 255 bytes are
                            // skipped past the 7 already read.
                            int size = (bytes[2] & 255) << 8 | bytes[3] & 255;
                            if (size == 65535) {
                                size = (bytes[4] & 255) << 16 | (bytes[5] & 255) << 8 | bytes[6] & 255;
                            } else {
                                headerSize = 4;
                            }
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = size + headerSize;
                        }
                        if (frameSize != -1) {
                            frameSize -= 7;
                            input.a(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            header.G(3);
            int tagSize = header.s();
            // Example: tagSize 1000 moves startPosition to 1010 to cover the 10-byte header. The
            // outer loop then checks for another tag.
            startPosition += tagSize + 10;
            input.a(tagSize, false);
        }
    }

    @Override
    public final void l(hf6 output) {
        sff trackIds = new sff(0, 1);
        this.reader.i(output, trackIds);
        output.F();
        output.R(new mp0(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
