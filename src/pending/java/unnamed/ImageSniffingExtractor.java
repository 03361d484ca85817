/*
 * Wraps one image extractor and forwards seek, read, sniff, init and release to it, and format
 * decides how the calls are made. The int constructor sets format 2 and uses a
 * SignatureImageExtractor for JPEG when bit 0 is set, or a JpegImageExtractor otherwise. The byte
 * constructor stores its argument and uses a SignatureImageExtractor for PNG when it is 1 and for
 * BMP otherwise. Formats 0 and 1 call the delegate as a SignatureImageExtractor and skip release,
 * while every other format calls through the interface.
 */
package unnamed;

import java.io.IOException;

public final class ImageSniffingExtractor implements FormatExtractor {
    public final FormatExtractor delegate;
    public final byte format;

    /**
     * Only bit 0 matters here: 1 or 3 give the signature extractor, and 0 or 2 give the
     * JpegImageExtractor.
     */
    public ImageSniffingExtractor(int formatSource) {
        this.format = (byte) 2;
        if ((formatSource & 1) != 0) {
            this.delegate = new SignatureImageExtractor(65496, "image/jpeg", 2);
        } else {
            this.delegate = new JpegImageExtractor();
        }
    }

    private void clearState() {
    }

    private void resetState() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.format) {
            // The cast holds because only the byte constructor sets format 0 or 1, and it always
            // stores a SignatureImageExtractor.
            case 0:
                ((SignatureImageExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((SignatureImageExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final int read(gf6 input, SeekPositionHolder seekMap) throws IOException {
        switch (this.format) {
            case 0:
                return ((SignatureImageExtractor) this.delegate).read(input, seekMap);
            case 1:
                return ((SignatureImageExtractor) this.delegate).read(input, seekMap);
            default:
                return this.delegate.read(input, seekMap);
        }
    }

    @Override
    public final boolean sniff(gf6 input) {
        switch (this.format) {
            case 0:
                return ((SignatureImageExtractor) this.delegate).sniff(input);
            case 1:
                return ((SignatureImageExtractor) this.delegate).sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    @Override
    public final void init(OutputSink output) {
        switch (this.format) {
            case 0:
                ((SignatureImageExtractor) this.delegate).init(output);
                return;
            case 1:
                ((SignatureImageExtractor) this.delegate).init(output);
                return;
            default:
                this.delegate.init(output);
                return;
        }
    }

    @Override
    public final void release() {
        // Formats 0 and 1 leave the delegate unreleased, while format 2 from either constructor
        // forwards release.
        switch (this.format) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    /**
     * Any value other than 1 gets the BMP delegate, and values other than 0 and 1 then use the
     * interface path in every method, including release.
     */
    public ImageSniffingExtractor(byte b) {
        this.format = b;
        switch (this.format) {
            case 1:
                this.delegate = new SignatureImageExtractor(35152, "image/png", 2);
                return;
            default:
                this.delegate = new SignatureImageExtractor(16973, "image/bmp", 2);
                return;
        }
    }
}
