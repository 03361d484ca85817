/*
 * Single shared color property that applies the green color function and reports itself under the
 * name getColorGreen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GreenColorProperty extends ColorProperty {
    public static final GreenColorProperty INSTANCE = new GreenColorProperty(ColorFunctions.GREEN);
    public static final String PROPERTY_NAME;

    static {
        PROPERTY_NAME = "getColorGreen";
    }

    @Override
    public final String getPropertyName() {
        return PROPERTY_NAME;
    }

    public GreenColorProperty(Function1 function) {
        super(function);
    }
}
