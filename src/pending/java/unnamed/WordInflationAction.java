package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The word inflation row's action (split off RowLabelContent, kind 27): the text, the flag and the
 * source are forwarded to the holder's action handler.
 */
final class WordInflationAction implements Function3 {
    private final WordInflationViewHolder holder;

    WordInflationAction(WordInflationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String text = (String) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        ActionSource source = (ActionSource) p3;
        ((TextActionHandler) holder.actionHandler).onAction(text, booleanValue, source);
        return Unit.INSTANCE;
    }
}
