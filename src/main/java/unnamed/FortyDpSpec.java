/*
 * Singleton ScaleProvider that reports a fixed scale of 40 and returns one shared modifier sized
 * to 40, which is built once when the class loads.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FortyDpSpec implements ScaleProvider {
    public static final FortyDpSpec INSTANCE = new FortyDpSpec();
    public static final Modifier modifier = ComposeValueCalls.size(Modifier.Companion, 40.0f);

    @Override // unnamed.ScaleProvider
    public final float getScale() {
        return 40.0f;
    }

    @Override // unnamed.ScaleProvider
    public final Modifier getTransform() {
        return modifier;
    }
}
