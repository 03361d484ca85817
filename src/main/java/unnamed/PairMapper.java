package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of the language sheet, by kind: 6 (source side) and 7 (target side) turn each
 * LanguageCode into a ThemeItem with its code and display name, the item the sheet shows for the
 * current pair; 5 passes on only the search results (SyncRequest) whose query is not blank.
 */
public final class PairMapper implements Flow {
    public final Flow upstream;
    public final byte kind;

    public PairMapper(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        final byte kind = this.kind;
        if (kind != 5 && kind != 6 && kind != 7) {
            throw new IllegalStateException("No PairMapper kind " + kind);
        }
        Object result = this.upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation emitContinuation) {
                if (kind == 5) {
                    if (StringsKt.isBlank(((SyncRequest) value).name)) {
                        return Unit.INSTANCE;
                    }
                    return collector.emit(value, emitContinuation);
                }
                LanguageCode language = (LanguageCode) value;
                return collector.emit(new ThemeItem(language.code, language.displayName()), emitContinuation);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
