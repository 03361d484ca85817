package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action, picked by kind. Kind 3: the hide button of a compose word inflection holder,
 * which tells the holder's index listener its position, as InflectionClickListener does for the
 * view holders (its kinds 0 to 2). Kind 11: an accessibility click that runs the given onClick and
 * reports the action handled.
 */
public final class ClickLambda implements Function0 {
    public final Object target;
    public final byte kind;

    public ClickLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                WordInflationViewHolder holder = (WordInflationViewHolder) this.target;
                // For the compose holder, container holds the index listener; the button is shown
                // only when there is one.
                IndexListener listener = (IndexListener) holder.container;
                if (listener != null) {
                    listener.onIndex(holder.getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((Function0) this.target).invoke();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("ClickLambda kind " + this.kind + " is not built in the tree");
        }
    }
}
