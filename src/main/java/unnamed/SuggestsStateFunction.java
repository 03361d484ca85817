/*
 * Suspend lambda that combines a query state, a first-request flag and two suggestion sources into
 * a RenderSettings value describing what suggestion context to show. invoke builds a fresh
 * instance holding the four arguments and runs invokeSuspend at once, so no state is shared
 * between calls.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class SuggestsStateFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public QueryState query;
    public boolean isFirstRequest;
    public SuggestsSource previousSuggests;
    public SuggestsSource currentSuggests;

    public SuggestsStateFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // The fifth argument is the continuation; the first four become fields of the new
        // instance.
        SuggestsStateFunction suggestsStateFunction = new SuggestsStateFunction(5, (Continuation)p4);
        suggestsStateFunction.query = (QueryState)p0;
        suggestsStateFunction.isFirstRequest = ((Boolean)p1).booleanValue();
        suggestsStateFunction.previousSuggests = (SuggestsSource)p2;
        suggestsStateFunction.currentSuggests = (SuggestsSource)p3;
        Unit unit = Unit.INSTANCE;
        return suggestsStateFunction.invokeSuspend(unit);

    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object p0) {
        QueryState query = this.query;
        boolean isFirstRequest = this.isFirstRequest;
        SuggestsSource previousSuggests = this.previousSuggests;
        SuggestsSource currentSuggests = this.currentSuggests;
        ResultKt.throwOnFailure(p0);


        // Suggestions are built only for the empty query; any other query yields NO_SUGGESTS.
        if (Intrinsics.areEqual(query, EmptyQuery.INSTANCE)) {
            // The first request reads the current source and a later request reads the previous
            // one. A null source gives NO_SUGGESTS, a blank text or language gives EMPTY_CONTEXT,
            // and otherwise the text's size is classified. Example: empty query, isFirstRequest
            // false, and a previous source with text "hi" and a non-blank language return
            // classifyContextSize("hi").
            if (isFirstRequest) {
                if (currentSuggests == null) {
                    return RenderSettings.NO_SUGGESTS;
                }
                return (StringsKt.isBlank(currentSuggests.getText()) || StringsKt.isBlank(currentSuggests.getLanguage())) ? RenderSettings.EMPTY_CONTEXT : RenderSettings.classifyContextSize(currentSuggests.getText());
            }
            if (previousSuggests != null) {
                return (StringsKt.isBlank(previousSuggests.getText()) || StringsKt.isBlank(previousSuggests.getLanguage())) ? RenderSettings.EMPTY_CONTEXT : RenderSettings.classifyContextSize(previousSuggests.getText());
            }
        }
        return RenderSettings.NO_SUGGESTS;

    }
}
