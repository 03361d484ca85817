package unnamed;

import java.util.Arrays;

/**
 * The deflate decoder's reading of dynamic Huffman tables and of length and distance codes.
 */
public final class InflateHelpers {
    /**
     * Gives the order in which the 3-bit code length code lengths arrive: the i-th value read
     * belongs to symbol codeLengthOrder[i]. One entry per symbol 0..18.
     */
    public static final int[] codeLengthOrder;

    static {
        codeLengthOrder = new int[]{16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13,
                2, 14, 1, 15};
    }

    private InflateHelpers() {
    }

    /**
     * Fills codeLengths using the code length alphabet: 0-15 are lengths and 16-18 are run codes.
     * clBitBuff[0] is the current bit index, reported in error messages.
     */
    public static void readCodeLengths(BitBuffer bitReaderEx, int[] clBitBuff, int[] codeLengths, HuffmanTable hclenHuffmanTable) throws BadDataException {
        for (int i = 0; i < codeLengths.length; i++) {
            int codeLength = hclenHuffmanTable.readSym(bitReaderEx, clBitBuff);
            if (codeLength >= 0 && codeLength <= 15) {
                codeLengths[i] = codeLength;
            } else {
                int lengthFill = 0;
                int repeatCount = 0;
                switch (codeLength) {
                    case 16:
                        // Repeat the previous code length 3-6 times.
                        if (i == 0) {
                            throw new BadDataException(String.format("[%s] Repeat code '%d' without a previous length at the bit index '%d'.", InflateHelpers.class.getSimpleName(), codeLength, clBitBuff[0]));
                        }
                        lengthFill = codeLengths[i - 1];
                        repeatCount = 3 + bitReaderEx.readBits(2, clBitBuff);
                        break;
                    case 17:
                        // Run of 3-10 zeros.
                        lengthFill = 0;
                        repeatCount = 3 + bitReaderEx.readBits(3, clBitBuff);
                        break;
                    case 18:
                        // Run of 11-138 zeros.
                        lengthFill = 0;
                        repeatCount = 11 + bitReaderEx.readBits(7, clBitBuff);
                        break;
                    default:
                        throw new BadDataException(String.format("[%s] Bad code length '%d' at the bit index '%d'.", InflateHelpers.class.getSimpleName(), codeLength, clBitBuff[0]));
                }
                if (i + repeatCount > codeLengths.length) {
                    throw new BadDataException(String.format("[%s] Code length run of '%d' too long at the bit index '%d'.", InflateHelpers.class.getSimpleName(), repeatCount, clBitBuff[0]));
                }
                // A run fills repeatCount slots, and i is then moved so the loop's increment lands
                // on the slot after the run. Example: symbol 17 with extra bits 2 at i = 5 fills
                // 5..9 and resumes at 10.
                for (int j = 0; j < repeatCount; j++) {
                    codeLengths[i + j] = lengthFill;
                }
                i += repeatCount - 1;
            }
        }
    }

