package unnamed.backh;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block run in a coroutine scope, the shape LaunchedEffect and launch take (InsertionAdapter's
 * BackHandler and renderWithStyle). Not the cancellable unnamed.SuspendCallback.
 */
public interface SuspendCallback extends Function2<CoroutineScope, Continuation<? super Unit>, Object> {
}
