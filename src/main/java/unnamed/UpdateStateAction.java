package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine TypeAdapterE.launch starts in a view model's scope with an int argument. Named
 * only by that method's kind (a StateHolder delegate), which nothing builds: its body is not in
 * the tree.
 */
public final class UpdateStateAction implements Function2 {
    public final int value;
    /** The view model in whose scope it runs. */
    public final ViewModel state;

    public UpdateStateAction(int value, ViewModel state, Continuation completion) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("TypeAdapterE StateHolder kind: UpdateStateAction body not in the tree");
    }
}