    /**
     * Decodes one distance: the symbol, then its extra bits. Example: symbol 6 with extra bits 3
     * gives 9 + 3 = 12. Symbols 30 and 31 are rejected.
     */
    public static int readDistanceCode(BitBuffer bitReaderEx, int[] clBitBuffD, HuffmanTable distHuffmanTable) throws BadDataException {
        //  Distance Codes
        //
        //      Extra               Extra               Extra
        // Code Bits Dist  Code Bits Dist  Code Bits   Distance
        // ---- ---- ----  ---- ---- ----  ---- ----  --------
        //   0   0    1     10   4   33-48    20    9   1025-1536
        //   1   0    2     11   4   49-64    21    9   1537-2048
        //   2   0    3     12   5   65-96    22   10   2049-3072
        //   3   0    4     13   5   97-128   23   10   3073-4096
        //   4   1   5,6    14   6  129-192   24   11   4097-6144
        //   5   1   7,8    15   6  193-256   25   11   6145-8192
        //   6   2   9-12   16   7  257-384   26   12  8193-12288
        //   7   2  13-16   17   7  385-512   27   12 12289-16384
        //   8   3  17-24   18   8  513-768   28   13 16385-24576
        //   9   3  25-32   19   8  769-1024  29   13 24577-32768
        int symbol = distHuffmanTable.readSym(bitReaderEx, clBitBuffD);

        int lowCount = 0;
        int highCount = 0;
        switch (symbol)
        {
            case 0:
            case 1:
            case 2:
            case 3:
                return symbol + 1;
            case 4:
                lowCount = 1;
                highCount = 5;
                break;
            case 5:
                lowCount = 1;
                highCount = 7;
                break;
            case 6:
                lowCount = 2;
                highCount = 9;
                break;
            case 7:
                lowCount = 2;
                highCount = 13;
                break;
            case 8:
                lowCount = 3;
                highCount = 17;
                break;
            case 9:
                lowCount = 3;
                highCount = 25;
                break;
            case 10:
                lowCount = 4;
                highCount = 33;
                break;
            case 11:
                lowCount = 4;
                highCount = 49;
                break;
            case 12:
                lowCount = 5;
                highCount = 65;
                break;
            case 13:
                lowCount = 5;
                highCount = 97;
                break;
            case 14:
                lowCount = 6;
                highCount = 129;
                break;
            case 15:
                lowCount = 6;
                highCount = 193;
                break;
            case 16:
                lowCount = 7;
                highCount = 257;
                break;
            case 17:
                lowCount = 7;
                highCount = 385;
                break;
            case 18:
                lowCount = 8;
                highCount = 513;
                break;
            case 19:
                lowCount = 8;
                highCount = 769;
                break;
            case 20:
                lowCount = 9;
                highCount = 1025;
                break;
            case 21:
                lowCount = 9;
                highCount = 1537;
                break;
            case 22:
                lowCount = 10;
                highCount = 2049;
                break;
            case 23:
                lowCount = 10;
                highCount = 3073;
                break;
            case 24:
                lowCount = 11;
                highCount = 4097;
                break;
            case 25:
                lowCount = 11;
                highCount = 6145;
                break;
            case 26:
                lowCount = 12;
                highCount = 8193;
                break;
            case 27:
                lowCount = 12;
                highCount = 12289;
                break;
            case 28:
                lowCount = 13;
                highCount = 16385;
                break;
            case 29:
                lowCount = 13;
                highCount = 24577;
                break;
            default:
                throw new BadDataException(String.format("[%s] Bad distance code '%d' at the bit index '%d'.", InflateHelpers.class.getSimpleName(), symbol, clBitBuffD[0]));
        }
        // Each pair of codes shares an extra-bit count, and each base continues where the previous
        // range ends, e.g. 17 = 13 + 2^2.
        return highCount + bitReaderEx.readBits(lowCount, clBitBuffD);
    }

    /**
     * Reads a dynamic block header, storing the literal/length table in tables[0] and the distance
     * table in tables[1]. tables needs at least two slots.
     */
    public static void readDynamicHuffmanTables(BitBuffer bitReaderEx,
            int[] clBitBuffD,
            HuffmanTable[] tables) throws BadDataException {
        // Retrieve the number of various dynamic Huffman codes:
        //  HLIT, HDIST and HCLEN
        //
        // HLIT (5 bits)
        //  Is a tree size for Literal\Length tree,
        //  the number of Literal\Length codes = HLIT + 257
        //
        // HDIST (5 bits)
        //  Is a tree size for Distance tree,
        //  the number of Distance codes = HDIST + 1
        //
        // HCLEN (4 bits)
        //  Is a tree size for Code Length tree,
        //  the number of Code Length codes = HCLEN + 4
        //
        final int literalCodesCount = 257 + bitReaderEx.readBits(5, clBitBuffD);
        final int distanceCodesCount = 1 + bitReaderEx.readBits(5, clBitBuffD);
        // read the count of Code Length codes
        final int codeLengthCodesCount = 4 + bitReaderEx.readBits(4, clBitBuffD);

        // This array always has 19 slots. Symbols not sent stay 0, meaning unused.
        int[] codeLengthCodes = new int[19];
        // Read the 3-bit code length codes in their permuted order.
        for(int i = 0; i < codeLengthCodesCount; i++)
        {
            // Only 3 bits are read, so the byte cast never changes the value.
            byte codeLengthCode = (byte) bitReaderEx.readBits(3, clBitBuffD);
            codeLengthCodes[codeLengthOrder[i]] = codeLengthCode;
        }
        // build the Huffman table for the Code Length codes
        final HuffmanTable clHuffmanTbl = new HuffmanTable(codeLengthCodes);

        // read the code lengths for the Literal/Length codes (lengthCodesCount)
        // Both length lists are decoded as one sequence with the same code length table,
        // literal/length first, then distance.
        int[] allLengthCodes = new int[literalCodesCount + distanceCodesCount];
        readCodeLengths(bitReaderEx, clBitBuffD, allLengthCodes, clHuffmanTbl);
        int[] lengthLengthCodes = Arrays.copyOfRange(allLengthCodes, 0, literalCodesCount);
        // build dynamic Huffman tree, representing a tree for the Literal\Length codes
        final HuffmanTable lengthHuffmanTbl = new HuffmanTable(lengthLengthCodes);

        // read the code lengths for the Distance codes (distanceCodesCount)
        int[] distanceLengthCodes = Arrays.copyOfRange(allLengthCodes, literalCodesCount, literalCodesCount + distanceCodesCount);
        // build dynamic Huffman tree (dynamic code set), representing a tree for the Distance codes
        final HuffmanTable distHuffmanTbl = new HuffmanTable(distanceLengthCodes);

        tables[0] = lengthHuffmanTbl;
        tables[1] = distHuffmanTbl;
    }

