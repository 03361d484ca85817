/*
 * A Function1 whose variant byte selects one of five actions on a shared StateController. Variants
 * 0 to 2 turn a LongPair3 into Bounds and store it in one of three bounds states. Variant 3 stores
 * the element's root offset. Any other variant draws up to three painters positioned from those
 * stored states. The draw step therefore uses whatever the layout callbacks last wrote, and it
 * skips each painter whose bounds are still empty.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateAction implements Function1 {
    public final byte variant;
    public final StateController controller;

    public StateAction(StateController stateController, byte b) {
        this.variant = b;
        this.controller = stateController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        StateController stateController = this.controller;
        switch (b) {
            case 0:
                Bounds boundsResolveBounds = ConfigurationUtil.resolveBounds((LongPair3) obj, true);
                stateController.bounds1.setValue(boundsResolveBounds);
                return unit;
            case 1:
                Bounds boundsResolveBounds2 = ConfigurationUtil.resolveBounds((LongPair3) obj, true);
                stateController.bounds2.setValue(boundsResolveBounds2);
                return unit;
            case 2:
                LongPair3 longPair3 = (LongPair3) obj;
                Bounds boundsResolveBounds3 = ConfigurationUtil.resolveBounds(longPair3, true);
                stateController.bounds3.setValue(boundsResolveBounds3);
                return unit;
            case 3:
                LongPair3 longPair32 = (LongPair3) obj;
                // Stores where local point zero lies in root coordinates. The draw variant
                // subtracts this from every anchor, so painters are placed relative to this
                // element.
                long jC = longPair32.toRootOffset(0L);
                Offset offset = new Offset(jC);
                stateController.offset.setValue(offset);
                return unit;
            default:
                MutableState mutableState = stateController.bounds1;
                MutableState mutableState2 = stateController.bounds2;
                MutableState mutableState3 = stateController.offset;
                MutableState mutableState4 = stateController.bounds3;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.beginScope();
                // Nothing is drawn unless scale is above zero. maxScale is read only after that
                // check passes.
                float fFloatValue = ((Number) stateController.scale.invoke()).floatValue();
                if (fFloatValue > 0.0f) {
                    float fFloatValue2 = ((Number) stateController.maxScale.invoke()).floatValue();
                    if (!((Bounds) mutableState.getValue()).isEmpty()) {
                        Painter painter = stateController.painter;
                        // The first painter's anchor x is the first bounds' left edge minus 8 dp,
                        // and its y is the bottom edge plus 48 dp. Both are packed as float bits
                        // into one long, with x in the high half.
                        float fIntBitsToFloat = Float.intBitsToFloat((int) (((Bounds) mutableState.getValue()).topLeft() >> 32)) - drawScope.toPx(8.0f);
                        float bottom = ((Bounds) mutableState.getValue()).bottom;
                        float fPx = drawScope.toPx(48.0f) + bottom;
                        long jFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat);
                        long j2 = (jFloatToRawIntBits << 32) | (4294967295L & Float.floatToRawIntBits(fPx));
                        long jPackedValue = ((Offset) mutableState3.getValue()).packedValue;
                        // Subtracting the stored root offset moves the root-space anchor into
                        // local space. For example, anchor (100, 300) with offset (20, 50) gives
                        // (80, 250).
                        long jMinus = Offset.minus(j2, jPackedValue);
                        float width = drawScope.toPx(26.0f);
                        float height = drawScope.toPx(105.0f);
                        long size = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L;
                        // The first painter is drawn at 26 by 105 dp, with 10 in the fifth
                        // argument, and scale and maxScale are passed along.
                        UiHelpersKt.drawWithOffset(drawScope, painter, jMinus, size, 10.0f, fFloatValue, fFloatValue2);
                    }
                    if (!((Bounds) mutableState2.getValue()).isEmpty()) {
                        Painter painter2 = stateController.secondPainter;
                        // The second painter anchors at the second bounds' right edge minus 9 dp
                        // and top edge minus 69 dp. It is then drawn at 40 by 105 dp, with -10 in
                        // the same argument slot.
                        float right = ((Bounds) mutableState2.getValue()).right - drawScope.toPx(9.0f);
                        float top = ((Bounds) mutableState2.getValue()).top - drawScope.toPx(69.0f);
                        long jFloatToRawIntBits2 = Float.floatToRawIntBits(right);
                        long j4 = (jFloatToRawIntBits2 << 32) | (4294967295L & Float.floatToRawIntBits(top));
                        long jPackedValue2 = ((Offset) mutableState3.getValue()).packedValue;
                        long jMinus2 = Offset.minus(j4, jPackedValue2);
                        float width = drawScope.toPx(40.0f);
                        float height = drawScope.toPx(105.0f);
                        long size = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L;
                        UiHelpersKt.drawWithOffset(drawScope, painter2, jMinus2, size, -10.0f, fFloatValue, fFloatValue2);
                    }
                    if (!((Bounds) mutableState4.getValue()).isEmpty()) {
                        // The third painter's size grows with the third bounds. Width is the
                        // larger of 98 dp and the bounds width plus 42 dp; height is the larger of
                        // 92 dp and the bounds height plus 32 dp. At density 1, a 100 by 40 box
                        // gives 142 by 92.
                        float minWidth = drawScope.toPx(98.0f);
                        Bounds bounds = (Bounds) mutableState4.getValue();
                        float boundsWidth = bounds.right - bounds.left;
                        float width = Math.max(minWidth, drawScope.toPx(42.0f) + boundsWidth);
                        float minHeight = drawScope.toPx(92.0f);
                        Bounds bounds2 = (Bounds) mutableState4.getValue();
                        float boundsHeight = bounds2.bottom - bounds2.top;
                        float height = Math.max(minHeight, drawScope.toPx(32.0f) + boundsHeight);
                        long jSize = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L;
                        long origin = ((Bounds) mutableState4.getValue()).topLeft();
                        float fPx2 = drawScope.toPx(6.0f);
                        float fPx3 = drawScope.toPx(10.0f);
                        long jFloatToRawIntBits3 = Float.floatToRawIntBits(fPx2);
                        // Its point is the bounds' top-left shifted by (6, 10) dp, then moved into
                        // local space by the same root offset.
                        long jMinus = Offset.minus(
                                Offset.plus(origin, (jFloatToRawIntBits3 << 32) | (4294967295L & Float.floatToRawIntBits(fPx3))),
                                ((Offset) mutableState3.getValue()).packedValue);
                        CompleterState completerStateDrawContext = drawScope.canvasDrawScope.drawContext;
                        // The draw context is saved before translating and restored in finally, so
                        // the translation does not carry into later drawing, even if drawing
                        // throws.
                        long jI = completerStateDrawContext.save();
                        completerStateDrawContext.getCanvas().begin();
                        try {
                            // Centre the third painter on the computed point.
                            ((ViewAdapterBridge) completerStateDrawContext.target).translateTo(Float.intBitsToFloat((int) (jMinus >> 32)) - (Float.intBitsToFloat((int) (jSize >> 32)) / 2.0f), Float.intBitsToFloat((int) (jMinus & 4294967295L)) - (Float.intBitsToFloat((int) (jSize & 4294967295L)) / 2.0f));
                            // Passes scale times maxScale as the draw value, with 4 as the last
                            // argument.
                            Painter.draw(stateController.thirdPainter, drawScope, jSize, fFloatValue * fFloatValue2, 4);
                        } finally {
                            Analytics.restore(completerStateDrawContext, jI);
                        }
                    }
                }
                return unit;
        }
    }
}
