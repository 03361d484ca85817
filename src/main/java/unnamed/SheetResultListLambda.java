/*
 * Each call of invoke builds a new instance that carries the three combined values, then runs
 * invokeSuspend on it immediately, so nothing suspends and the emissions share no fields. The held
 * view model is only passed on to these new instances, because buildLanguageList is static.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * The combine callback of the language sheet's result list: the typed query, the sheet's language
 * items and the search result's items give the sections the sheet shows
 * (SheetViewModel.buildLanguageList).
 */
public final class SheetResultListLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final SheetViewModel state;
    /**
     * The fields are filled in reverse order: thirdArg holds the query, secondArg the second list
     * and firstArg the third. invokeSuspend reads them back with the same mapping.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public SheetResultListLambda(Continuation continuation, SheetViewModel state) {
        super(4, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        Unit unit = Unit.INSTANCE;
        String str2 = (String) p1;
        List permissions = (List) p2;
        List profile = (List) p3;
        Continuation continuation4 = (Continuation) continuation;
        SheetResultListLambda taggedSuspendLambda3 = new SheetResultListLambda(continuation4, this.state);
        taggedSuspendLambda3.thirdArg = str2;
        taggedSuspendLambda3.secondArg = (List) permissions;
        taggedSuspendLambda3.firstArg = (List) profile;
        return taggedSuspendLambda3.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str4 = (String) this.thirdArg;
        List list3 = (List) this.secondArg;
        List list4 = (List) this.firstArg;
        // The arguments reach buildLanguageList in the order invoke received them: the query, the
        // sheet's language items, then the search result's items.
        return SheetViewModel.buildLanguageList(str4, list3, list4);
    }
}
