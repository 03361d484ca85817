/*
 * Decodes a raw byte buffer into an EntryList in one of two layouts, chosen by the type byte given
 * at construction. The record layout reads fields in sequence with a byte reader, while the table
 * layout walks a bit-packed section entry by entry, scanning each entry's descriptor loop for two
 * text pieces that become one titled entry. The table path returns null when the id byte differs
 * or no entry has both pieces.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class TypedBufferParser extends ViewUtils2 {
    public final byte type;

    public TypedBufferParser(byte b) {
        this.type = b;
    }

    // Type 0 reads a single event entry; any other type parses a table whose id byte is 116.
    @Override
    public final EntryList decodeBuffer(Decoder decoder, ByteBuffer byteBuffer) {
        EntryList titledEntry;
        int i = this.type;
        if (i == 0) {
            ByteReader reader = new ByteReader(byteBuffer.limit(), byteBuffer.array());
            String first = reader.readString();
            // A missing string aborts with NullPointerException instead of yielding an entry.
            Objects.requireNonNull(first);
            String second = reader.readString();
            Objects.requireNonNull(second);
            long firstNumber = reader.readLong();
            long secondNumber = reader.readLong();
            // The payload is every byte left after the two strings and two longs, copied into a
            // new array rather than shared with the buffer.
            byte[] payload = Arrays.copyOfRange((byte[]) reader.data, reader.position, reader.limit);
            DecodedEntry[] entries = {new EventEntry(first, second, firstNumber, secondNumber, payload)};
            return new EntryList(entries);
        }
        // get() also advances the buffer's position past the id byte.
        if (byteBuffer.get() != 116) {
            return null;
        }
        BitReaderImpl bitReaderImpl = new BitReaderImpl(byteBuffer.limit(), byteBuffer.array());
        bitReaderImpl.skipBits(12);
        int sectionLength = bitReaderImpl.readBits(12);
        // sectionEnd is a byte offset: the declared section length counted from just after the
        // length field, minus the final four bytes, which the entry loop never reads.
        int sectionEnd = (bitReaderImpl.getBytePosition() + sectionLength) - 4;
        bitReaderImpl.skipBits(44);
        // Skips a variable-length block whose byte count comes from the 12-bit field read here.
        bitReaderImpl.skipBytes(bitReaderImpl.readBits(12));
        bitReaderImpl.skipBits(16);
        ArrayList arrayList = new ArrayList();
        while (bitReaderImpl.getBytePosition() < sectionEnd) {
            bitReaderImpl.skipBits(48);
            int entryCode = bitReaderImpl.readBits(8);
            bitReaderImpl.skipBits(4);
            int descriptorsLength = bitReaderImpl.readBits(12);
            // The ends are byte offsets fixed before reading, so the setPosition(... * 8) calls
            // below realign the bit reader to each declared boundary even when a descriptor's
            // contents are only partly read or not recognized.
            int descriptorsEnd = bitReaderImpl.getBytePosition() + descriptorsLength;
            String prefix = null;
            String suffix = null;
            while (bitReaderImpl.getBytePosition() < descriptorsEnd) {
                int descriptorTag = bitReaderImpl.readBits(8);
                int descriptorLength = bitReaderImpl.readBits(8);
                int descriptorEnd = bitReaderImpl.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int subType = bitReaderImpl.readBits(16);
                    bitReaderImpl.skipBits(8);
                    if (subType == 3) {
                        while (bitReaderImpl.getBytePosition() < descriptorEnd) {
                            // Within a matching descriptor only the last string read is kept as
                            // prefix; the counted byte blocks after each string are skipped.
                            prefix = bitReaderImpl.readString(bitReaderImpl.readBits(8), TextCharsets.DEFAULT);
                            int skippedCount = bitReaderImpl.readBits(8);
                            for (int j = 0; j < skippedCount; j++) {
                                bitReaderImpl.skipBytes(bitReaderImpl.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    suffix = bitReaderImpl.readString(descriptorLength, TextCharsets.DEFAULT);
                }
                bitReaderImpl.setPosition(descriptorEnd * 8);
            }
            bitReaderImpl.setPosition(descriptorsEnd * 8);
            // An entry is added only when both texts were found, and its title is their plain
            // concatenation; prefix "ab" with suffix "cd" gives "abcd".
            if (prefix != null && suffix != null) {
                arrayList.add(new TitledEntry(entryCode, prefix + suffix));
            }
        }
        // An empty result becomes null rather than an empty list.
        if (!arrayList.isEmpty()) {
            titledEntry = new EntryList(arrayList);
        } else {
            titledEntry = null;
        }
        return titledEntry;
    }
}
