/*
 * Converts between sRGB channels, CIE lightness and XYZ under a D65 white, using the fixed
 * matrices and white point set up once in the static block. labLightnessToArgb builds an XYZ gray
 * from a lightness and hands it to the Material color utilities for the ARGB value.
 */
package unnamed;

/**
 * Color math of the CAM16 appearance model under a D65 white: the CAT02 cone matrices, the white
 * point, the sRGB to XYZ matrix and the CIE lightness and linearization helpers.
 */
public final class CamColorMath {
    public static final float[][] cat02Matrix;
    public static final float[][] cat02InverseMatrix;
    public static final float[] d65WhitePoint;
    public static final float[][] rgbToXyzMatrix;

    static {
        cat02Matrix = new float[][]{
                {0.401288f, 0.650173f, -0.051461f},
                {-0.250268f, 1.204414f, 0.045854f},
                {-0.002079f, 0.048952f, 0.953127f}};
        cat02InverseMatrix = new float[][]{
                {1.8620678f, -1.0112547f, 0.14918678f},
                {0.38752654f, 0.62144744f, -0.00897398f},
                {-0.0158415f, -0.03412294f, 1.0499644f}};
        d65WhitePoint = new float[]{95.047f, 100.0f, 108.883f};
        rgbToXyzMatrix = new float[][]{
                {0.41233894f, 0.35762063f, 0.18051042f},
                {0.2126f, 0.7152f, 0.0722f},
                {0.01932141f, 0.11916382f, 0.9503448f}};
    }

    /**
     * Lightness below 1 gives opaque black and above 99 opaque white. For example, 50 gives fy =
     * 66/116 ≈ 0.569 and cube ≈ 0.184, so XYZ ≈ (17.5, 18.4, 20.0).
     */
    public static int labLightnessToArgb(float lightness) {
        if (lightness < 1.0f) {
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        float fy = (lightness + 16.0f) / 116.0f;
        // Y switches to the linear branch at lightness 8, while X and Z switch on the cube test.
        float yRelative = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        float xRelative = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float zRelative = !aboveEpsilon ? (fy * 116.0f - 16.0f) / 903.2963f : cube;
        float[] whitePoint = d65WhitePoint;
        return com.google.android.material.color.utilities.ColorUtils.argbFromXyz(xRelative * whitePoint[0], yRelative * whitePoint[1], zRelative * whitePoint[2]);
    }

    /**
     * Channel 255 gives 100, and channel 10 (0.039, below 0.04045) takes the linear branch and
     * gives about 0.30.
     */
    public static float channelToLinearPercent(int channel) {
        float linearChannel = channel / 255.0f;
        return (linearChannel <= 0.04045f
                ? linearChannel / 12.92f
                : ((float) Math.pow((linearChannel + 0.055f) / 1.055f, 2.4000000953674316))) * 100.0f;
    }

    /**
     * Equals the Y percent labLightnessToArgb computes for lightness 50, because (50 + 16) / 116 ≈
     * 0.569, and 0.569 cubed × 100 ≈ 18.4.
     */
    public static float getCieThresholdLuminance() {
        return ((float) Math.pow(0.5689655172413793, 3.0)) * 100.0f;
    }
}
