package unnamed;

/**
 * The fields of an H.265 sequence parameter set that the HEVC codecs string and the pixel aspect
 * ratio are built from.
 */
public final class H265SpsData {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int profileCompatibilityFlags;
    public final int[] constraintBytes;
    public final int levelIdc;
    public final float pixelWidthHeightRatio;

    public H265SpsData(int profileSpace, boolean tierFlag, int profileIdc, int profileCompatibilityFlags, int[] constraintBytes, int levelIdc, float pixelWidthHeightRatio) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.profileCompatibilityFlags = profileCompatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.levelIdc = levelIdc;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
