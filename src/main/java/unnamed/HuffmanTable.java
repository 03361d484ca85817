package unnamed;

/**
 * A canonical deflate Huffman code built from the code length of each symbol (0 = symbol not
 * used). Codes of one length are consecutive in symbol order, and shorter codes come first.
 */
public class HuffmanTable {
    private static final int MAX_CODE_LENGTH = 15;
    /**
     * How many symbols have each code length, indexed by length.
     */
    private final int[] lengthCounts = new int[MAX_CODE_LENGTH + 1];
    /**
     * The used symbols ordered by code length, then by symbol.
     */
    private final int[] sortedSymbols;

    public HuffmanTable(int[] codeLengths) {
        int used = 0;
        for (int length : codeLengths) {
            if (length != 0) {
                this.lengthCounts[length]++;
                used++;
            }
        }
        this.sortedSymbols = new int[used];
        int[] offsets = new int[MAX_CODE_LENGTH + 2];
        for (int length = 1; length <= MAX_CODE_LENGTH; length++) {
            offsets[length + 1] = offsets[length] + this.lengthCounts[length];
        }
        for (int symbol = 0; symbol < codeLengths.length; symbol++) {
            int length = codeLengths[symbol];
            if (length != 0) {
                this.sortedSymbols[offsets[length]++] = symbol;
            }
        }
    }

    /**
     * Reads one code from bitPos[0], its bits taken most significant first, and returns its
     * symbol; bitPos[0] moves past the code. A bit sequence that is no code of this table fails.
     */
    public int readSym(BitBuffer input, int[] bitPos) throws BadDataException {
        int code = 0;
        int first = 0;
        int index = 0;
        for (int length = 1; length <= MAX_CODE_LENGTH; length++) {
            code |= input.readBit(bitPos[0]) ? 1 : 0;
            bitPos[0]++;
            int count = this.lengthCounts[length];
            if (code - first < count) {
                return this.sortedSymbols[index + code - first];
            }
            index += count;
            first = (first + count) << 1;
            code <<= 1;
        }
        throw new BadDataException(String.format("[%s] Bad Huffman code at the bit index '%d'.", HuffmanTable.class.getSimpleName(), bitPos[0]));
    }
}
