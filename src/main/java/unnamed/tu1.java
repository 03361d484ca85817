package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a checkbox row (kind 1, WarnLogger.CheckboxRow): hands the opposite of the current
 * checked state to the change callback.
 */
final class tu1 implements Function0 {
    private final Function1 onCheckedChange;
    private final boolean checked;
    private final byte kind;

    tu1(Function1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
