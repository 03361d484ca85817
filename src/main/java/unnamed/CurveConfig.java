/*
 * Holds either a piecewise-linear curve or the fields read from an HEVC decoder configuration
 * record, in one shared set of fields. The Pair constructors fill float arrays of x and y points,
 * and evaluate maps an input through them by linear interpolation. parseHevcConfig instead copies
 * the record's NAL units into one buffer with start codes and keeps that buffer, the NAL length
 * size, the pixel aspect ratio and a codec string in the same fields. evaluate only works on
 * instances built from points, since it casts xs and ys to float arrays.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CurveConfig {

    /**
     * A float[] of point x values when built from pairs, or the List of codec-specific buffers
     * when built by parseHevcConfig.
     */
    public final Object xs;
    public final int lastIndex;
    public final float scale;
    /**
     * A float[] of y values parallel to xs, or the HEVC codec string, which stays null if no SPS
     * unit was seen.
     */
    public final Serializable ys;

    public CurveConfig(List xs, int lastIndex, float scale, String ys) {
        this.xs = xs;
        this.lastIndex = lastIndex;
        this.scale = scale;
        this.ys = ys;
    }

    public CurveConfig(Pair[] points) {
        this(points, 1.0F);
    }

    public CurveConfig(Pair[] points, float scale) {
        List list = ArraysKt.asList(points);
        this.scale = scale;
        this.xs = new float[list.size()];
        int size = list.size();
        this.ys = new float[size];
        this.lastIndex = size - 1;
        // A curve needs at least two points; shorter input ends in an exception before any array
        // is filled.
        if (list.size() < 2) {
            PreconditionsKt.checkArgument("Failed requirement.");
            throw null;
        }
        int size2 = ((Collection) list).size();
        for (int i = 0; i < size2; i++) {
            ((float[]) xs)[i] = ((Number) ((Pair) list.get(i)).getFirst()).floatValue();
            ((float[]) ys)[i] = ((Number) ((Pair) list.get(i)).getSecond()).floatValue();
            float x = ((float[]) xs)[i];
            // Every x must lie in the closed range 0 to 1, the same range evaluate clamps to.
            if (!(0.0f <= x && x <= 1.0f)) {
                PreconditionsKt.checkArgument("Failed requirement.");
                throw null;
            }
            // x values must be non-decreasing (equal neighbours pass), since evaluate's forward
            // scan assumes sorted x.
            if (i > 0 && !(((float[]) xs)[i - 1] <= x)) {
                PreconditionsKt.checkArgument("Failed requirement.");
                throw null;
            }
        }
    }

    public static CurveConfig parseHevcConfig(ParsableByteArray boxReader) throws ParserException {
        try {
            boxReader.setPosition(boxReader.getPosition() + 21);
            // The low two bits give the NAL length-field size minus one, so 3 means 4-byte
            // lengths.
            int lengthSizeMinusOne = boxReader.readUnsignedByte() & 3;
            int numberOfArrays = boxReader.readUnsignedByte();
            int startPosition = boxReader.getPosition();
            int totalLength = 0;
            // First pass: measure the size of all NAL units with their start codes.
            for (int i = 0; i < numberOfArrays; i++) {
                boxReader.setPosition(boxReader.getPosition() + 1);
                int numberOfNalUnits = boxReader.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = boxReader.readUnsignedShort();
                    // Each unit adds its payload plus 4 bytes for the start code, so units of 20
                    // and 30 bytes need 58 bytes in all.
                    totalLength += nalUnitLength + 4;
                    boxReader.setPosition(boxReader.getPosition() + nalUnitLength);
                }
            }
            boxReader.setPosition(startPosition);
            byte[] buffer = new byte[totalLength];
            float pixelRatio = 1.0f;
            int bufferPosition = 0;
            String codecs = null;
            for (int i = 0; i < numberOfArrays; i++) {
                // The low seven bits of the array header byte give the NAL unit type shared by
                // every unit in the array.
                int nalUnitType = boxReader.readUnsignedByte() & 127;
                int numberOfNalUnits = boxReader.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = boxReader.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(boxReader.getData(), boxReader.getPosition(), buffer, bufferPosition, nalUnitLength);
                    // Type 33 is the H.265 sequence parameter set. Only the first unit of such an
                    // array is parsed, and only after its bytes are copied, because the parser
                    // reads them from buffer.
                    if (nalUnitType == 33 && j == 0) {
                        NalUnitUtil.H265SpsData spsData = NalUnitUtil.parseH265SpsNalUnit(buffer, bufferPosition, bufferPosition + nalUnitLength, null);
                        pixelRatio = spsData.pixelWidthHeightRatio;
                        codecs = CodecSpecificDataUtil.buildHevcCodecString(spsData.profileTierLevel.generalProfileSpace, spsData.profileTierLevel.generalTierFlag, spsData.profileTierLevel.generalProfileIdc,
                                spsData.profileTierLevel.generalProfileCompatibilityFlags, spsData.profileTierLevel.constraintBytes, spsData.profileTierLevel.generalLevelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    boxReader.setPosition(boxReader.getPosition() + nalUnitLength);
                }
            }
            List list = totalLength == 0 ? Collections.EMPTY_LIST : Collections.singletonList(buffer);
            return new CurveConfig(list, lengthSizeMinusOne + 1, pixelRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }

    public float evaluate(float value) {
        float scaleValue = value * scale;
        if (scaleValue < 0.0F) {
            return ((float[]) ys)[0];
        }

        if (scaleValue > 1.0F) {
            return ((float[]) ys)[lastIndex];
        }

        // This local lastIndex marks the start of the current segment and shadows the field.
        // curIndex walks forward to the first x that is not below the scaled input.
        int lastIndex = 0;
        int curIndex = 1;
        while ((curIndex < ((float[]) xs).length) && (scaleValue > ((float[]) xs)[curIndex])) {
            lastIndex = curIndex;
            curIndex += 1;
        }
        // Reached only when the scaled input is above the last x but still at most 1, so the last
        // y is held flat.
        if (curIndex == ((float[]) xs).length) {
            return ((float[]) ys)[lastIndex];
        }
        float curY = ((float[]) ys)[curIndex];
        float lastY = ((float[]) ys)[lastIndex];

        float curX = ((float[]) xs)[curIndex];
        float lastX = ((float[]) xs)[lastIndex];
        // Linear interpolation. With points (0,0), (0.5,10), (1,20) and input 0.25, the scan stops
        // at curIndex 1 and returns 0.25/0.5*10 = 5.
        return ((scaleValue - lastX) / (curX - lastX) * (curY - lastY)) + lastY;
    }

}