    /**
     * Decodes a match length from a literal/length symbol. 257-264 map straight to 3-10 (260 gives
     * 6), and 285 always gives 258. The rest add extra bits, e.g. 270 with extra bits 3 gives 26.
     * Literals below 257 and symbols from 286 up throw.
     */
    public static int readLengthValue(BitBuffer bitReaderEx,
            int[] clBitBuffD,
            int symbol) throws BadDataException {
        //  Length Codes
        //
        //       Extra               Extra               Extra
        //  Code Bits Length(s) Code Bits Lengths   Code Bits Length(s)
        //  ---- ---- ------     ---- ---- -------   ---- ---- -------
        //   257   0     3       267   1   15,16     277   4   67-82
        //   258   0     4       268   1   17,18     278   4   83-98
        //   259   0     5       269   2   19-22     279   4   99-114
        //   260   0     6       270   2   23-26     280   4  115-130
        //   261   0     7       271   2   27-30     281   5  131-162
        //   262   0     8       272   2   31-34     282   5  163-194
        //   263   0     9       273   3   35-42     283   5  195-226
        //   264   0    10       274   3   43-50     284   5  227-257
        //   265   1  11,12      275   3   51-58     285   0    258
        //   266   1  13,14      276   3   59-66
        //
        int lowCount = 1;
        int highCount = 11;
        switch (symbol)
        {
            case 257:
            case 258:
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
                return symbol - 254;
            case 265:
                lowCount = 1;
                highCount = 11;
                break;
            case 266:
                lowCount = 1;
                highCount = 13;
                break;
            case 267:
                lowCount = 1;
                highCount = 15;
                break;
            case 268:
                lowCount = 1;
                highCount = 17;
                break;
            case 269:
                lowCount = 2;
                highCount = 19;
                break;
            case 270:
                lowCount = 2;
                highCount = 23;
                break;
            case 271:
                lowCount = 2;
                highCount = 27;
                break;
            case 272:
                lowCount = 2;
                highCount = 31;
                break;
            case 273:
                lowCount = 3;
                highCount = 35;
                break;
            case 274:
                lowCount = 3;
                highCount = 43;
                break;
            case 275:
                lowCount = 3;
                highCount = 51;
                break;
            case 276:
                lowCount = 3;
                highCount = 59;
                break;
            case 277:
                lowCount = 4;
                highCount = 67;
                break;
            case 278:
                lowCount = 4;
                highCount = 83;
                break;
            case 279:
                lowCount = 4;
                highCount = 99;
                break;
            case 280:
                lowCount = 4;
                highCount = 115;
                break;
            case 281:
                lowCount = 5;
                highCount = 131;
                break;
            case 282:
                lowCount = 5;
                highCount = 163;
                break;
            case 283:
                lowCount = 5;
                highCount = 195;
                break;
            case 284:
                lowCount = 5;
                highCount = 227;
                break;
            case 285:
                return 258;
            default:
                throw new BadDataException(
                        String.format("[%s] Bad literal/length code '%d' at the bit index '%d'.", InflateHelpers.class.getSimpleName(), symbol, clBitBuffD[0])
                );
        }

        return highCount + bitReaderEx.readBits(lowCount, clBitBuffD);
    }
}
