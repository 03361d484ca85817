/*
 * A two-argument composable lambda that replays one of two drawing calls with arguments captured
 * at construction. The constructor chosen sets variant, and the shared fields then hold different
 * types. In invoke, target, detail, style and decoration are cast back according to that variant.
 * The first argument of invoke is the Composer; the second is not read.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawAction implements Function2 {
    public final byte variant;
    public final Object target;
    public final Object detail;
    public final float dimension;
    public final Object style;
    public final long color;
    public final Object decoration;

    /**
     * Variant 1 draws an icon container with padding, size, shape, colour and a border lambda; the
     * trailing int isn't stored.
     */
    public DrawAction(IconSpec iconSpec, Padding padding, float f, Shape shape, long j, ComposableLambda borderStroke, int i) {
        this.variant = (byte) 1;
        this.target = iconSpec;
        this.detail = padding;
        this.dimension = f;
        this.style = shape;
        this.color = j;
        this.decoration = borderStroke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object decoration = this.decoration;
        Object style = this.style;
        Object detail = this.detail;
        Object target = this.target;
        switch (variant) {
            // Variant 0, from the label constructor, draws a label from the stored state, text,
            // styles, size and colour.
            case 0: {
                MutableState setter = (MutableState) target;
                String str = (String) detail;
                TextStyle textStyle = (TextStyle) style;
                androidx.compose.ui.text.TextStyle positionKey = (androidx.compose.ui.text.TextStyle) decoration;
                Composer composer = (Composer) obj;
                EmptyProvider2.drawLabel(setter, this.dimension, str, this.color, textStyle, positionKey, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            default: {
                IconSpec iconSpec = (IconSpec) target;
                Padding padding = (Padding) detail;
                Shape shape = (Shape) style;
                ComposableLambda borderStroke = (ComposableLambda) decoration;
                Composer composer2 = (Composer) obj;
                // Both branches return Unit, because Function2 must yield an Object.
                GlanceUiUtils.DrawIconContainer(iconSpec, padding, this.dimension, shape, this.color, borderStroke, composer2, RecomposeScopeImplKt.updateChangedFlags(196609));
                return unit;
            }
        }
    }

    /**
     * Variant 0 keeps a MutableState, a text and two text styles of different classes; the
     * trailing int isn't stored.
     */
    public DrawAction(MutableState booleanSetter, float f, String str, long j, TextStyle textStyle, androidx.compose.ui.text.TextStyle positionKey, int i) {
        this.variant = (byte) 0;
        this.target = booleanSetter;
        this.dimension = f;
        this.detail = str;
        this.color = j;
        this.style = textStyle;
        this.decoration = positionKey;
    }
}
