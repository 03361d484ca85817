/*
 * A coroutine body that runs once per event the create-collection view model emits. invoke makes a
 * fresh copy bound to the given continuation and runs it straight through. invokeSuspend then
 * dismisses the dialog unconditionally, so every event delivered here closes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The create dialog's handler of each view-model event (the first commit's MultiSourceLambda tag 10): it
 * closes the dialog.
 */
public final class CreateDialogEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeDialogFragment3 dialog;

    public CreateDialogEventAction(ComposeDialogFragment3 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateDialogEventAction(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event value is cast to Unit but otherwise ignored. create copies only the dialog
        // into the new instance.
        CreateDialogEventAction lambda = (CreateDialogEventAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure, before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
