/*
 * Encodes HTTP/2 header lists in HPACK form into a BufferedSink and keeps a dynamic table of
 * recently indexed headers. encodeHeaders first writes any pending table-size update. Then, for
 * each header, it looks for a full or name-only match in the static and dynamic tables and writes
 * an indexed reference or a literal whose strings go through writeStringLiteral. Literals with
 * incremental indexing are added through addEntry, which calls evictEntries to stay within
 * maxTableSize. The array fills from its end toward index 0, so the newest entry sits at headIndex
 * + 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import okhttp3.internal.Util;

public final class HpackEncoder {
    public final BufferedSink out;
    /**
     * Upper bound in bytes on tableSize; starts at 4096.
     */
    public int maxTableSize;
    /**
     * Slots headIndex + 1 through length - 1 hold the entryCount live entries, newest first; all
     * other slots are null.
     */
    public HpackHeader[] dynamicTable;
    public int headIndex;
    public int entryCount;
    /**
     * Sum of hpackSize over the live entries.
     */
    public int tableSize;
    /**
     * When set, the next encodeHeaders writes size updates before any header.
     */
    public boolean sizeUpdatePending;
    /**
     * Smallest size requested since the last update; MAX_VALUE means none is pending.
     */
    public int minPendingTableSize;
    
    public HpackEncoder(BufferedSink bufferedSink) {
        this.out = bufferedSink;
        this.minPendingTableSize = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HpackHeader[8];
        this.headIndex = this.dynamicTable.length - 1;
    }
    
    /**
     * Drops the oldest entries from the array's end until at least bytesToRecover bytes are freed.
     * For example, with length 8, headIndex 4, three 40-byte entries in slots 5 to 7, and
     * bytesToRecover 50, it evicts slots 7 and 6. The survivor moves from slot 5 to 7, slots 5 and
     * 6 are nulled, and headIndex becomes 6.
     */
    public final void evictEntries(int bytesToRecover) {
        if (bytesToRecover <= 0) {
            return;
        }
        final int lastIndex = this.dynamicTable.length - 1;
        int entriesToEvict = 0;
        int entrySize;
        int head;
        // head is assigned in the condition before the && test, so it always ends up equal to
        // headIndex.
        for (int i = lastIndex; i >= (head = this.headIndex) && bytesToRecover > 0; --i, ++entriesToEvict, tableSize -= entrySize) {
            bytesToRecover -= (entrySize = this.dynamicTable[i].hpackSize);
            --entryCount;
        }
        final HpackHeader[] dynamicTable = this.dynamicTable;
        // Moves the surviving entryCount entries toward the end by the number evicted, keeping
        // them contiguous up to the last slot.
        System.arraycopy(dynamicTable, head + 1, dynamicTable, head + 1 + entriesToEvict, entryCount);
        final HpackHeader[] dynamicTable2 = this.dynamicTable;
        final int headIndex = this.headIndex;
        Arrays.fill(dynamicTable2, headIndex + 1, headIndex + 1 + entriesToEvict, null);
        this.headIndex += entriesToEvict;
    }
    
    /**
     * Stores a header as the newest entry, first evicting old entries if the table would overflow.
     */
    public final void addEntry(final HpackHeader hpackHeader) {
        final int size = hpackHeader.hpackSize;
        final int maxTableSize = this.maxTableSize;
        if (size <= maxTableSize) {
            // Frees only the overflow: with a 4096 limit, a tableSize of 4000 and a 200-byte
            // entry, at least 104 bytes are evicted.
            this.evictEntries(tableSize + size - maxTableSize);
            // When full, doubles the array and copies the old entries into its upper half, so they
            // keep their end-aligned order. headIndex is then the old length minus one.
            if (entryCount + 1 > this.dynamicTable.length) {
                final HpackHeader[] dynamicTable = new HpackHeader[this.dynamicTable.length * 2];
                System.arraycopy(this.dynamicTable, 0, dynamicTable, this.dynamicTable.length, this.dynamicTable.length);
                this.headIndex = this.dynamicTable.length - 1;
                this.dynamicTable = dynamicTable;
            }
            this.dynamicTable[this.headIndex--] = hpackHeader;
            ++this.entryCount;
            tableSize += size;
        }
        else {
            // An entry larger than the whole table is not stored, and every existing entry is
            // cleared.
            final HpackHeader[] dynamicTable2 = this.dynamicTable;
            Arrays.fill(dynamicTable2, 0, dynamicTable2.length, null);
            this.headIndex = this.dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
        }
    }
    
    /**
     * Writes a string as a 7-bit-prefixed length followed by either Huffman-coded or raw bytes,
     * whichever is shorter.
     */
    public final void writeStringLiteral(final UnknownFields data) {
        final int[] codes = HuffmanTable.codes;
        final int size = data.size();
        int index = 0;
        long huffmanBits = 0L;
        for (int i = 0; i < size; ++i) {
            final byte value = data.getByte(i);
            final byte[] bytes = Util.EMPTY_BYTE_ARRAY;
            // The first pass only sums code lengths in bits to size the Huffman form.
            huffmanBits += (long) HuffmanTable.codeLengths[value & 0xFF];
        }
        // Adding 7 and shifting by 3 rounds bits up to whole bytes. For example, 10 bytes coded in
        // 60 bits need 8 bytes, so Huffman is chosen; a tie keeps the raw bytes.
        final int byteCount = data.size();
        final BufferedSink out = this.out;
        // Huffman coding is used only when it is shorter than the raw bytes
        if ((int)(huffmanBits + 7L >> 3) < byteCount) {
            final BufferedSink bufferedSink = new BufferedSink();
            final int[] codes2 = HuffmanTable.codes;
            final int size2 = data.size();
            int accumulatorBitCount = 0;
            long accumulator = 0L;
            while (index < size2) {
                final byte value = data.getByte(index);
                final byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                final int symbol = value & 0xFF;
                final int code = HuffmanTable.codes[symbol];
                final byte codeLength = HuffmanTable.codeLengths[symbol];
                // Appends each code below the pending bits and flushes every complete byte from
                // the top.
                accumulator = accumulator << codeLength | code;
                accumulatorBitCount += codeLength;
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    bufferedSink.writeByte((int)(accumulator >> accumulatorBitCount));
                }
                ++index;
            }
            // Pads a partial last byte with ones. For example, 3 leftover bits are shifted up by 5
            // and ORed with 31.
            if (accumulatorBitCount > 0) {
                bufferedSink.writeByte((int)(accumulator << 8 - accumulatorBitCount | 255L >>> accumulatorBitCount));
            }
            final UnknownFields encoded = bufferedSink.readByteString(bufferedSink.size);
            // The length counts encoded bytes, and 128 sets the Huffman flag bit in the prefix
            // byte, while 0 at the raw-bytes branch clears it.
            this.writeInteger(encoded.size(), 127, 128);
            out.write(encoded);
        }
        else {
            this.writeInteger(data.size(), 127, 0);
            out.write(data);
        }
    }
    
    public final void encodeHeaders(final ArrayList list) {
        // Writes the smallest pending size first if it is below the current maximum, then the
        // maximum itself, each with the 001 prefix and a 5-bit value.
        if (this.sizeUpdatePending) {
            final int minPendingTableSize = this.minPendingTableSize;
            if (minPendingTableSize < this.maxTableSize) {
                this.writeInteger(minPendingTableSize, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.minPendingTableSize = Integer.MAX_VALUE;
            this.writeInteger(this.maxTableSize, 31, 32);
        }
        for (int i = 0; i < list.size(); ++i) {
            final HpackHeader hpackHeader = (HpackHeader)list.get(i);
            // The lowercased name drives every lookup below.
            final UnknownFields name = hpackHeader.name.toLowercase();
            final UnknownFields value = hpackHeader.value;
            // nameIndex is 0-based, so adding 1 gives the 1-based HPACK index.
            final Integer staticIndex = (Integer) StaticTable.nameIndex.get(name);
            int headerIndex;
            int headerNameIndex;
            if (staticIndex != null) {
                final int intValue = staticIndex;
                headerNameIndex = intValue + 1;
                // Only for indices 2 to 7 is a full match also tried, against this entry's value
                // and then the next entry's value.
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    if (Intrinsics.areEqual(StaticTable.headers[intValue].value, value)) {
                        headerIndex = headerNameIndex;
                    }
                    else if (Intrinsics.areEqual(StaticTable.headers[headerNameIndex].value, value)) {
                        headerIndex = intValue + 2;
                    }
                    else {
                        headerIndex = -1;
                    }
                }
                else {
                    headerIndex = -1;
                }
            }
            else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            // Scans from newest to oldest. Index = j - headIndex + static table length, so with 61
            // static entries and headIndex 5, slot 6 is index 62. A full match stops the scan; a
            // name-only match is kept only when the static table had none.
            if (headerIndex == -1) {
                final int start = this.headIndex + 1;
                final int length = this.dynamicTable.length;
                for (int j = start; j < length; ++j) {
                    if (Intrinsics.areEqual(this.dynamicTable[j].name, name)) {
                        if (Intrinsics.areEqual(this.dynamicTable[j].value, value)) {
                            headerIndex = j - this.headIndex + StaticTable.headers.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.headIndex + StaticTable.headers.length;
                        }
                    }
                }
            }
            // A full match is sent as a 7-bit index with the top bit set.
            if (headerIndex != -1) {
                this.writeInteger(headerIndex, 127, 128);
            }
            else if (headerNameIndex == -1) {
                // 64 with a zero index starts a literal name with incremental indexing, so both
                // strings follow and the header is added to the table.
                this.out.writeByte(64);
                this.writeStringLiteral(name);
                this.writeStringLiteral(value);
                this.addEntry(hpackHeader);
            }
            else {
                final UnknownFields prefix = HpackHeader.PSEUDO_PREFIX;
                name.getClass();
                // Names starting with PSEUDO_PREFIX, other than EXEMPT_NAME, are written as a
                // 4-bit-prefixed literal without indexing and are not added. All other names use
                // the 6-bit form with 64 and are added.
                if (name.rangeEquals(prefix, 0, prefix.size()) && !Intrinsics.areEqual(HpackHeader.EXEMPT_NAME, name)) {
                    this.writeInteger(headerNameIndex, 15, 0);
                    this.writeStringLiteral(value);
                }
                else {
                    this.writeInteger(headerNameIndex, 63, 64);
                    this.writeStringLiteral(value);
                    this.addEntry(hpackHeader);
                }
            }
        }
    }
    
    /**
     * Writes an HPACK integer with the given prefix and flag bits. Values below prefixMask fit in
     * one byte. Otherwise the prefix is filled with ones and the rest follows in 7-bit groups, low
     * group first, with 0x80 on every group but the last. For example, 1337 with mask 31 gives 31,
     * 154, 10. A value equal to prefixMask gives prefixMask and then 0.
     */
    public final void writeInteger(final int value, final int prefixMask, final int bits) {
        if (value < prefixMask) {
            this.out.writeByte(value | bits);
        }
        else {
            this.out.writeByte(prefixMask | bits);
            int remaining;
            for (remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
                this.out.writeByte((remaining & 0x7F) | 0x80);
            }
            this.out.writeByte(remaining);
        }
    }
}
