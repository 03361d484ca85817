/*
 * Decodes one binary section per call. A bit reader pulls the header fields, and then a byte
 * reader over the same array, moved past that header, reads the body in the layout chosen by the
 * 8-bit structure id: 0 gives EmptyPayload, 255 RawPayload, 6 TimestampPayload, 4 SnapshotList and
 * 5 PlaybackConfig. Both readers and the TimestampAdjuster are instance state reused across calls,
 * so each call resets the readers and may replace the adjuster before any time is converted.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses a binary section into the {@link PacketPayload} selected by its command type.
 */
public final class PacketParser extends ViewUtils2 {

    public final androidx.media3.common.util.ParsableByteArray dataBuffer = new androidx.media3.common.util.ParsableByteArray();
    public final BitReader bitBuffer = new BitReader((byte) 5);

    /**
     * Null until the first call; decodeBuffer sets it before the switch, so every branch can
     * convert times through it.
     */
    public TimestampAdjuster timestampAdjuster;

    public PacketParser() {
    }

    @Override
    public final ParseResult decodeBuffer(PacketInfo packetInfo, ByteBuffer buffer) {

        // Recreate the adjuster whenever the buffer's offset no longer matches it
        boolean offsetMatches = false;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        if (adjuster != null) {
            long subsampleOffsetUs = packetInfo.subsampleOffsetUs;
            long offsetUs;
            synchronized (adjuster) {
                offsetUs = adjuster.timestampOffsetUs;
            }
            offsetMatches = subsampleOffsetUs == offsetUs;
        }
        // A missing adjuster counts as a mismatch, so the first call always creates one. A new
        // adjuster starts from timeUs and is given timeUs minus the subsample offset; for example,
        // 1,000,000 and 200,000 give 800,000.
        if (!offsetMatches) {
            long j = packetInfo.timeUs;
            timestampAdjuster = new TimestampAdjuster(j);
            timestampAdjuster.applySampleTimestamp(j - packetInfo.subsampleOffsetUs);
        }

        // The section is read from array index 0 up to limit(), regardless of position or array
        // offset, so the buffer must be array-backed with its data starting at index 0.
        byte[] data = buffer.array();
        int size = buffer.limit();
        androidx.media3.common.util.ParsableByteArray dataBuffer = this.dataBuffer;
        dataBuffer.reset(data, size);
        BitReader bitBuffer = this.bitBuffer;
        bitBuffer.data = data;
        bitBuffer.byteOffset = 0;
        bitBuffer.bitOffset = 0;
        bitBuffer.byteLimit = size;
        // The header is 112 bits: 39 skipped bits, the high bit and the 32 low bits of a 33-bit
        // time, 20 more skipped bits, a 12-bit payload length and an 8-bit structure id.
        bitBuffer.skipBits(39);
        long dtsFlag = bitBuffer.readBits(1);
        // Masking keeps the low 32 bits unsigned; with the flag set and low bits of 5, the value
        // is 2^32 + 5 = 4,294,967,301.
        long dts = (dtsFlag << 32) | (bitBuffer.readBits(32) & 0xFFFFFFFFL);
        bitBuffer.skipBits(20);
        int payloadLength = bitBuffer.readBits(12);
        int structureId = bitBuffer.readBits(8);
        // The 112 header bits are exactly 14 bytes, so this moves the byte reader to where the bit
        // reader stopped.
        dataBuffer.setPosition(dataBuffer.getPosition() + 14);

        final PacketPayload payload;
        switch (structureId) {
            case TYPE_EMPTY:
                payload = new EmptyPayload();
                break;
            case TYPE_RAW: {
                long identifier = dataBuffer.readUnsignedInt();
                // The payload length includes the 4-byte identifier, so a length of 20 leaves 16
                // raw bytes; a length under 4 makes the array size negative, and the allocation
                // throws.
                int length = payloadLength - 4;
                byte[] bytes = new byte[length];
                dataBuffer.readBytes(bytes, 0, length);
                payload = new RawPayload(identifier, bytes, dts);
                break;
            }
            case TYPE_TIMESTAMP_PAYLOAD: {
                long time = TimestampPayload.parseTime(dts, dataBuffer);
                payload = new TimestampPayload(time, timestampAdjuster.toAdjustedTime(time));
                break;
            }
            case TYPE_PAYLOAD_LIST: {
                // Each entry reads a 4-byte event id and a flag byte whose top bit marks it
                // cancelled; a cancelled entry reads nothing more and keeps zero, false and unset
                // defaults with an empty list.
                int listCount = dataBuffer.readUnsignedByte();
                List<CacheSnapshot> items = new ArrayList<>(listCount);
                for (int index = 0; index < listCount; ++index) {
                    long eventId = dataBuffer.readUnsignedInt();
                    boolean cancelled = (dataBuffer.readUnsignedByte() & 0x80) != 0;
                    List entries = new ArrayList();
                    long time;
                    long durationUs;
                    boolean outOfNetwork;
                    boolean programLevel;
                    boolean autoReturn;
                    int programId;
                    int availNum;
                    int availsExpected;
                    if (!cancelled) {
                        int flags = dataBuffer.readUnsignedByte();
                        outOfNetwork = (flags & 0x80) != 0;
                        programLevel = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        // A program-level entry carries one raw 4-byte time and no element list;
                        // otherwise the time stays unset, and a count byte is followed by that
                        // many pairs of a tag byte and a 4-byte time.
                        time = programLevel ? dataBuffer.readUnsignedInt() : TIME_UNSET;
                        if (!programLevel) {
                            int entryCount = dataBuffer.readUnsignedByte();
                            entries = new ArrayList(entryCount);
                            for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                                int tag = dataBuffer.readUnsignedByte();
                                long entryTime = dataBuffer.readUnsignedInt();
                                entries.add(new ElementEntry(tag, entryTime));
                            }
                        }
                        if (hasDuration) {
                            long durationFlags = dataBuffer.readUnsignedByte();
                            autoReturn = (durationFlags & 0x80L) != 0L;
                            // Bit 0 of the flag byte is bit 32 of the duration, and the value is
                            // scaled by 1000/90, so 90,000 becomes 1,000,000; the largest 33-bit
                            // value times 1000 is about 8.6e12, well inside a long.
                            durationUs = ((durationFlags & 1L) << 32 | dataBuffer.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            durationUs = TIME_UNSET;
                            autoReturn = false;
                        }
                        programId = dataBuffer.readUnsignedShort();
                        availNum = dataBuffer.readUnsignedByte();
                        availsExpected = dataBuffer.readUnsignedByte();
                    } else {
                        time = TIME_UNSET;
                        durationUs = TIME_UNSET;
                        outOfNetwork = false;
                        programLevel = false;
                        autoReturn = false;
                        programId = 0;
                        availNum = 0;
                        availsExpected = 0;
                    }
                    items.add(new CacheSnapshot(eventId, cancelled, outOfNetwork, programLevel, entries, time, autoReturn, durationUs, programId, availNum, availsExpected));
                }

                payload = new SnapshotList(items);
                break;
            }
            case TYPE_VALUE_LIST: {
                long eventId = dataBuffer.readUnsignedInt();
                boolean cancelled = (dataBuffer.readUnsignedByte() & 0x80) != 0;
                // Stays the shared empty list when the event is cancelled or program-level.
                List components = Collections.EMPTY_LIST;
                boolean outOfNetwork;
                boolean programLevel;
                boolean immediate;
                boolean autoReturn;
                int programId;
                int availNum;
                int availsExpected;
                long time;
                long durationUs = TIME_UNSET;
                if (!cancelled) {
                    int flags = dataBuffer.readUnsignedByte();
                    outOfNetwork = (flags & 0x80) != 0;
                    programLevel = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    immediate = (flags & 0x10) != 0;
                    // When the immediate bit is set, no times are read: the event time and each
                    // component time stay unset, and only the tag byte of each component is read.
                    time = programLevel && !immediate ? TimestampPayload.parseTime(dts, dataBuffer) : TIME_UNSET;
                    if (!programLevel) {
                        int componentCount = dataBuffer.readUnsignedByte();
                        ArrayList componentList = new ArrayList(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; ++componentIndex) {
                            int tag = dataBuffer.readUnsignedByte();
                            long componentTime;
                            if (!immediate) {
                                componentTime = TimestampPayload.parseTime(dts, dataBuffer);
                            } else {
                                componentTime = TIME_UNSET;
                            }
                            componentList.add(new ElementKey2(componentTime, timestampAdjuster.toAdjustedTime(componentTime), tag));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        long durationFlags = dataBuffer.readUnsignedByte();
                        autoReturn = (durationFlags & 0x80L) != 0L;
                        durationUs = ((durationFlags & 1L) << 32 | dataBuffer.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    programId = dataBuffer.readUnsignedShort();
                    availNum = dataBuffer.readUnsignedByte();
                    availsExpected = dataBuffer.readUnsignedByte();
                } else {
                    outOfNetwork = false;
                    programLevel = false;
                    immediate = false;
                    autoReturn = false;
                    programId = 0;
                    availNum = 0;
                    availsExpected = 0;
                    time = TIME_UNSET;
                    durationUs = TIME_UNSET;
                }

                // Unset times, from cancelled, immediate or non-program-level events, are still
                // passed to toAdjustedTime here and for each component above.
                payload = new PlaybackConfig(eventId, cancelled, outOfNetwork, programLevel, immediate, time, timestampAdjuster.toAdjustedTime(time), components, autoReturn, durationUs, programId, availNum, availsExpected);
                break;
            }
            default:
                payload = null;
                break;
        }

        // Any id other than the five handled ones reads nothing past the header and returns the
        // no-argument ParseResult.
        return payload == null ? new ParseResult() : new ParseResult(payload);
    }

    /**
     * One above Long.MIN_VALUE, used for every time or duration that the section does not carry.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    // Section command types.
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_RAW = 255;

    private static final int TYPE_PAYLOAD_LIST = 4;
    private static final int TYPE_VALUE_LIST = 5;
    private static final int TYPE_TIMESTAMP_PAYLOAD = 6;
}
