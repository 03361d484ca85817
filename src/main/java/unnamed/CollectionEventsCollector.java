package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * TranslationHistoryController's collectors of its view model's flows, by kind (0: the selection
 * stage, 1: the action events), collected while the screen is started: each value goes on to the
 * controller's events for the screen.
 */
public final class CollectionEventsCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TranslationHistoryController controller;
    public final Continuation completion;
    public final byte kind;

    public CollectionEventsCollector(TranslationHistoryController controller, Continuation completion, byte kind) {
        this.controller = controller;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        this.controller.events.post(value);
        return Unit.INSTANCE;
    }
}
