// Stand-in for the sign-in library's screen event collector (kinds 12, 13); the screens never run here, so it takes each event and drops it.
package com.yandex.passport.common.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class b implements FlowCollector<Object> {
    public final Object owner;
    public final int kind;

    public b(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
