package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Split off SwitchLambda: its kind 8 (a text row showing a scoped flow's number), which nothing in
 * the tree builds; it pulled TextRowHelper and what only it reaches into the start. Same fields as
 * SwitchLambda.
 */
public final class SwitchLambdaRest implements Function2 {
    public final byte kind;
    public final Object target;

    public SwitchLambdaRest(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 8:
                kotlinx.coroutines.flow.StateFlow scopedFlowDelegate = (kotlinx.coroutines.flow.StateFlow) this.target;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (((intValue4 & 3) != 2 || !composer5.getSkipping())) {
                    TextRowHelper.a(((Number) ColorUtils2.r(scopedFlowDelegate, composer5).getValue()).intValue(), 0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchLambdaRest holds SwitchLambda kind 8 only");
        }
    }
}
