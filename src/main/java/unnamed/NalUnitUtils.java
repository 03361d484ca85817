/*
 * Locates H.264 and H.265 NAL units in a byte stream and reads their sequence parameter sets into
 * AvcSpsInfo and HevcSpsInfo. findNalUnit scans for the 00 00 01 start code and uses a caller-held
 * three-flag array to carry a partial start code from the end of one buffer into the next call;
 * resetNalFlags clears that state on each hit. The SPS parsers read through media3's
 * ParsableNalUnitBitArray, which passes over emulation prevention bytes as it goes. They must
 * consume every syntax element in bitstream order, even discarded ones, because each field's
 * position depends on all earlier fields. removeEmulationPrevention strips those bytes in place
 * and shares a static index array guarded by a lock.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.container.ParsableNalUnitBitArray;

import java.util.Arrays;

/**
 * H.264 and H.265 NAL unit helpers: start code search, emulation prevention removal and the
 * sequence parameter set parsers.
 */
public final class NalUnitUtils {
    public static final byte[] annexBStartCode;
    /**
     * Pixel aspect ratios indexed by aspect_ratio_idc for values 0 to 16; both parsers check that
     * the index is below 17 before using it, and they handle 255 separately as an explicit ratio.
     */
    public static final float[] pixelAspectRatios;
    /**
     * Guards emulationPreventionIndices, which every call to removeEmulationPrevention shares.
     */
    public static final Object scratchLock;
    /**
     * Scratch list of the positions of 00 00 03 sequences; it starts with 10 entries and doubles
     * when full, so the field itself can be replaced and is only touched under scratchLock.
     */
    public static int[] emulationPreventionIndices;

    static {
        annexBStartCode = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1};
        pixelAspectRatios = new float[]{1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
        scratchLock = new Object();
        emulationPreventionIndices = new int[10];
    }

    private NalUnitUtils() {
    }

