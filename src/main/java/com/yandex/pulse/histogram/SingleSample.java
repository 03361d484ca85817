package com.yandex.pulse.histogram;

/**
 * Packs a bucket index and its count, 16 bits each, into one int: the bucket in the low half and
 * the count in the high half.
 */
final class SingleSample {
    private SingleSample() {
    }

    static int pack(int bucket, int count) {
        return (count << 16) | (bucket & 0xFFFF);
    }

    static int getBucket(int packed) {
        return packed & 0xFFFF;
    }

    static int getCount(int packed) {
        return packed >>> 16;
    }
}
