package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The languages of a flow as list items: kinds 6 (source side) and 7 (target side) turn each
 * LanguageCode into a ThemeItem with its code and display name, the item the language sheet shows
 * for the current pair.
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
        if (this.kind != 6 && this.kind != 7) {
            throw new IllegalStateException("No PairMapper kind " + this.kind);
        }
        Object result = this.upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation emitContinuation) {
                LanguageCode language = (LanguageCode) value;
                return collector.emit(new ThemeItem(language.code, language.displayName()), emitContinuation);
            }
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
