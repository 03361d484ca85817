package unnamed.ocrhint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import ru.yandex.translate.R;
import unnamed.OcrHintState;

/**
 * RealtimeOcrView's mode hint (kind 11, the one it builds): each shown hint state as the id of the
 * string the hint shows: focusing on text gives the realtime mode hint (also the hint's first
 * text), taking the photo its own hint (GUESS: the mapping is not in the tree). The name is the R8
 * one RealtimeOcrView reads; unnamed.FlowOperator is another class.
 */
public final class FlowOperator implements Flow {
    public final Flow upstream;
    public final byte kind;

    public FlowOperator(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Function2 textOf = (state, cont) -> state == OcrHintState.SHOWING_TAKE_PHOTO
                ? R.string.trte_ocr_take_photo_hint
                : R.string.trte_ocr_realtime_mode_hint;
        return FlowKt.map(upstream, textOf).collect(collector, continuation);
    }
}
