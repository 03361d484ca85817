/*
 * A suspend lambda that receives an int and passes it, through label, to showStringMessage on the
 * owner fragment's MessageController. It attaches a MessageAction holding the reload string and a
 * TranslationReloadAction over store and owner. It never suspends, so invoke runs it to completion
 * straight away.
 */
package unnamed;

import kotlin.ResultKt;
import ru.yandex.translate.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TranslationFragment owner;
    public final ResettableState store;

    public ProgressCoroutine(TranslationFragment translationFragment, ResettableState store, Continuation continuation) {
        super(2, continuation);
        this.owner = translationFragment;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressCoroutine coroutine = new ProgressCoroutine(owner, store, continuation);
        // Here label carries the int argument instead of a resume state, and invokeSuspend reads
        // it as the message.
        coroutine.label = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object firstValue, Object p0) {
        int intValue = ((Number) firstValue).intValue();
        Continuation continuation = (Continuation) p0;
        ProgressCoroutine coroutine = (ProgressCoroutine) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int message = this.label;
        // A failed result is rethrown before any message is shown.
        ResultKt.throwOnFailure(result);
        TranslationFragment owner = this.owner;
        ((MessageController) owner.permissionSnackbar.getValue()).showStringMessage(null, message, new MessageAction(R.string.mt_translation_result_translation_reload, new TranslationReloadAction(store, owner)));
        return Unit.INSTANCE;
    }
}
