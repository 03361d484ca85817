/*
 * Singleton ScaleProvider that reports a scale of 40 and a modifier sized to 40. The two 40 values
 * are written separately, so changing one leaves the other unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FixedSizeSpec2 implements ScaleProvider {
    public static final FixedSizeSpec2 INSTANCE = new FixedSizeSpec2();

    public static final Modifier fixedSize = ComposeValueCalls.size(Modifier.Companion, 40.0f);

    @Override
    public Modifier getTransform() {
        return fixedSize;
    }

    @Override
    public float getScale() {
        return 40.0f;
    }
}
