/*
 * A single shared ScaleProvider with a fixed size of 32: the transform is a Modifier sized to 32,
 * and the scale is the same 32.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultSize implements ScaleProvider {

    public static final DefaultSize INSTANCE = new DefaultSize();

    public static final Modifier SIZE = ComposeValueCalls.size(Modifier.Companion, 32.0F);

    @Override
    public final Modifier getTransform() {
        return SIZE;
    }

    @Override
    public final float getScale() {
        return 32.0F;
    }
}
