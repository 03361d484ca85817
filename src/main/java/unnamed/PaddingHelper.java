package unnamed;

import java.util.List;

/**
 * Base of Flags. Other files call static helpers under this name; they are added here as those
 * files come in.
 */
public class PaddingHelper {
    public PaddingHelper() {}

    /**
     * Modifier.padding(start, top, end, bottom) in its default-argument form: a side whose mask bit
     * is set (1 start, 2 top, 4 end, 8 bottom) keeps its default 0 dp, and the given values fill the
     * other sides in that order. Mask 11 leaves only end, so padding(m, 8f, 0f, 11) pads the end by
     * 8 dp. GUESS: the order in which the values fill the sides.
     */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float first, float second, int mask) {
        float[] sides = new float[4];
        float[] given = {first, second};
        int next = 0;
        for (int side = 0; side < 4 && next < given.length; side++) {
            if ((mask & (1 << side)) == 0) {
                sides[side] = given[next++];
            }
        }
        return ComposeValueCalls.padding(modifier, sides[0], sides[1], sides[2], sides[3]);
    }

    /**
     * Throws the error of an expression function that could not compute its result. The message
     * names the call with its arguments, string arguments in single quotes:
     * "Failed to evaluate [div(1, 0)]. Division by zero is not supported."
     */
    public static void throwEvaluationError(String name, List args, String reason, Throwable cause) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (i > 0) call.append(", ");
            if (arg instanceof String) call.append('\'').append(arg).append('\'');
            else call.append(arg);
        }
        call.append(')');
        throwEvaluationFailed("Failed to evaluate [" + call + "]. " + reason, cause);
    }

    /** Throws an expression evaluation error with the given message. */
    public static void throwEvaluationFailed(String message, Throwable cause) {
        throw new ExpressionException(message, cause);
    }
    /**
     * The animation spec of a material3 motion scheme token (MotionSchemeKeyTokens, carried as its
     * ordinal + 1): 4 is DefaultEffects, the standard scheme's effects spring (damping 1, stiffness
     * 1600), which the pull-to-refresh arrow fades with. Other tokens are not used by the callers.
     */
    public static androidx.compose.animation.core.FiniteAnimationSpec tweenSpec(int token, androidx.compose.runtime.Composer composer) {
        if (token == 4) {
            return androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 1600.0f, null);
        }
        throw new IllegalArgumentException("motion scheme token " + token);
    }

    /** The animation spec of motion scheme token (see tweenSpec), under the name DrawerContent uses. */
    public static androidx.compose.animation.core.FiniteAnimationSpec rememberPadding(int token, androidx.compose.runtime.Composer composer) {
        return tweenSpec(token, composer);
    }
}
