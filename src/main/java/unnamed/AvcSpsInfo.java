/*
 * A value holder: every field is final and set in the constructor, so parsed parameters cannot
 * change afterwards. Names taken from the H.264 syntax keep the meaning of their syntax element.
 */
package unnamed;

/**
 * The fields of an H.264 sequence parameter set that NalUnitUtils.parseAvcSpsInfo reads:
 * profile and level, the picture size in luma samples, the pixel aspect ratio, bit depths, the
 * frame and picture order count coding, the color info (-1 where not signalled) and the reorder
 * depth.
 */
public final class AvcSpsInfo {
    public final int profileIdc;
    /**
     * The byte that follows profile_idc in the SPS: the constraint_set flags followed by the two
     * reserved zero bits.
     */
    public final int constraintsFlagsAndReservedZero2Bits;
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    /**
     * Stored minus 8, as in the syntax: 0 means 8-bit samples and 2 means 10-bit samples.
     */
    public final int bitDepthLumaMinus8;
    public final int bitDepthChromaMinus8;
    /**
     * When true, the syntax codes the three colour planes separately, and each slice names its
     * plane.
     */
    public final boolean separateColorPlaneFlag;
    /**
     * When false, pictures may be coded as fields, and slice headers then carry a field flag.
     */
    public final boolean frameMbsOnlyFlag;
    /**
     * The bit length of the frame_num field in slice headers.
     */
    public final int frameNumLength;
    /**
     * Picture order count type 0, 1 or 2. The LSB length below applies to type 0 and the
     * always-zero flag to type 1.
     */
    public final int picOrderCountType;
    public final int picOrderCntLsbLength;
    public final boolean deltaPicOrderAlwaysZeroFlag;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * How many frames may come before a given frame in decoding order and after it in output
     * order.
     */
    public final int maxNumReorderFrames;

    public AvcSpsInfo(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc, int seqParameterSetId, int width, int height, float pixelWidthHeightRatio, int bitDepthLumaMinus8, int bitDepthChromaMinus8, boolean separateColorPlaneFlag, boolean frameMbsOnlyFlag, int frameNumLength, int picOrderCountType, int picOrderCntLsbLength, boolean deltaPicOrderAlwaysZeroFlag, int colorSpace, int colorRange, int colorTransfer, int maxNumReorderFrames) {
        this.profileIdc = profileIdc;
        this.constraintsFlagsAndReservedZero2Bits = constraintsFlagsAndReservedZero2Bits;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.bitDepthLumaMinus8 = bitDepthLumaMinus8;
        this.bitDepthChromaMinus8 = bitDepthChromaMinus8;
        this.separateColorPlaneFlag = separateColorPlaneFlag;
        this.frameMbsOnlyFlag = frameMbsOnlyFlag;
        this.frameNumLength = frameNumLength;
        this.picOrderCountType = picOrderCountType;
        this.picOrderCntLsbLength = picOrderCntLsbLength;
        this.deltaPicOrderAlwaysZeroFlag = deltaPicOrderAlwaysZeroFlag;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.maxNumReorderFrames = maxNumReorderFrames;
    }
}
