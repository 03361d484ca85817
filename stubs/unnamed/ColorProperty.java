// Stands in for the layout renderer library's colour-component expression function (the getColor* functions): names itself only; the library's evaluation is not here (the renderer library copy is not rebuilt).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A colour-component function: componentGetter reads one component of a colour; the subclass
 * gives the name expressions call it by.
 */
public abstract class ColorProperty extends ExpressionFunction {
    public final Function1 componentGetter;

    public ColorProperty(Function1 componentGetter) {
        super();
        this.componentGetter = componentGetter;
    }

    public abstract String getPropertyName();

    @Override
    public String getName() {
        return getPropertyName();
    }
}
