package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The type check PaletteDefaults.defaultHolder pairs with its default: an Orientation2. */
public final class OrientationCheck extends Lambda implements Function1 {
    public static final OrientationCheck INSTANCE = new OrientationCheck();

    public OrientationCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value instanceof Orientation2;
    }
}
