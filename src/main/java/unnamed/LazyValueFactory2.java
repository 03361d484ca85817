/*
 * Supplies a lazily created value chosen by kind. Kind 0, from the no-argument constructor and
 * INSTANCE, returns a boxed color built from a fixed int. Kind 1 returns a fresh eleven-slot
 * Object array.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class LazyValueFactory2 implements Function0 {
    public final byte kind;

    public LazyValueFactory2() {
        this.kind = 0;
    }

    /**
     * The flows array is not stored; it only selects kind 1.
     */
    public LazyValueFactory2(Flow[] flows) {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                long color = ColorKt.Color(1308617531);
                return ComposeValueCalls.boxColor(color);
            default:
                return new Object[11];
        }
    }

    public static final LazyValueFactory2 INSTANCE = new LazyValueFactory2();
}
