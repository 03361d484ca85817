package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The word inflation row's action (split off RowLabelContent, kind 27): a clicked word, whether the
 * click was long, and the word's section go to the holder's item listener (the compose holder keeps
 * it in content).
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
        WordKind section = (WordKind) p3;
        ((ItemActionListener) holder.content).onWordClick(text, booleanValue, section);
        return Unit.INSTANCE;
    }
}
