// Stands in for the layout renderer library's colour-component getters: every getter refuses (the renderer library copy is not rebuilt).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The component getters the colour functions are built on. The library's colour type is not here,
 * so a getter refuses when called.
 */
public final class ColorFunctions {
    public static final Function1 GREEN = color -> {
        throw new UnsupportedOperationException("layout renderer library not built: no colour getter");
    };

    public static final Function1 ALPHA = color -> {
        throw new UnsupportedOperationException("layout renderer library not built: no colour getter");
    };

    private ColorFunctions() {
    }
}
