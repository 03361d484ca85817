package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Color space with a name, a packed model value and an id in -1..63. The conversions below take L
 * in 0..1 and a, b in -0.5..0.5.
 */
public abstract class ColorSpaceModel {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpaceModel(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        // A null name already fails at length() with a NullPointerException. An empty one is
        // reported, and if report returns, `throw null` still aborts construction.
        if (name.length() == 0) {
            ErrorReporter.report("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }

        // Valid ids are -1 through 63 inclusive; -2 or 64 fail.
        if (id < -1 || id > 63) {
            ErrorReporter.report("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Returns 0.0f for the first component and -0.5f for the others.
     *
     * @param component the component index
     */
    public float getMinValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    /**
     * Returns 1.0f for the first component and 0.5f for the others.
     *
     * @param component the component index
     */
    public float getMaxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    public boolean isWideGamut() {
        return false;
    }

    /**
     * Clamps the components, converts them through the Lab matrices and returns the
     * third resulting component.
     */
    public float toLuminance(float c0, float c1, float c2) {
        // Clamped to the same ranges getMinValue and getMaxValue give.
        float l = c0 < 0.0f ? 0.0f : c0 > 1.0f ? 1.0f : c0;
        float a = c1 < -0.5f ? -0.5f : c1 > 0.5f ? 0.5f : c1;
        float b = c2 < -0.5f ? -0.5f : c2 > 0.5f ? 0.5f : c2;

        float[] labToLms = LabMatrices.labToLms;
        // Matrices are stored column-major: the first output uses indices 0, 3 and 6.
        float x = l * labToLms[0] + a * labToLms[3] + b * labToLms[6];
        float y = l * labToLms[1] + a * labToLms[4] + b * labToLms[7];
        float z = l * labToLms[2] + a * labToLms[5] + b * labToLms[8];

        float[] lmsToXyz = LabMatrices.lmsToXyz;
        // Each LMS value is cubed, and only the third row of the second matrix is applied.
        return x * x * x * lmsToXyz[2] + y * y * y * lmsToXyz[5] + z * z * z * lmsToXyz[8];
    }

    /**
     * Clamps the components, converts them through the Lab matrices and packs the first
     * two resulting components into a long.
     */
    public long toPackedXy(float c0, float c1, float c2) {
        float r = c0 < 0.0f ? 0.0f : c0 > 1.0f ? 1.0f : c0;
        float g = c1 < -0.5f ? -0.5f : c1 > 0.5f ? 0.5f : c1;
        float b = c2 < -0.5f ? -0.5f : c2 > 0.5f ? 0.5f : c2;

        float[] labToLms = LabMatrices.labToLms;
        float x = r * labToLms[0] + g * labToLms[3] + b * labToLms[6];
        float y = r * labToLms[1] + g * labToLms[4] + b * labToLms[7];
        float z = r * labToLms[2] + g * labToLms[5] + b * labToLms[8];

        x *= x * x;
        y *= y * y;
        z *= z * z;

        float[] lmsToXyz = LabMatrices.lmsToXyz;
        c0 = x * lmsToXyz[0] + y * lmsToXyz[3] + z * lmsToXyz[6];
        c1 = x * lmsToXyz[1] + y * lmsToXyz[4] + z * lmsToXyz[7];

        // c0 fills the high 32 bits and c1 the low 32. The mask stops sign extension: -1.0f has
        // bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and overwrite c0.
        return ((long) Float.floatToRawIntBits(c0)) << 32 | Float.floatToRawIntBits(c1) & 0xffffffffL;
    }

    /**
     * Converts the components through the Lab matrices and hands the result with the alpha
     * to the given color space.
     */
    public long convertTo(float L, float a, float b, float alpha, ColorSpaceModel colorSpace) {
        float[] xyzToLms = LabMatrices.xyzToLms;
        float x = L * xyzToLms[0] + a * xyzToLms[3] + b * xyzToLms[6];
        float y = L * xyzToLms[1] + a * xyzToLms[4] + b * xyzToLms[7];
        float z = L * xyzToLms[2] + a * xyzToLms[5] + b * xyzToLms[8];

        // The cube root reverses the cubing done in the two methods above.
        x = ViewUtils4.fastCbrt(x);
        y = ViewUtils4.fastCbrt(y);
        z = ViewUtils4.fastCbrt(z);

        float[] lmsToLab = LabMatrices.lmsToLab;
        float r = x * lmsToLab[0] + y * lmsToLab[3] + z * lmsToLab[6];
        float g = x * lmsToLab[1] + y * lmsToLab[4] + z * lmsToLab[7];
        float lb = x * lmsToLab[2] + y * lmsToLab[5] + z * lmsToLab[8];

        return DrawingUtils.convertFromXyz(r, g, lb, alpha, colorSpace);
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + Equality.toDisplayString(model) + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorSpaceModel that = (ColorSpaceModel) o;

        // Subclasses compare equal only to the same exact class, and only when id, name and model
        // all match.
        return id == that.id && name.equals(that.name) && Intrinsics.areEqual(model, that.model);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        return CommonHelpers.combineLongHash(name.hashCode() * 31, 31, model) + id;
    }
}
