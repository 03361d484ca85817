package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a clickable list row: runs onClick.
 */
final class ClickableLambda implements Function0 {
    private final Function0 onClick;
    private final byte kind;

    ClickableLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
