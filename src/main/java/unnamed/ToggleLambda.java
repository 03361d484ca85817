package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a checkbox row: reports the opposite of the current checked state to
 * onCheckedChange.
 */
final class ToggleLambda implements Function0 {
    private final Function1 onCheckedChange;
    private final boolean checked;
    private final byte kind;

    ToggleLambda(Function1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }
}
