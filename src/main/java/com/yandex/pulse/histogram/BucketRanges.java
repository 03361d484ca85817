/*
 * Holds a histogram's bucket boundaries in an int array filled through setRange; complete then
 * stores a CRC32 of them, so isValid can tell whether the values changed afterwards, and equals
 * and hashCode go by that checksum and the values.
 */
package com.yandex.pulse.histogram;

import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * The boundaries of a histogram's buckets: bucket i holds values from range(i) up to, but not
 * including, range(i + 1). complete() seals the ranges with a checksum that isValid() checks later.
 */
class BucketRanges {
    private final int[] ranges;
    private long checksum;

    BucketRanges(int numRanges) {
        ranges = new int[numRanges];
    }

    int size() {
        return ranges.length;
    }

    int bucketCount() {
        // n + 1 boundaries delimit n buckets, so 4 ranges give 3 buckets.
        return ranges.length - 1;
    }

    int range(int i) {
        return ranges[i];
    }

    void setRange(int i, int value) {
        assert i >= 0 && i < ranges.length;
        ranges[i] = value;
    }

    void complete() {
        checksum = calculateChecksum();
    }

    boolean isValid() {
        return checksum == calculateChecksum();
    }

    private long calculateChecksum() {
        final CRC32 crc = new CRC32();
        for (int range : ranges) {
            // CRC32.update(int) uses only the low byte, so the four shifts feed each range as four
            // big-endian bytes; 0x01020304 adds 1, 2, 3, 4.
            crc.update(range >>> 24);
            crc.update(range >>> 16);
            crc.update(range >>> 8);
            crc.update(range);
        }
        return crc.getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BucketRanges)) {
            return false;
        }
        final BucketRanges other = (BucketRanges) o;
        // Before complete the checksum is 0 on both sides, so arrays alone decide; equal objects
        // share a checksum, which keeps hashCode consistent.
        return checksum == other.checksum && Arrays.equals(ranges, other.ranges);
    }

    @Override
    public int hashCode() {
        return (int) (checksum ^ (checksum >>> 32));
    }
}
