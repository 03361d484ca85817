// Stand-in for DivKit's gradient converters: resolved colours (d0 linear, e0 radial), centre (f0) and radius (g0) of a gradient.
package unnamed;

import android.util.DisplayMetrics;

import java.util.List;

public final class yv2 {
    private yv2() {
    }

    public static if2 d0(xu4 gradient, ExpressionScope resolver) {
        return colors(gradient.b, gradient.c, resolver);
    }

    public static if2 e0(j35 gradient, ExpressionScope resolver) {
        return colors(gradient.c, gradient.d, resolver);
    }

    /** A missing centre is the middle. */
    public static io2 f0(Expression center, DisplayMetrics metrics, ExpressionScope resolver) {
        return new io2(center != null ? ((Number) center.resolve(resolver)).floatValue() : 0.5f);
    }

    /** The stand-in's radial drawable reaches the farthest corner, so no radius is resolved. */
    public static fp2 g0(h45 radius, DisplayMetrics metrics, ExpressionScope resolver) {
        return null;
    }

    /** Colour points (wu4 or i35: colour a, position b) when given, else evenly spaced colours. */
    private static if2 colors(List colorMap, td6 colors, ExpressionScope resolver) {
        if (colorMap != null) {
            int[] values = new int[colorMap.size()];
            float[] positions = new float[colorMap.size()];
            for (int i = 0; i < values.length; i++) {
                Object point = colorMap.get(i);
                Expression color = point instanceof wu4 ? ((wu4) point).a : ((i35) point).a;
                Expression position = point instanceof wu4 ? ((wu4) point).b : ((i35) point).b;
                values[i] = ((Number) color.resolve(resolver)).intValue();
                positions[i] = ((Number) position.resolve(resolver)).floatValue();
            }
            return new if2(values, positions);
        }
        List list = colors != null ? colors.a(resolver) : java.util.Collections.emptyList();
        int[] values = new int[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) list.get(i)).intValue();
        }
        return new if2(values, null);
    }
}
