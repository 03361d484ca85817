/*
 * Stateful packet decoder that keeps a header and a cursor across calls. After a reset, the first
 * packet builds the header, and its parse of bytes 9 to the packet end goes into holder.first. A
 * later packet whose first byte has 3 in its low seven bits rebuilds the header with a pair read
 * from the packet, and starts a new cursor with both positions set to -1. A first byte of -1
 * stamps the cursor with the given position, stores it in holder.second and returns false; every
 * other path returns true.
 */
package unnamed;

import java.util.Arrays;

public final class FrameDecoder extends BaseDecoder {
    public FrameHeader header;
    public SeekableCursor state;

    public FrameDecoder(byte b) {
        super(b);
    }

    @Override
    public final boolean decodeFrame(CssStream packet, long position, MultiTypeHolder holder) {
        byte[] bArr = packet.data;
        FrameHeader frameHeader = this.header;
        if (frameHeader == null) {
            frameHeader = new FrameHeader(bArr, 17);
            this.header = frameHeader;
            holder.first = frameHeader.parse(Arrays.copyOfRange(bArr, 9, packet.end), null);
            return true;
        }
        byte b = bArr[0];
        if ((b & 127) == 3) {
            LongArrayPair readPair = Dimension.readPair(packet);
            FrameHeader updated = new FrameHeader(frameHeader.width, frameHeader.height, frameHeader.bitDepth, frameHeader.chromaFormat, frameHeader.lumaSize, frameHeader.flags, frameHeader.mode, frameHeader.extra, readPair, (EntryList) frameHeader.entryList);
            this.header = updated;
            SeekableCursor cursor = new SeekableCursor();
            cursor.source = updated;
            cursor.buffer = readPair;
            cursor.position = -1L;
            cursor.offset = -1L;
            this.state = cursor;
            return true;
        }
        if (b == -1) {
            SeekableCursor cursor2 = this.state;
            if (cursor2 != null) {
                cursor2.position = position;
                holder.second = cursor2;
            }
            FormatInfo descriptor = (FormatInfo) holder.first;
            descriptor.getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean z) {
        super.reset(z);
        // Only a full reset clears both fields, so the packet after it is treated as a first
        // packet again.
        if (z) {
            this.header = null;
            this.state = null;
        }
    }
}
