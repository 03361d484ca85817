package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend call returns when it suspended instead of producing a value. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
