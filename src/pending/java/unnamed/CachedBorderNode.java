/*
 * Node that draws one painter built from its outline and stroke, creating it on the first x0 call
 * and keeping it until t0 clears it; equality and hashing use only outline and stroke.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class CachedBorderNode extends um9 implements av5, v7a {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CachedBorderNode)) {
            return false;
        }
        ptc outline = this.outline;
        CachedBorderNode other = (CachedBorderNode) obj;
        if (!Intrinsics.areEqual(outline, other.outline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stroke, other.stroke)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires both fields to be non-null, unlike equals, which accepts nulls through
        // Intrinsics.areEqual.
        return this.stroke.hashCode() + (this.outline.hashCode() * 31);
    }
    public xw5 cachedPainter;
    public ftc stroke;
    public ptc outline;

    @Override
    public final void t0() {
        // Dropping the cached painter makes the next x0 rebuild it from the current outline and
        // stroke.
        this.cachedPainter = null;
        ClipUtils.z(this);
    }

    @Override
    public final void x0(pg8 drawScope) {
        xw5 painter = this.cachedPainter;
        if (painter == null) {
            jtc layer = ComposableCache.V(this).getGraphicsContext().b();
            ptc shape = this.outline;
            ftc shadow = this.stroke;
            g0a context = (g0a) layer;
            // Throws NullPointerException if the graphics context layer is null.
            context.getClass();
            painter = this.cachedPainter = new xw5(shape, shadow, context);
        }
        Painter.h(painter, drawScope, drawScope.a.h(), 0.0f, 6);
        drawScope.a();
    }
}
