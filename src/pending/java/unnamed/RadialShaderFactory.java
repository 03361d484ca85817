/*
 * Creates a radial gradient shader over the stored colors for a given packed size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.graphics.Shader;

import java.util.List;

public final class RadialShaderFactory extends ShaderFactoryBase {
    public final Density density;
    public final List colors;

    public RadialShaderFactory(Density density, List list) {
        this.density = density;
        this.colors = list;
    }

    @Override // unnamed.ShaderFactoryBase
    public final Shader createShader(long j) {
        // The centre combines an x taken from the high 32 bits of Preconditions.unpackFirst(j)
        // with a y of density times 42. Both are packed as float bits, with x in the high half.
        float intBitsToFloat = Float.intBitsToFloat((int) (Preconditions.unpackFirst(j) >> 32));
        float density = this.density.getDensity() * 42.0f;
        long j2 = 4294967295L & Float.floatToRawIntBits(density);
        long jFloatToRawIntBits = Float.floatToRawIntBits(intBitsToFloat);
        long j3 = (jFloatToRawIntBits << 32) | j2;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        // The radius is 0.65 of the float held in j's high 32 bits, so 200 gives 130.
        return Equality.createRadialGradient(j3, intBitsToFloat2 * 0.65f, this.colors, null);
    }
}
