package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a list item's primary action (ListItemComposables): hands the action to the item's
 * onClick. ThunkTask's kind 26 in the first commit.
 */
public final class PrimaryActionClick implements Function0 {
    public final Object first;
    public final Object second;

    public PrimaryActionClick(Function1 onClick, Object action) {
        this.first = onClick;
        this.second = action;
    }

    @Override
    public final Object invoke() {
                    ((Function1)this.first).invoke((PrimaryAction)this.second);
                    return Unit.INSTANCE;
    }
}
