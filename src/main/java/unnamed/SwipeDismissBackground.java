package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ComposeLambda4's kind 5 (an R8 merge): a swipe-to-dismiss row's background content
 * (RowScope), which keeps the offset state in step with the dismiss state and settles through the
 * callback. ContentLambda builds it.
 */
public final class SwipeDismissBackground implements Function3 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds kind 5 (ContentLambda: the offset state, the row's dismiss state, the settle callback and
     * the row's item). The item is stored in arg4 and read back there.
     */
    public SwipeDismissBackground(MutableFloatState outPx, SwipeToDismissBoxState animatedValue, Function1 settleValueCallback, DismissibleItem visibility) {
        this.kind = (byte) 5;
        this.arg2 = outPx;
        this.arg3 = animatedValue;
        this.arg1 = settleValueCallback;
        this.arg4 = visibility;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.kind) {
            case 5:
                MutableFloatState outPx = (MutableFloatState) arg2;
                SwipeToDismissBoxState animatedValue = (SwipeToDismissBoxState) arg3;
                Function1 settleValueCallback = (Function1) arg1;
                DismissibleItem swipeable = (DismissibleItem) arg4;
                RowScope weightModifier = (RowScope) first;
                Composer composer6 = (Composer) second;
                int intValue8 = (Integer) third;
                if (((intValue8 & 17) != 16 || !composer6.getSkipping())) {
                    // outPx is set from the dismiss state's current offset on every pass through
                    // this branch, before animate is called.
                    outPx.setFloatValue(animatedValue.getOffset$material3_release());
                    // The settle lambda is built anew when the f check on settleValueCallback or
                    // the h check on swipeable is true.
                    boolean changedInstance5 = composer6.changed(settleValueCallback) | composer6.changedInstance(swipeable);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changedInstance5 || rememberedValue6 == byteHolder) {
                        rememberedValue6 = new FloatLambda(settleValueCallback, swipeable, (byte) 4);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    TextRowHelper.animate(animatedValue, null, (Function0) rememberedValue6, composer6, 8, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalStateException("SwipeDismissBackground has no kind " + this.kind);
        }
    }
}
