package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The value-change action of MediaComposeUtils' toggle rows: a toggle of the row runs the row's
 * click action, whatever the new value. kind is the tag it was made with (10 for the switch row,
 * 11 for the toggle row); both act alike.
 */
final class ToggleClickAction implements Function1 {
    private final Function0 onClick;
    private final byte kind;

    ToggleClickAction(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object newValue) {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
