package unnamed;

import java.util.Arrays;

/**
 * The fixed distance code of deflate blocks of type 1: all 32 distance symbols take 5 bits (30 and
 * 31 decode, and the distance reader rejects them).
 */
public final class FixedDistanceCodes extends HuffmanTable {
    public static final FixedDistanceCodes INSTANCE = new FixedDistanceCodes();

    private FixedDistanceCodes() {
        super(codeLengths());
    }

    private static int[] codeLengths() {
        int[] lengths = new int[32];
        Arrays.fill(lengths, 5);
        return lengths;
    }
}
