package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a list item's secondary action (ListItemComposables): hands the action to the
 * item's onClick. ThunkTask's kind 27 in the first commit.
 */
public final class SecondaryActionClick implements Function0 {
    public final Object first;
    public final Object second;

    public SecondaryActionClick(Function1 onClick, Object action) {
        this.first = onClick;
        this.second = action;
    }

    @Override
    public final Object invoke() {
                    ((Function1)this.first).invoke((SecondaryAction)this.second);
                    return Unit.INSTANCE;
    }
}
