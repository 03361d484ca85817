package unnamed.curender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Named only by CommonUtils.renderDialogActionRow (kind 17), which no built kind calls: its captures, no body. */
public final class DialogActionLambda implements Function3 {
    public final Function0 onAction;
    public final byte kind;

    public DialogActionLambda(Function0 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("DialogActionLambda kind " + kind + " (CommonUtils.renderDialogActionRow): no body known");
    }
}
