/*
 * Action whose JSON type name is setColorBlue. Its shared DEFAULT instance wraps
 * ColorComponents.SET_BLUE as its function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SetColorBlueAction extends ActionBase {
    public static final SetColorBlueAction DEFAULT = new SetColorBlueAction(ColorComponents.SET_BLUE);
    public static final String JSON_TYPE = "setColorBlue";

    @Override
    public final String getActionName() {
        return JSON_TYPE;
    }

    public SetColorBlueAction(kotlin.jvm.functions.Function2 function) {
        super(function);
    }
}
