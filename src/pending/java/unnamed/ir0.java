/*
 * Compose modifier node whose drawing happens in x0. For the sv2.h shape it fills the whole area.
 * For any other shape it caches an outline keyed on size, layout direction and shape, and rebuilds
 * it only when one of the three changes. t0 clears that cache. pendingOutline carries a freshly
 * built outline to the drawing code, and lastOutline keeps it for later draws.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Draws a background color and/or brush inside the outline of its shape.
 */
public final class ir0 extends Modifier.Node implements av5, v7a, fpc {
    /**
     * The color is skipped when it equals ColorConstants.unspecified.
     */
    public long color;
    public SampleSink brush;
    /**
     * alpha applies to the brush only; the color is always drawn at alpha 1.0.
     */
    public float alpha;
    public ptc shape;
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public ComposerUpdater lastOutline;
    public ptc lastShape;
    /**
     * x0 reads and clears this field right after calling LocaleEntryFactory.l.
     */
    public ComposerUpdater pendingOutline;

    @Override
    public final void N0(qpc qpc) {
        npc.m(qpc, this.shape);
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void t0() {
        // Reset the cached size so the outline is computed again.
        this.lastSize = 9205357640488583168L;
        // Direction, outline and shape are cleared together with the size so no stale outline
        // survives. ClipUtils.z then runs on this node.
        this.lastLayoutDirection = null;
        this.lastOutline = null;
        this.lastShape = null;
        ClipUtils.z(this);
    }

    @Override
    public final void x0(pg8 pg8Var) {
        ComposerUpdater cryptoException;
        cv5 drawScope = pg8Var.a;
        // The sv2.h shape needs no outline. Color and brush fill the full draw area directly, and
        // the cache is left untouched.
        if (this.shape == sv2.h) {
            long j = this.color;
            long j2 = ColorConstants.unspecified;
            if (!ColorComparator.a(j, j2)) {
                cv5.j(pg8Var, this.color, 0L, 0L, 0.0f, null, 126);
            }
            SampleSink sampleSink = this.brush;
            if (sampleSink != null) {
                cv5.v0(pg8Var, sampleSink, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            pk6 pk6Var = pk6.p;
            // The cached outline is reused only when size, layout direction and shape all match
            // the previous draw.
            if (PackedSize.areEqual(drawScope.h(), this.lastSize) && pg8Var.getLayoutDirection() == this.lastLayoutDirection && Intrinsics.areEqual(this.lastShape, this.shape)) {
                cryptoException = this.lastOutline;
            } else {
                UiCallback uiCallback = new UiCallback(this, pg8Var, (byte) 1);
                LocaleEntryFactory.l(this, uiCallback);
                // pendingOutline is reset to null right after it is taken, so a later draw cannot
                // pick up an old value.
                cryptoException = this.pendingOutline;
                this.pendingOutline = null;
            }
            this.lastOutline = cryptoException;
            this.lastSize = drawScope.h();
            this.lastLayoutDirection = pg8Var.getLayoutDirection();
            this.lastShape = this.shape;
            long j3 = this.color;
            long j4 = ColorConstants.unspecified;
            if (!ColorComparator.a(j3, j4)) {
                long j5 = this.color;
                ComposerUpdater composerUpdater = this.lastOutline;
                // Each outline kind has its own draw call. xqa packs the top-left of its bounds
                // with x high and y low, and takes its size from s69.O. yqa uses its path when one
                // is present, and otherwise its bounds with a corner radius. wqa draws its path b.
                if (composerUpdater instanceof xqa) {
                    svb svbVar = ((xqa) composerUpdater).b;
                    float f = svbVar.a;
                    float f2 = svbVar.b;
                    pg8Var.c0(j5, (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32), s69.O(svbVar), 1.0f, pk6Var, null, 3);
                } else if (composerUpdater instanceof yqa) {
                    yqa yqaVar = (yqa) composerUpdater;
                    my myVar = yqaVar.paintContext;
                    if (myVar != null) {
                        pg8Var.B(myVar, j5, 1.0f, pk6Var, null);
                    } else {
                        y7c y7cVar2 = yqaVar.bounds;
                        // The float in the high half of bounds.h is used for both radius
                        // components of the packed corner value.
                        float cornerRadius = Float.intBitsToFloat((int) (y7cVar2.h >> 32));
                        float f3 = y7cVar2.a;
                        float f4 = y7cVar2.b;
                        pg8Var.F(j5, (Float.floatToRawIntBits(f4) & 4294967295L) | ((long) Float.floatToRawIntBits(f3) << 32), (Float.floatToRawIntBits(y7cVar2.a()) & 4294967295L) | ((long) Float.floatToRawIntBits(y7cVar2.b()) << 32), (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(cornerRadius) << 32), pk6Var);
                    }
                } else {
                    if (!(composerUpdater instanceof wqa)) {
                        // An unknown outline kind reports an error and returns before the brush
                        // pass and the closing pg8Var.a call.
                        ErrorReporter.report();
                        return;
                    }
                    pg8Var.B(((wqa) composerUpdater).b, j5, 1.0f, pk6Var, null);
                }
            }
            SampleSink sampleSink2 = this.brush;
            if (sampleSink2 != null) {
                // The brush pass repeats the same outline dispatch, using alpha instead of 1.0.
                float f5 = this.alpha;
                ComposerUpdater composerUpdater2 = this.lastOutline;
                if (composerUpdater2 instanceof xqa) {
                    svb svbVar2 = ((xqa) composerUpdater2).b;
                    float f6 = svbVar2.a;
                    float f7 = svbVar2.b;
                    pg8Var.M(sampleSink2, ((long) Float.floatToRawIntBits(f6) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L), s69.O(svbVar2), f5, pk6Var, 3);
                } else if (composerUpdater2 instanceof yqa) {
                    yqa yqaVar2 = (yqa) composerUpdater2;
                    ewa ewaVar2 = yqaVar2.paintContext;
                    if (ewaVar2 != null) {
                        pg8Var.z0(ewaVar2, sampleSink2, f5, pk6Var, 3);
                    } else {
                        y7c y7cVar4 = yqaVar2.bounds;
                        float cornerRadius2 = Float.intBitsToFloat((int) (y7cVar4.h >> 32));
                        float f8 = y7cVar4.a;
                        float f9 = y7cVar4.b;
                        pg8Var.c(sampleSink2, (Float.floatToRawIntBits(f9) & 4294967295L) | ((long) Float.floatToRawIntBits(f8) << 32), (Float.floatToRawIntBits(y7cVar4.a()) & 4294967295L) | ((long) Float.floatToRawIntBits(y7cVar4.b()) << 32), (Float.floatToRawIntBits(cornerRadius2) & 4294967295L) | ((long) Float.floatToRawIntBits(cornerRadius2) << 32), f5, pk6Var);
                    }
                } else {
                    if (!(composerUpdater2 instanceof wqa)) {
                        ErrorReporter.report();
                        return;
                    }
                    pg8Var.z0(((wqa) composerUpdater2).b, sampleSink2, f5, pk6Var, 3);
                }
            }
        }
        // Runs after both passes on either branch, but not after the early returns.
        pg8Var.a();
    }
}
