/*
 * Collects a Flow of Uri values: each emitted value is cast to Uri, otherwise ignored, and emit
 * returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.net.Uri;

public final class UriFlowCollector implements FlowCollector {
    public UriFlowCollector(UriFlowOwner source) {}

    @Override
    public final Object emit(Object result, Continuation continuation) {
        Uri uri = (Uri) result;
        return Unit.INSTANCE;
    }
}
