package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change handler that the text-field row's checkbox gets in WarnLogger: takes the new checked
 * value and does nothing with it. SwitchFunction's kind 9, moved here.
 */
public final class CheckedChangeNoOp implements Function1 {
    @Override
    public final Object invoke(Object obj) {
                    ((Boolean) obj).booleanValue();
                    return Unit.INSTANCE;
    }
}
