package unnamed;

/**
 * Where a radial gradient's center lies on one axis: {@link FixedDimension} gives it in pixels,
 * {@link ScaledDimension} as a fraction of the drawn size (see TranslateHelpers.createRadialGradient).
 */
public abstract class Dimension {

    /**
     * Whether two expressions are known to give the same value without resolving them: both
     * missing, or both constants with equal values.
     */
    public static boolean sameExpression(Expression first, Expression second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first instanceof JustValue && second instanceof JustValue
                && java.util.Objects.equals(((JustValue) first).value, ((JustValue) second).value);
    }

    /** The same test for two expression lists: both missing, or the same list. */
    public static boolean sameExpressionList(Object first, Object second) {
        return first == second;
    }

    /**
     * Named only by ComposeBlockLambda2 kind 6 (its restart block), which nothing builds: a text content
     * composable; no body known.
     */
    public static void Content(String text, TextSpec textSpec, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style,
            Object cacheIndexStore, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("Dimension.Content (ComposeBlockLambda2 kind 6): no body known");
    }

    /**
     * Named only by ColorResolver.MicrophoneButton, which only its own restart block calls: the
     * shadow drawn around the recording voice button, of the given radius; no body known.
     */
    public static void drawShadow(MicrophoneState state, androidx.compose.ui.Modifier modifier, float radius,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("Dimension.drawShadow (ColorResolver.MicrophoneButton): no body known");
    }
}
