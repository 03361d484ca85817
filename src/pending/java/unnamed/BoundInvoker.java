/*
 * A two-argument function that replays one of two stored render calls. Each constructor packs its
 * arguments into the shared holder, long and int fields and sets variant; invoke casts them back
 * and calls RowContent.render for variant 0 or PanelContent.render otherwise. The first invoke
 * argument is passed on as the Composer, and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BoundInvoker implements BinaryFunction {

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Only 0 selects the row branch; the constructors set nothing but 0 or 1.
        switch (variant) {
            case 0: {
                // variant 0: row content with three slots and two texts
                RowContent.render(ChangedFlags.update(intPrimitive | 1), primitive1, primitive2,
                        (RowModel) holder1, (LambdaSlot) holder4, (LambdaSlot) holder5, (LambdaSlot) holder6,
                        (Composer) firstArg, (String) holder2, (String) holder3);
                return Unit.INSTANCE;
            }
            default: {
                // variant 1: panel content
                PanelContent.render((PanelModel) holder1, (PanelState) holder2, (PanelModifier) holder3,
                        (PanelPadding) holder4, primitive1, primitive2, (PanelColors) holder5,
                        (PanelSlot) holder6, (Composer) firstArg, ChangedFlags.update(intPrimitive | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public BoundInvoker(PanelModel model, PanelState state, PanelModifier modifier, PanelPadding padding, long first, long second,
                        PanelColors colors, PanelSlot slot, int changed) {
        // The panel variant puts state and modifier in holder2 and holder3, while the row variant
        // keeps its two texts there; invoke must cast each holder using the mapping of the same
        // variant.
        variant = 1;
        holder1 = model;
        holder2 = state;
        holder3 = modifier;
        holder4 = padding;
        primitive1 = first;
        primitive2 = second;
        holder5 = colors;
        holder6 = slot;
        intPrimitive = changed;
    }

    public BoundInvoker(int changed,
                        long first,
                        long second,
                        RowModel model,
                        LambdaSlot firstSlot,
                        LambdaSlot secondSlot,
                        LambdaSlot thirdSlot,
                        String firstText,
                        String secondText) {
        variant = 0;
        holder1 = model;
        holder2 = firstText;
        holder3 = secondText;
        primitive1 = first;
        primitive2 = second;
        holder4 = firstSlot;
        holder5 = secondSlot;
        holder6 = thirdSlot;
        intPrimitive = changed;
    }
    public final Object holder1;
    public final Object holder2;
    public final Object holder3;
    public final Object holder4;
    public final Object holder5;
    /**
     * Declared as SlotFunction, so both the third LambdaSlot and the PanelSlot must be assignable
     * to that type.
     */
    public final SlotFunction holder6;
    public final long primitive1;
    public final long primitive2;
    public final int intPrimitive;
    public final byte variant;
}
