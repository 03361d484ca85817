package unnamed;

import java.util.Arrays;

/**
 * The fixed literal/length code of deflate blocks of type 1: symbols 0-143 take 8 bits, 144-255
 * 9 bits, 256-279 7 bits and 280-287 8 bits.
 */
public final class FixedLiteralLengthCodes extends HuffmanTable {
    public static final FixedLiteralLengthCodes INSTANCE = new FixedLiteralLengthCodes();

    private FixedLiteralLengthCodes() {
        super(codeLengths());
    }

    private static int[] codeLengths() {
        int[] lengths = new int[288];
        Arrays.fill(lengths, 0, 144, 8);
        Arrays.fill(lengths, 144, 256, 9);
        Arrays.fill(lengths, 256, 280, 7);
        Arrays.fill(lengths, 280, 288, 8);
        return lengths;
    }
}
