package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a tap on a tooltip's action button runs (kind 27): the tooltip's popup is taken away, which
 * tells its callbacks that it was dismissed.
 */
public final class HelperCallback implements Function0 {
    public final MultiRoleHelper helper;
    public final byte kind;

    public HelperCallback(MultiRoleHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MessageController) this.helper.primary).getController().hide();
        return Unit.INSTANCE;
    }
}
