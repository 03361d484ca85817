package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change callback that ignores the new value (kind 9, the checkbox of
 * WarnLogger.CheckboxTextFieldRow, whose checked state follows the text).
 */
final class ob5 implements Function1 {
    private final byte kind;

    ob5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
