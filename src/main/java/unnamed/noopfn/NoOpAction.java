package unnamed.noopfn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that does nothing: CommonUtils.renderDialogContent remembers one (kind 25) when
 * its dismiss handler is omitted. unnamed.NoOpAction is another class (a contribution screen's
 * answer).
 */
public final class NoOpAction implements Function0 {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
