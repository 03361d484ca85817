/*
 * Composable function with three bodies chosen by kind. Kind 0 shows a string resource as Text,
 * styled through ExecutorFactory.resolve from the style id, and passes the long field to Text.
 * Kind 1 and any other kind pass value and the long to ColorSwatch, using style with bit 0 set as
 * the changed flags. The second constructor fixes kind 0.
 */
package unnamed;
import kotlin.ResultKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ValueLambda implements Function2 {
    public final byte kind;
    public final int value;
    public final int style;
    public final long durationMillis;

    /**
     * Argument order differs from the other constructor: the long comes before style here.
     */
    public ValueLambda(int value, long durationMillis, int style, byte kind) {
        this.kind = kind;
        this.value = value;
        this.durationMillis = durationMillis;
        this.style = style;
    }

    public ValueLambda(int value, int style, long durationMillis) {
        this.kind = 0;
        this.value = value;
        this.style = style;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        byte kind = this.kind;
        long durationMillis = this.durationMillis;
        Unit unit = Unit.INSTANCE;
        int style = this.style;
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int flags = (Integer) flagsValue;
                // (flags & 3) == 2 means no input changed. Together with a skipping composer, the
                // body is skipped.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    String msg = ResultKt.stringResource(value, 0, composer);
                    TerminalState state = ExecutorFactory.resolve(style, composer);
                    TextKt.Text(msg, state, null, this.durationMillis, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // style serves as the caller's changed flags here. OR-ing in 1 sets bit 0, as
                // Compose does when it restarts a group.
                ColorSwatchKt.ColorSwatch(value, durationMillis, composer, RecomposeScopeImplKt.updateChangedFlags(style | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                ColorSwatchKt.ColorSwatch(value, durationMillis, composer, RecomposeScopeImplKt.updateChangedFlags(style | 1));
                return unit;
            }
        }
    }
}
