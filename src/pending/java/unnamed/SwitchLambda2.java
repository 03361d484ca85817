/*
 * Composable function with two bodies chosen by kind. Kind 0 shows content inside
 * AnimatedContentWrapper over a background and default border. Kind 1 renders content through
 * Point2.render.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchLambda2 implements Function2 {
    public final byte kind;
    public final ConfigurableBuilder content;

    /**
     * switchGroup is not stored; this constructor always selects kind 1.
     */
    public SwitchLambda2(ConfigurableBuilder content, int switchGroup) {
        this.kind = (byte) 1;
        this.content = content;
    }

    public SwitchLambda2(ConfigurableBuilder content) {
        this.kind = (byte) 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int flags = changed & 1;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. Otherwise it is emitted.
                boolean changedFlag = (changed & 3) != 2;
                if ((changedFlag || !composer.getSkipping())) {
                    long color = Palette.backgroundColor;
                    Shape shape = RectangleShape.h;
                    Modifier modifier = DrawingUtils.background(Modifier.Companion, color, shape);
                    ComposableLambda border = BorderDefaults.defaultStroke;
                    ComposeUtils.AnimatedContentWrapper(this.content, modifier, null, null, null, null, border, composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeFlags.update(1);
                Point2.render(this.content, composer1, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
