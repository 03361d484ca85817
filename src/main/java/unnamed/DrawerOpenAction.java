package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.yandex.translate.ui.widgets.ScreenWithDrawerContentLayout;

public final class DrawerOpenAction implements Function0 {

    public final byte kind;
    public final ScreenWithDrawerContentLayout layout;
    public final boolean open;

    public DrawerOpenAction(ScreenWithDrawerContentLayout screenWithDrawerContentLayout, boolean open, byte kind) {
        this.kind = kind;
        this.layout = screenWithDrawerContentLayout;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean open = this.open;
        ScreenWithDrawerContentLayout layout = this.layout;
        // Both branches do the same thing: they set the drawer's open state and return Unit.
        // kind has no effect on the outcome.
        switch (kind) {
            case 0:
                layout.setDrawerOpen(open);
                return unit;
            default:
                layout.setDrawerOpen(open);
                return unit;
        }
    }
}
