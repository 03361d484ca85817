/*
 * Computes, once at class load, the viewing-condition values held by the shared DEFAULT instance.
 * The static block maps a white point through a 3x3 matrix, derives a clamped adaptation degree,
 * per-channel gains, a luminance factor and compressed white responses, and hands them to the
 * constructor, which only stores them.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float colorfulnessBase;
    public final float discountFactor;
    public final float flFactor;
    public final float flRoot;
    public final float nonlinearBrightness;
    public final float surroundFactor;
    public final float[] whitePointRgb;
    public final float zFactor;

    static {
        float[] whitePoint = CamColorMath.d65WhitePoint;
        float luminance = (float) (63.66197723675813d * CamColorMath.getCieThresholdLuminance() / 100.0f);
        float[][] cat02 = CamColorMath.cat02Matrix;
        float whiteX = whitePoint[0];
        float[] cat02Row0 = cat02[0];
        // Each white channel is one matrix row dotted with the white point's three components.
        float rW = (cat02Row0[0] * whiteX) + (whitePoint[1] * cat02Row0[1]) + (whitePoint[2] * cat02Row0[2]);
        float[] cat02Row1 = cat02[1];
        float gW = (whiteX * cat02Row1[0]) + (whitePoint[1] * cat02Row1[1]) + (whitePoint[2] * cat02Row1[2]);
        float[] cat02Row2 = cat02[2];
        float bW = (whiteX * cat02Row2[0]) + (whitePoint[1] * cat02Row2[1]) + (whitePoint[2] * cat02Row2[2]);
        // The adaptation degree rises toward 1 as luminance grows and is clamped into 0..1 before
        // use.
        float exp = (1.0f - ((float)Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f)) * 1.0f;
        if (exp > 1.0f) {
            exp = 1.0f;
        }
        else if (exp < 0.0f) {
            exp = 0.0f;
        }
        // Each gain blends full adaptation with none by that degree: degree 1 gives 100/rW, degree
        // 0 gives 1.
        float rD = (((100.0f / rW) * exp) + 1.0f) - exp;
        float gD = (((100.0f / gW) * exp) + 1.0f) - exp;
        float bD = (((100.0f / bW) * exp) + 1.0f) - exp;
        float[] rgbD = {rD, gD, bD};
        // The luminance factor mixes a cube-root term and a linear term weighted by k to the
        // fourth; at zero luminance k is 1 and the factor is 0.
        float k = 1.0f / ((5.0f * luminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (0.1f * k4F * k4F * (float)Math.cbrt(5.0d * luminance)) + (k4 * luminance);
        // This ratio over the white point's second component feeds the z factor (1.48 plus its
        // square root) and 0.725 over its fifth root.
        float cieThresholdLuminance = CamColorMath.getCieThresholdLuminance() / whitePoint[1];
        float sqrt = ((float)Math.sqrt(cieThresholdLuminance)) + 1.48f;
        float pow = 0.725f / ((float)Math.pow(cieThresholdLuminance, 0.2d));
        float[] rgbAFactors = {(float)Math.pow((rgbD[0] * fl * rW) / 100.0d, 0.42d), (float)Math.pow((rgbD[1] * fl * gW) / 100.0d, 0.42d), (float)Math.pow((rgbD[2] * fl * bW) / 100.0d, 0.42d)};
        float rF = rgbAFactors[0];
        float gF = rgbAFactors[1];
        float bF = rgbAFactors[2];
        float[] rgbA = {(rF * 400.0f) / (rF + 27.13f), (400.0f * gF) / (gF + 27.13f), (400.0f * bF) / (bF + 27.13f)};
        // The first field gets that ratio; the second gets twice the first compressed channel plus
        // the second plus 0.05 of the third, times the fifth-root value, which also fills the
        // third and fourth.
        DEFAULT = new ColorAppearanceModel(cieThresholdLuminance, (((0.05f * rgbA[2]) + (rgbA[1] + (rgbA[0] * 2.0f))) * pow), pow, pow, 0.69f, 1.0f, rgbD, fl, (float)Math.pow(fl, 0.25d), sqrt);
    }

    public ColorAppearanceModel(float adaptingLuminance, float achromaticResponse, float nonlinearBrightness, float colorfulnessBase, float surroundFactor, float discountFactor, float[] whitePointRgb, float flFactor, float flRoot, float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearBrightness = nonlinearBrightness;
        this.colorfulnessBase = colorfulnessBase;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        // Stored without copying, so later writes to the passed array show through this field.
        this.whitePointRgb = whitePointRgb;
        this.flFactor = flFactor;
        this.flRoot = flRoot;
        this.zFactor = zFactor;
    }
}
