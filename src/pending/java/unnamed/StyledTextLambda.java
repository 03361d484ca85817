/*
 * Captures text, seven floats, a list and a composable style, so that BarStyler.a can be called
 * later as a Function2 that takes a Composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

public final class StyledTextLambda extends Lambda implements Function2 {
    public final String text;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float spacing;
    public final float lineHeight;
    public final float letterSpacing;
    public final List items;
    public final ComposableLambdaImpl style;

    public StyledTextLambda(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ComposableLambdaImpl borderStroke, int i) {
        super(2);
        this.text = str;
        this.startX = f;
        this.startY = f2;
        this.endX = f3;
        this.endY = f4;
        this.spacing = f5;
        this.lineHeight = f6;
        this.letterSpacing = f7;
        this.items = list;
        this.style = borderStroke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // New flags come from tp8.u with a fixed value. Every captured field is then passed to
        // BarStyler.a in constructor order, together with the composer.
        int i = tp8.u(805306369);
        BarStyler.a(this.text, this.startX, this.startY, this.endX, this.endY, this.spacing, this.lineHeight, this.letterSpacing, this.items, this.style, composer, i);
        return Unit.INSTANCE;
    }
}
