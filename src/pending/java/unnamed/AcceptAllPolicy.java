/*
 * Coroutine dispatcher singleton that hands every block to kotlinx's default dispatcher, and whose
 * accepts check returns true for any context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AcceptAllPolicy extends CoroutineDispatcher {

    public static final AcceptAllPolicy INSTANCE = new AcceptAllPolicy();
    public static final CoroutineContext dispatcher = Dispatchers.DEFAULT;

    @Override
    public void dispatch(final CoroutineContext context, final Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }

    /**
     * The context argument is never inspected.
     */
    public final boolean accepts(final CoroutineContext context) {
        return true;
    }
}
