/*
 * A Kotlin suspend lambda whose mode byte picks one of two actions for a warm account item. Mode 0
 * sends a SelectAccount, carrying the item's account and an empty list, to the binder's bouncer
 * view model. Mode 1 passes the item's account and data to the binder's host. invoke builds a
 * fresh copy bound to the given continuation through create and runs its body at once. Neither
 * body suspends, so both finish in a single step and return Unit.
 */
package com.yandex.passport.roundabout.ui.items;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.yandex.passport.roundabout.model.SelectAccount;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ItemActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final byte mode;
    public final ItemBinder binder;
    public final WarmAccountItem item;

    public ItemActionCoroutine(ItemBinder binder, WarmAccountItem item, Continuation completion, byte mode) {
        this.mode = mode;
        this.binder = binder;
        this.item = item;
        // Arity one: the continuation is the lambda's only argument.
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Any mode other than 0 is copied as mode 1, so the copy always runs one of the two
        // bodies.
        switch (this.mode) {
            case 0:
                return new ItemActionCoroutine(this.binder, this.item, completion, (byte)0);
            default:
                return new ItemActionCoroutine(this.binder, this.item, completion, (byte)1);
        }
    }

    @Override
    public final Object invoke(Object completion) {
        switch (this.mode) {
            case 0:
                ((ItemActionCoroutine)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ItemActionCoroutine)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        WarmAccountItem item;
        ItemBinder binder;
        switch (this.mode) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any action runs.
                kotlin.ResultKt.throwOnFailure(result);
                binder = this.binder;
                item = this.item;
                binder.bouncerController.send(new SelectAccount(item.account, EmptyList.INSTANCE));
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                binder = this.binder;
                item = this.item;
                // Casts the host to the listener type that ItemBinder's warm-account constructor
                // takes and stores in host.
                androidx.core.app.j host = (androidx.core.app.j)binder.host;
                host.w(item.account, item.data);
                return unit;
        }
    }
}
