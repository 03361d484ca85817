package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The update of a preferences edit (kind 1, AndroidUtils.update): a mutable copy of the current
 * preferences goes through the suspending block, and the copy is the new value. When the block
 * suspends, the copy is handed on once it resumes (a failure is handed on as is).
 */
final class UpdateBlock implements Function2 {
    private final Function2 block;
    private final byte kind;

    UpdateBlock(Function2 block, Continuation continuation, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        final Continuation outer = (Continuation) continuation;
        final MutablePreferences mutable = ((Preferences) preferences).toMutablePreferences();
        Object result = block.invoke(mutable, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable failure) {
                    outer.resumeWith(value);
                    return;
                }
                outer.resumeWith(mutable);
            }
        });
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return mutable;
    }
}
