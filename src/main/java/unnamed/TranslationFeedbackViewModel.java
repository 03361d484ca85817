package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.Collections;

/**
 * The translation feedback screen's view model (FeedbackContentLambda binds its option clicks,
 * comment changes, submit and dismiss). Its state: the chosen options (pagination), the typed
 * comment (searchHint) and the payload of the translation the feedback is about (source); submit
 * and dismiss (ActionDispatcher2 kinds 12 and 13) send them out on channel.
 */
public final class TranslationFeedbackViewModel extends ViewModel {
    public final ItemPayload source;
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final ValueState pagination = new ValueState(Collections.emptyList());
    public final ValueState searchHint = new ValueState("");

    public TranslationFeedbackViewModel(ItemPayload source) {
        this.source = source;
    }
}
