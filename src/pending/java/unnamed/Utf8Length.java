/*
 * Computes how many bytes a String takes in UTF-8. It also holds a static encoder factory, chosen
 * once at class load from the blf and du flags.
 */
package unnamed;

public abstract class Utf8Length {
    public static final m89 ENCODER_FACTORY = blf.e && blf.d && !du.a() ? new inf((byte) 1) : new inf((byte) 0);

    public static int utf8Length(String text) {
        int length = text.length();

        int index;
        // Skips the leading ASCII run. Those characters, and every other one, are already counted
        // as 1 byte by starting total at length.
        for (index = 0; index < length && text.charAt(index) < 128; ++index) {
        }

        int total = length;
        while (index < length) {
            char current = text.charAt(index);
            if (current < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, adding the second
                // byte for two-byte characters. For example, 233 adds 1 and 'A' adds 0.
                total += 127 - current >>> 31;
                ++index;
                continue;
            }

            int fullLength = text.length();
            int extra = 0;
            for (; index < fullLength; ++index) {
                char next = text.charAt(index);
                if (next < 2048) {
                    extra += 127 - next >>> 31;
                } else {
                    // Characters from 2048 up add 2 more, for 3 bytes. A valid surrogate pair adds
                    // 2 and skips its low half, giving 4 bytes for the pair. A lone surrogate
                    // makes codePointAt return a value below 65536, which throws mnf with the
                    // index and length.
                    extra += 2;
                    if (55296 <= next && next <= 57343) {
                        if (Character.codePointAt(text, index) < 65536) {
                            throw new mnf(index, fullLength);
                        }

                        ++index;
                    }
                }
            }

            total += extra;
            break;
        }

        // total falls below length only when the int sum wrapped. Adding 2^32 gives the true count
        // that zdf.g receives.
        if (total >= length) {
            return total;
        }

        // the encoded length overflowed an int
        zdf.g(total + 4294967296L);
        return 0;
    }
}
