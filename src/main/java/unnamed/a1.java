package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The update (or reset) block of a hosted view that does nothing. */
public final class a1 implements Function1 {
    public static final a1 t = new a1();

    private a1() {
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
