/*
 * Holds the parsed values of one H.264 sequence parameter set as an immutable record. The
 * constructor only stores its arguments, so no range or consistency checks happen here.
 */
package unnamed;

/**
 * The fields of an H.264 sequence parameter set: the display size and pixel aspect ratio, and the
 * lengths that slice header parsing needs (AbstractEncoder.parseSps).
 */
public final class SpsData {
    public final int profileIdc;
    /**
     * The SPS byte after profile_idc, holding the constraint_set flags and the reserved zero bits.
     */
    public final int constraintsFlagsAndReservedZero2Bits;
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    /**
     * When set, each slice header carries a colour_plane_id.
     */
    public final boolean separateColorPlaneFlag;
    /**
     * When false, slice headers can carry field_pic_flag and code fields rather than frames.
     */
    public final boolean frameMbsOnlyFlag;
    public final int frameNumLength;
    public final int picOrderCountType;
    /**
     * Read by slice parsing only when picOrderCountType is 0.
     */
    public final int picOrderCntLsbLength;
    /**
     * Relevant for picOrderCountType 1; when set, slice headers omit delta_pic_order_cnt.
     */
    public final boolean deltaPicOrderAlwaysZeroFlag;

    public SpsData(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc, int seqParameterSetId, int width, int height, float pixelWidthHeightRatio, boolean separateColorPlaneFlag, boolean frameMbsOnlyFlag, int frameNumLength, int picOrderCountType, int picOrderCntLsbLength, boolean deltaPicOrderAlwaysZeroFlag) {
        this.profileIdc = profileIdc;
        this.constraintsFlagsAndReservedZero2Bits = constraintsFlagsAndReservedZero2Bits;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.separateColorPlaneFlag = separateColorPlaneFlag;
        this.frameMbsOnlyFlag = frameMbsOnlyFlag;
        this.frameNumLength = frameNumLength;
        this.picOrderCountType = picOrderCountType;
        this.picOrderCntLsbLength = picOrderCntLsbLength;
        this.deltaPicOrderAlwaysZeroFlag = deltaPicOrderAlwaysZeroFlag;
    }
}
