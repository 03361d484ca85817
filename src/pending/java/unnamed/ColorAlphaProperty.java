/*
 * Single shared PropertyBase instance built from MessageDispatcher.TYPE_22; getMethodName reports
 * the static name "getColorAlpha".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorAlphaProperty extends PropertyBase {
    public static final ColorAlphaProperty instance = new ColorAlphaProperty(MessageDispatcher.TYPE_22);
    public static final String methodName;

    @Override
    public final String getMethodName() {
        return methodName;
    }

    public ColorAlphaProperty(Function1 function) {
        super(function);
    }

    static {
        methodName = "getColorAlpha";
    }
}
