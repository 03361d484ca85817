// Stands in for the layout renderer library's colour-argument getColorAlpha function, which the string-argument form (ColorAlphaProperty2) is built on: names itself only (the renderer library copy is not rebuilt).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorFunction extends ColorProperty {
    public static final ColorFunction INSTANCE = new ColorFunction(ColorFunctions.ALPHA);

    public ColorFunction(Function1 componentGetter) {
        super(componentGetter);
    }

    @Override
    public final String getPropertyName() {
        return "getColorAlpha";
    }
}