    /**
     * Returns the offset of the first 00 00 01 in data[startOffset, endOffset), or endOffset if
     * there is none. prefixFlags needs at least three entries and must be kept by the caller
     * across consecutive buffers of one stream; the returned offset can then lie up to three bytes
     * before startOffset, where the code began in the earlier buffer.
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        int length = endOffset - startOffset;
        androidx.media3.common.util.Assertions.checkState(length >= 0);
        // An empty range finds nothing and leaves the flags unchanged.
        if (length == 0) {
            return endOffset;
        }
        // Flag 0 means the previous buffer ended with 00 00 01, so the start code began three
        // bytes before this buffer.
        if (prefixFlags[0]) {
            resetNalFlags(prefixFlags);
            return startOffset - 3;
        }
        // Flag 1 means the previous buffer ended with 00 00, so a leading 01 completes a code two
        // bytes back; flag 2 means it ended with 00, so a leading 00 01 completes a code one byte
        // back.
        if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            resetNalFlags(prefixFlags);
            return startOffset - 2;
        }
        if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            resetNalFlags(prefixFlags);
            return startOffset - 1;
        }
        // The loop stops before the last byte; a start code ending there is recorded in flag 0
        // below instead.
        int limit = endOffset - 1;
        // Looks at every third byte for a possible start code.
        for (int i = startOffset + 2; i < limit; i += 3) {
            byte value = data[i];
            // A byte other than 0 or 1 cannot belong to a start code, and any window 00 00 01
            // contains one of the sampled bytes, so only a 0 or 1 needs a closer look. Example:
            // data 5 0 0 1 7 over 0 to 5 samples index 2 (a 0), fails the check at 0, steps to
            // index 3 (a 1) and returns 1.
            if ((value & 0xfe) == 0) {
                int start = i - 2;
                if (data[start] == 0 && data[i - 1] == 0 && value == 1) {
                    resetNalFlags(prefixFlags);
                    return start;
                }
                // Together with the loop's step of three, this moves on by one byte, so the bytes
                // after a 0 or 1 are examined one at a time.
                i -= 2;
            }
        }
        // Records how much of a start code the buffer's tail holds, for the next call. The flags
        // are assigned in the order 0, 1, 2 because the short-buffer cases read the previous
        // call's flags 1 and 2. For example, a one-byte buffer 01 after a buffer ending 00 00 sets
        // flag 0.
        prefixFlags[0] = length > 2 ? data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[limit] == 1
                : length == 2 ? prefixFlags[2] && data[endOffset - 2] == 0 && data[limit] == 1 : prefixFlags[1] && data[limit] == 1;
        prefixFlags[1] = length > 1 ? data[endOffset - 2] == 0 && data[limit] == 0 : prefixFlags[2] && data[limit] == 0;
        // Set whenever the last byte is 0, whatever the length.
        prefixFlags[2] = data[limit] == 0;
        return endOffset;
    }

    /**
     * Parses an H.265 SPS NAL unit; the reader starts two bytes in, past the NAL unit header.
     * Fields that are not returned are still read so that later fields are found at the right bit.
     */
    public static HevcSpsInfo parseHevcSpsInfo(int nalUnitOffset, int nalUnitLength, byte[] data) {
        ParsableNalUnitBitArray bitReader = new ParsableNalUnitBitArray(data, nalUnitOffset + 2, nalUnitLength);
        // Skips the 4-bit parameter set id; a single flag is skipped after the sub-layer count.
        bitReader.skipBits(4);
        int maxSubLayersMinus1 = bitReader.readBits(3);
        bitReader.skipBit();
        int generalProfileSpace = bitReader.readBits(2);
        boolean generalTierFlag = bitReader.readBit();
        int generalProfileIdc = bitReader.readBits(5);
        int generalProfileCompatibilityFlags = 0;
        // The first flag read lands in bit 0, so the order is reversed compared with reading one
        // 32-bit value.
        for (int i = 0; i < 32; i++) {
            if (bitReader.readBit()) {
                generalProfileCompatibilityFlags |= 1 << i;
            }
        }
        int[] constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintBytes[i] = bitReader.readBits(8);
        }
        int generalLevelIdc = bitReader.readBits(8);
        int toSkip = 0;
        // For each sub-layer, a set profile-present flag adds 89 bits and a set level-present flag
        // adds 8; all the flags come first, and their data is skipped in one go afterwards.
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (bitReader.readBit()) {
                toSkip += 89;
            }
            if (bitReader.readBit()) {
                toSkip += 8;
            }
        }
        bitReader.skipBits(toSkip);
        // Reserved two-bit slots pad the flag area up to eight sub-layers; for example,
        // maxSubLayersMinus1 = 2 skips 12 bits.
        if (maxSubLayersMinus1 > 0) {
            bitReader.skipBits((8 - maxSubLayersMinus1) * 2);
        }
        // The SPS id, read only to move past it.
        bitReader.readUnsignedExpGolombCodedInt();
        int chromaFormatIdc = bitReader.readUnsignedExpGolombCodedInt();
        // Chroma format 3 carries a separate colour plane flag.
        if (chromaFormatIdc == 3) {
            bitReader.skipBit();
        }
        int picWidthInLumaSamples = bitReader.readUnsignedExpGolombCodedInt();
        int picHeightInLumaSamples = bitReader.readUnsignedExpGolombCodedInt();
        // Conformance window offsets are in chroma units: widths scale by 2 for chroma formats 1
        // and 2, heights only for format 1. Example: format 1, height 1088 and bottom offset 4
        // give 1088 - 8 = 1080.
        if (bitReader.readBit()) {
            int confWinLeftOffset = bitReader.readUnsignedExpGolombCodedInt();
            int confWinRightOffset = bitReader.readUnsignedExpGolombCodedInt();
            int confWinTopOffset = bitReader.readUnsignedExpGolombCodedInt();
            int confWinBottomOffset = bitReader.readUnsignedExpGolombCodedInt();
            picWidthInLumaSamples -= (confWinLeftOffset + confWinRightOffset) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
            picHeightInLumaSamples -= (confWinTopOffset + confWinBottomOffset) * (chromaFormatIdc == 1 ? 2 : 1);
        }
        int bitDepthLumaMinus8 = bitReader.readUnsignedExpGolombCodedInt();
        int bitDepthChromaMinus8 = bitReader.readUnsignedExpGolombCodedInt();
        int log2MaxPicOrderCntLsbMinus4 = bitReader.readUnsignedExpGolombCodedInt();
        int colorSpace = -1;
        int maxNumReorderPics = -1;
        // When the flag is clear, only the highest sub-layer's entry is present. The loop runs at
        // least once, so maxNumReorderPics ends as the largest reorder count read and never stays
        // -1.
        for (int i = bitReader.readBit() ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            bitReader.readUnsignedExpGolombCodedInt();
            maxNumReorderPics = Math.max(bitReader.readUnsignedExpGolombCodedInt(), maxNumReorderPics);
            bitReader.readUnsignedExpGolombCodedInt();
        }
        // Six block-size and transform-depth values, read only to advance the reader.
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.readUnsignedExpGolombCodedInt();
        // The second flag is read only when the first is set, and the short-circuit keeps the bit
        // position right. Each list is either a single delta (prediction flag clear) or min(64, 1
        // << (2 * sizeId + 4)) coefficients, which is 16 for sizeId 0 and 64 otherwise. sizeId 2
        // and 3 add a DC value, and sizeId 3 has only matrixIds 0 and 3.
        if (bitReader.readBit() && bitReader.readBit()) {
            for (int sizeId = 0; sizeId < 4; sizeId++) {
                for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                    if (!bitReader.readBit()) {
                        bitReader.readUnsignedExpGolombCodedInt();
                    } else {
                        int coefNum = Math.min(64, 1 << (sizeId << 1) + 4);
                        if (sizeId > 1) {
                            bitReader.readSignedExpGolombCodedInt();
                        }
                        for (int k = 0; k < coefNum; k++) {
                            bitReader.readSignedExpGolombCodedInt();
                        }
                    }
                }
            }
        }
        // Two flags are skipped; when the following PCM flag is set, 8 bits, two Exp-Golomb values
        // and one flag follow.
        bitReader.skipBits(2);
        if (bitReader.readBit()) {
            bitReader.skipBits(8);
            bitReader.readUnsignedExpGolombCodedInt();
            bitReader.readUnsignedExpGolombCodedInt();
            bitReader.skipBit();
        }
        // Short-term reference picture sets are decoded in full, though none is returned, because
        // a predicted set is built from the previous one and the previous set's size decides how
        // many flags follow. deltaPocS0 holds the negative POC deltas and deltaPocS1 the positive
        // ones.
        int numShortTermRefPicSets = bitReader.readUnsignedExpGolombCodedInt();
        int[] deltaPocS0 = new int[0];
        int[] deltaPocS1 = new int[0];
        int numNegativePics = -1;
        int numPositivePics = -1;
        for (int stRpsIdx = 0; stRpsIdx < numShortTermRefPicSets; stRpsIdx++) {
            if (stRpsIdx != 0 && bitReader.readBit()) {
                // Predicted from the previous reference picture set.
                int previousNumDeltaPocs = numNegativePics + numPositivePics;
                // A sign bit, then the magnitude minus one; sign 1 with value 0 gives -1.
                int deltaRps = (1 - (bitReader.readBit() ? 1 : 0) * 2) * (bitReader.readUnsignedExpGolombCodedInt() + 1);
                // There is one flag per entry of the previous set plus one for deltaRps itself;
                // when the first bit is clear, a second bit decides.
                int flagCount = previousNumDeltaPocs + 1;
                // Kept because deltaPocS0 is replaced before S1 is built from the previous S0.
                int[] previousDeltaPocS0 = deltaPocS0;
                boolean[] useDeltaFlags = new boolean[flagCount];
                for (int j = 0; j <= previousNumDeltaPocs; j++) {
                    if (!bitReader.readBit()) {
                        useDeltaFlags[j] = bitReader.readBit();
                    } else {
                        useDeltaFlags[j] = true;
                    }
                }
                // Both arrays are sized for the worst case, then trimmed by Arrays.copyOf. S0
                // takes the negative results in this order: shifted previous S1 entries from last
                // to first, deltaRps itself, then shifted previous S0 entries; S1 is built the
                // mirror way. Example: previous S0 = -1, -2 and S1 = 2 with deltaRps -1 and all
                // flags set give S0 = -1, -2, -3 and S1 = 1.
                int[] newDeltaPocS0 = new int[flagCount];
                int[] newDeltaPocS1 = new int[flagCount];
                int s0Count = 0;
                for (int j = numPositivePics - 1; j >= 0; j--) {
                    int deltaPoc = deltaPocS1[j] + deltaRps;
                    if (deltaPoc < 0 && useDeltaFlags[numNegativePics + j]) {
                        newDeltaPocS0[s0Count] = deltaPoc;
                        s0Count++;
                    }
                }
                if (deltaRps < 0 && useDeltaFlags[previousNumDeltaPocs]) {
                    newDeltaPocS0[s0Count] = deltaRps;
                    s0Count++;
                }
                for (int j = 0; j < numNegativePics; j++) {
                    int deltaPoc = previousDeltaPocS0[j] + deltaRps;
                    if (deltaPoc < 0 && useDeltaFlags[j]) {
                        newDeltaPocS0[s0Count] = deltaPoc;
                        s0Count++;
                    }
                }
                deltaPocS0 = Arrays.copyOf(newDeltaPocS0, s0Count);
                int s1Count = 0;
                for (int j = numNegativePics - 1; j >= 0; j--) {
                    int deltaPoc = previousDeltaPocS0[j] + deltaRps;
                    if (deltaPoc > 0 && useDeltaFlags[j]) {
                        newDeltaPocS1[s1Count] = deltaPoc;
                        s1Count++;
                    }
                }
                if (deltaRps > 0 && useDeltaFlags[previousNumDeltaPocs]) {
                    newDeltaPocS1[s1Count] = deltaRps;
                    s1Count++;
                }
                for (int j = 0; j < numPositivePics; j++) {
                    int deltaPoc = deltaPocS1[j] + deltaRps;
                    if (deltaPoc > 0 && useDeltaFlags[numNegativePics + j]) {
                        newDeltaPocS1[s1Count] = deltaPoc;
                        s1Count++;
                    }
                }
                deltaPocS1 = Arrays.copyOf(newDeltaPocS1, s1Count);
                // The counts are updated last because the loops above index the flags by the
                // previous counts.
                numPositivePics = s1Count;
                numNegativePics = s0Count;
            } else {
                // An explicit set stores each delta as a step minus one from the previous entry,
                // followed by a skipped flag; reading 0 then 1 gives S0 = -1, -3.
                numNegativePics = bitReader.readUnsignedExpGolombCodedInt();
                numPositivePics = bitReader.readUnsignedExpGolombCodedInt();
                deltaPocS0 = new int[numNegativePics];
                for (int j = 0; j < numNegativePics; j++) {
                    deltaPocS0[j] = (j > 0 ? deltaPocS0[j - 1] : 0) - (bitReader.readUnsignedExpGolombCodedInt() + 1);
                    bitReader.skipBit();
                }
                deltaPocS1 = new int[numPositivePics];
                for (int j = 0; j < numPositivePics; j++) {
                    int previous = j > 0 ? deltaPocS1[j - 1] : 0;
                    // The positive side accumulates upward the same way; reading 0 then 1 gives 1,
                    // 3.
                    deltaPocS1[j] = bitReader.readUnsignedExpGolombCodedInt() + 1 + previous;
                    bitReader.skipBit();
                }
            }
        }
        // Each long-term picture takes log2MaxPicOrderCntLsbMinus4 + 5 bits, for example 9 bits
        // when the value is 4.
        if (bitReader.readBit()) {
            int numLongTermRefPicsSps = bitReader.readUnsignedExpGolombCodedInt();
            for (int i = 0; i < numLongTermRefPicsSps; i++) {
                bitReader.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
            }
        }
        bitReader.skipBits(2);
        float pixelWidthHeightRatio = 1.0f;
        int colorRange = -1;
        int colorTransfer = -1;
        // Without VUI, the aspect ratio stays 1.0 and the colour values stay -1.
        if (bitReader.readBit()) {
            if (bitReader.readBit()) {
                int aspectRatioIdc = bitReader.readBits(8);
                // 255 means an explicit ratio of two 16-bit values, so 4 and 3 give about 1.333; a
                // zero part keeps 1.0. Values from 17 to 254 are logged and keep 1.0.
                if (aspectRatioIdc == 255) {
                    int sarWidth = bitReader.readBits(16);
                    int sarHeight = bitReader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelWidthHeightRatio = pixelAspectRatios[aspectRatioIdc];
                } else {
                    Logger2.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ");
                }
            }
            if (bitReader.readBit()) {
                bitReader.skipBit();
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(3);
                // After a 3-bit field, the range flag gives 1 when set and 2 when clear, matching
                // media3's C.COLOR_RANGE_FULL and C.COLOR_RANGE_LIMITED.
                colorRange = bitReader.readBit() ? 1 : 2;
                if (bitReader.readBit()) {
                    int colourPrimaries = bitReader.readBits(8);
                    int transferCharacteristics = bitReader.readBits(8);
                    bitReader.skipBits(8);
                    // Mapped through media3's ColorInfo helpers; the 8 bits skipped just before
                    // are not used.
                    colorSpace = ColorInfo.isoColorPrimariesToColorSpace(colourPrimaries);
                    colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics);
                }
            }
            if (bitReader.readBit()) {
                bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
            }
            // Skips one flag; when the next flag is set, pictures are field-coded and the frame
            // height is twice the coded height.
            bitReader.skipBit();
            if (bitReader.readBit()) {
                picHeightInLumaSamples *= 2;
            }
        }
        return new HevcSpsInfo(generalProfileSpace, generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags, bitDepthLumaMinus8, bitDepthChromaMinus8, constraintBytes, generalLevelIdc, picWidthInLumaSamples, picHeightInLumaSamples, pixelWidthHeightRatio, maxNumReorderPics, colorSpace, colorRange, colorTransfer);
    }

    /**
     * Parses an H.264 SPS NAL unit; the reader starts one byte in, past the NAL header.
     */
    public static AvcSpsInfo parseAvcSpsInfo(int nalUnitOffset, int nalUnitLength, byte[] data) {
        ParsableNalUnitBitArray bitReader = new ParsableNalUnitBitArray(data, nalUnitOffset + 1, nalUnitLength);
        int profileIdc = bitReader.readBits(8);
        int constraintsFlagsAndReservedZero2Bits = bitReader.readBits(8);
        int levelIdc = bitReader.readBits(8);
        int seqParameterSetId = bitReader.readUnsignedExpGolombCodedInt();
        int chromaFormatIdc;
        int bitDepthLumaMinus8;
        boolean separateColorPlaneFlag;
        int bitDepthChromaMinus8;
        // Only the listed profiles carry chroma format, bit depth and scaling matrices; all others
        // default to chroma format 1 and 8-bit samples.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118
                && profileIdc != 128 && profileIdc != 138) {
            chromaFormatIdc = 1;
            bitDepthLumaMinus8 = 0;
            separateColorPlaneFlag = false;
            bitDepthChromaMinus8 = 0;
        } else {
            chromaFormatIdc = bitReader.readUnsignedExpGolombCodedInt();
            separateColorPlaneFlag = chromaFormatIdc == 3 ? bitReader.readBit() : false;
            bitDepthLumaMinus8 = bitReader.readUnsignedExpGolombCodedInt();
            bitDepthChromaMinus8 = bitReader.readUnsignedExpGolombCodedInt();
            bitReader.skipBit();
            if (bitReader.readBit()) {
                // There are 8 scaling lists, or 12 with chroma format 3; the first six hold 16
                // values and the rest hold 64.
                int limit = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < limit; i++) {
                    if (bitReader.readBit()) {
                        int sizeOfScalingList = i < 6 ? 16 : 64;
                        int nextScale = 8;
                        int lastScale = 8;
                        for (int j = 0; j < sizeOfScalingList; j++) {
                            // Once nextScale reaches 0, no more deltas are read for that list.
                            // Adding 256 before the modulo keeps the result within 0 to 255 for
                            // negative deltas; lastScale 8 with delta -8 gives 0, which ends the
                            // list.
                            if (nextScale != 0) {
                                nextScale = (bitReader.readSignedExpGolombCodedInt() + lastScale + 256) % 256;
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale;
                            }
                        }
                    }
                }
            }
        }
        // Both bit lengths are coded with 4 subtracted.
        int frameNumLength = bitReader.readUnsignedExpGolombCodedInt() + 4;
        int picOrderCountType = bitReader.readUnsignedExpGolombCodedInt();
        boolean deltaPicOrderAlwaysZeroFlag;
        int picOrderCntLsbLength;
        if (picOrderCountType == 0) {
            picOrderCntLsbLength = bitReader.readUnsignedExpGolombCodedInt() + 4;
            deltaPicOrderAlwaysZeroFlag = false;
        } else if (picOrderCountType == 1) {
            deltaPicOrderAlwaysZeroFlag = bitReader.readBit();
            bitReader.readSignedExpGolombCodedInt();
            bitReader.readSignedExpGolombCodedInt();
            long numRefFramesInPicOrderCntCycle = bitReader.readUnsignedExpGolombCodedInt();
            for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                bitReader.readUnsignedExpGolombCodedInt();
            }
            picOrderCntLsbLength = 0;
        } else {
            picOrderCntLsbLength = 0;
            deltaPicOrderAlwaysZeroFlag = false;
        }
        // Two fields read only to advance the reader.
        bitReader.readUnsignedExpGolombCodedInt();
        bitReader.skipBit();
        int picWidthInMbs = bitReader.readUnsignedExpGolombCodedInt() + 1;
        int picHeightInMapUnits = bitReader.readUnsignedExpGolombCodedInt() + 1;
        int frameMbsOnlyFlag = bitReader.readBit() ? 1 : 0;
        // Without frame_mbs_only, map units cover field pairs, so the height in macroblocks
        // doubles.
        int frameHeightFactor = 2 - frameMbsOnlyFlag;
        int frameHeightInMbs = picHeightInMapUnits * frameHeightFactor;
        if (frameMbsOnlyFlag == 0) {
            bitReader.skipBit();
        }
        bitReader.skipBit();
        // Sizes come in whole 16-sample macroblocks before cropping; 120 by 68 macroblocks with
        // frame_mbs_only set give 1920 by 1088.
        int picWidthInLumaSamples = picWidthInMbs * 16;
        int picHeightInLumaSamples = frameHeightInMbs * 16;
        if (bitReader.readBit()) {
            int frameCropLeftOffset = bitReader.readUnsignedExpGolombCodedInt();
            int frameCropRightOffset = bitReader.readUnsignedExpGolombCodedInt();
            int frameCropTopOffset = bitReader.readUnsignedExpGolombCodedInt();
            int frameCropBottomOffset = bitReader.readUnsignedExpGolombCodedInt();
            // Crop units depend on chroma format: horizontally 1 for formats 0 and 3 and 2
            // otherwise, vertically frameHeightFactor, doubled for format 1. Example: progressive
            // format 1 with bottom crop 4 gives 1088 - 4 * 2 = 1080.
            int cropUnitX;
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                frameHeightFactor *= chromaFormatIdc == 1 ? 2 : 1;
            }
            picWidthInLumaSamples -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
            picHeightInLumaSamples -= (frameCropTopOffset + frameCropBottomOffset) * frameHeightFactor;
        }
        int maxNumReorderFrames;
        // 0x10 is constraint_set3_flag in the second byte. With it set, the listed profiles
        // default to 0 reorder frames, and every other case defaults to 16; the VUI bitstream
        // restriction below can replace this value.
        if (profileIdc != 44 && profileIdc != 86 && profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 || (constraintsFlagsAndReservedZero2Bits & 0x10) == 0) {
            maxNumReorderFrames = 16;
        } else {
            maxNumReorderFrames = 0;
        }
        boolean vuiParametersPresentFlag = bitReader.readBit();
        int colorSpace = -1;
        float pixelWidthHeightRatio = 1.0f;
        int colorRange;
        int colorTransfer;
        if (vuiParametersPresentFlag) {
            if (bitReader.readBit()) {
                int aspectRatioIdc = bitReader.readBits(8);
                if (aspectRatioIdc == 255) {
                    int sarWidth = bitReader.readBits(16);
                    int sarHeight = bitReader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelWidthHeightRatio = pixelAspectRatios[aspectRatioIdc];
                } else {
                    Logger2.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ");
                }
            }
            if (bitReader.readBit()) {
                bitReader.skipBit();
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(3);
                colorRange = bitReader.readBit() ? 1 : 2;
                if (bitReader.readBit()) {
                    int colorPrimaries = bitReader.readBits(8);
                    int transferCharacteristics = bitReader.readBits(8);
                    bitReader.skipBits(8);
                    colorSpace = ColorInfo.isoColorPrimariesToColorSpace(colorPrimaries);
                    colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics);
                } else {
                    colorTransfer = -1;
                }
            } else {
                colorRange = -1;
                colorTransfer = -1;
            }
            if (bitReader.readBit()) {
                bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
            }
            // Timing info occupies 65 bits: two 32-bit values and a flag.
            if (bitReader.readBit()) {
                bitReader.skipBits(65);
            }
            boolean nalHrdParametersPresentFlag = bitReader.readBit();
            if (nalHrdParametersPresentFlag) {
                skipHrdParameters(bitReader);
            }
            boolean vclHrdParametersPresentFlag = bitReader.readBit();
            if (vclHrdParametersPresentFlag) {
                skipHrdParameters(bitReader);
            }
            // The low-delay flag exists only if either HRD block was present.
            if (nalHrdParametersPresentFlag || vclHrdParametersPresentFlag) {
                bitReader.skipBit();
            }
            bitReader.skipBit();
            // Bitstream restriction: a flag and four values precede max_num_reorder_frames, which
            // overrides the default set above.
            if (bitReader.readBit()) {
                bitReader.skipBit();
                bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
                maxNumReorderFrames = bitReader.readUnsignedExpGolombCodedInt();
                bitReader.readUnsignedExpGolombCodedInt();
            }
        } else {
            colorRange = -1;
            colorTransfer = -1;
            pixelWidthHeightRatio = 1.0f;
            colorSpace = -1;
        }
        return new AvcSpsInfo(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, picWidthInLumaSamples, picHeightInLumaSamples, pixelWidthHeightRatio, bitDepthLumaMinus8, bitDepthChromaMinus8, separateColorPlaneFlag, frameMbsOnlyFlag != 0, frameNumLength, picOrderCountType, picOrderCntLsbLength, deltaPicOrderAlwaysZeroFlag, colorSpace, colorRange, colorTransfer, maxNumReorderFrames);
    }

    /**
     * Skips HRD parameters, reading only the CPB count that says how many entries follow: 8 bits
     * of scales, then two values and a flag per CPB, then 20 trailing bits.
     */
    public static void skipHrdParameters(ParsableNalUnitBitArray data) {
        int cpbCount = data.readUnsignedExpGolombCodedInt() + 1;
        data.skipBits(8);
        for (int i = 0; i < cpbCount; i++) {
            data.readUnsignedExpGolombCodedInt();
            data.readUnsignedExpGolombCodedInt();
            data.skipBit();
        }
        data.skipBits(20);
    }

    /**
     * Removes the 03 from each 00 00 03 in buffer[0, length) in place and returns the new length;
     * bytes beyond that length are left as they were. Example: 0 0 3 1 with length 4 becomes 0 0 1
     * and returns 3.
     */
    public static int removeEmulationPrevention(int length, byte[] buffer) {
        synchronized (scratchLock) {
            int index = 0;
            int count = 0;
            while (index < length) {
                int foundIndex = index;
                while (true) {
                    // Fewer than three bytes remain, so no further sequence can start here.
                    if (foundIndex >= length - 2) {
                        foundIndex = length;
                        break;
                    } else {
                        if (buffer[foundIndex] == 0 && buffer[foundIndex + 1] == 0 && buffer[foundIndex + 2] == 3) break;
                        foundIndex++;
                    }
                }
                if (foundIndex < length) {
                    if (emulationPreventionIndices.length <= count) emulationPreventionIndices = Arrays.copyOf(emulationPreventionIndices, emulationPreventionIndices.length * 2);
                    emulationPreventionIndices[count++] = foundIndex;
                    // Scanning resumes after the 03, so 00 00 03 00 00 03 yields two positions.
                    index = foundIndex + 3;
                } else index = foundIndex;
            }
            int filteredLength = length - count;
            int srcStart = 0;
            int dstStart = 0;
            for (int i = 0; i < count; i++) {
                int copyCount = emulationPreventionIndices[i] - srcStart;
                // Copies the bytes before the sequence, writes its two zeros and skips its three
                // source bytes; the destination never runs ahead of the source.
                System.arraycopy(buffer, srcStart, buffer, dstStart, copyCount);
                dstStart += copyCount;
                buffer[dstStart++] = 0;
                buffer[dstStart++] = 0;
                srcStart += copyCount + 3;
            }
            // Moves the remaining bytes after the last removed one.
            System.arraycopy(buffer, srcStart, buffer, dstStart, filteredLength - dstStart);
            return filteredLength;
        }
    }

    /**
     * Clears the partial start code state that findNalUnit keeps; it runs on each start code
     * found, so the next search starts fresh.
     */
    public static void resetNalFlags(boolean[] sawNalHeader2Bytes) {
        sawNalHeader2Bytes[0] = false;
        sawNalHeader2Bytes[1] = false;
        sawNalHeader2Bytes[2] = false;
    }
}
