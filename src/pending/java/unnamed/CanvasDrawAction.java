/*
 * Wraps three callbacks in one Function1, chosen by kind, and each one uses the stored target and
 * the long offset. Kind 0 feeds an animated value to a sj8, kind 1 draws a vertical stroke in a
 * draw scope, and any other kind may draw from a layout held in a State.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CanvasDrawAction implements Function1 {
    public final byte kind;
    public final Object target;
    public final long offset;

    public CanvasDrawAction(Object target, long offset, byte kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        long offset = this.offset;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                sj8 renderer = (sj8) target;
                // Combines the controller's current ex7 value with offset through ex7.c, stores
                // the result with d, then runs the renderer's c callback.
                renderer.d(ex7.c(((ex7) ((AnimationController) obj).getCurrentValue()).a, offset));
                renderer.c.invoke();
                return unit;
            }
            case 1: {
                AbsolutePadding padding = (AbsolutePadding) target;
                cv5 drawScope = (cv5) obj;
                float strokeWidth = drawScope.m0(2.0F);
                LayoutDirection direction = LayoutDirection.Ltr;
                // Points are packed as two raw float bit patterns in one long, x in the high 32
                // bits and y in the low 32. The stroke sits at the padding's Ltr start edge. It
                // runs from m0(2) below the top to m0(2) above the height, which is read from the
                // low half of h().
                float startX = drawScope.m0(mb9.q(padding, direction));
                float startY = drawScope.m0(2.0F);
                long startXBits = Float.floatToRawIntBits(startX);
                long start = Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32;
                float endX = drawScope.m0(mb9.q(padding, direction));
                float endY = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) - drawScope.m0(2.0F);
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                cv5.o0(drawScope, this.offset, start, end, strokeWidth, 496);
                return unit;
            }
            default: {
                State state = (State) target;
                pg8 ctx = (pg8) obj;
                // ctx.a() runs before the null and line-count checks, so it happens on every call.
                // Drawing happens only when the state holds a NullMarker whose layout has f of at
                // least 3.
                ctx.a();
                NullMarker value = (NullMarker) state.getValue();
                if (value != null) {
                    st9 layout = value.b;
                    if (layout.f >= 3) {
                        float startY = layout.f(0);
                        float endY = layout.b(0);
                        Object[] colors = new Object[2];
                        colors[0] = ComposeValueCalls.boxColor(offset);
                        long transparent = ColorConstants.DEFAULT;
                        colors[1] = ComposeValueCalls.boxColor(transparent);
                        cv5.v0(ctx, ByteHolder.u(StateFlowFactory.z(colors), startY, endY, 8), 0L, 0L, 0.0F, null, 0, 126);
                    }
                }
                return unit;
            }
        }
    }
}
