/*
 * Three-argument Kotlin suspend lambda for TranslationViewModel. Each invoke makes a fresh copy
 * bound to the same view model and helper, stores the action parameters and list, and runs the
 * body at once. The body never suspends: it saves the list on the view model, then returns the
 * state built from the helper, parameters and list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class SaveListSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ActionParams L$0;
    public List L$1;
    public final ContextHolder $helper;
    public final TranslationViewModel this$0;

    public SaveListSuspendLambda(TranslationViewModel translationViewModel, ContextHolder contextHolder, Continuation continuation) {
        super(3, continuation);
        this.this$0 = translationViewModel;
        this.$helper = contextHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps L$0 and L$1 separate between invocations; the third
        // argument must be the Continuation.
        SaveListSuspendLambda saveListSuspendLambda = new SaveListSuspendLambda(this.this$0, this.$helper, (Continuation) obj3);
        saveListSuspendLambda.L$0 = (ActionParams) obj;
        saveListSuspendLambda.L$1 = (List) obj2;
        return saveListSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ActionParams actionParams = this.L$0;
        List list = this.L$1;
        // Rethrows a failure result before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.translations = list;
        return TranslationViewModel.buildState(this.$helper, actionParams, list);
    }
}
