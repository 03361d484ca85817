package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Named only by ClickHandler kind 5, which nothing builds: the members it uses, no body known.
public final class StoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public StoryTask(StoryState state, int kind, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ClickHandler kind 5: StoryTask body not known");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("ClickHandler kind 5: StoryTask body not known");
    }
}
