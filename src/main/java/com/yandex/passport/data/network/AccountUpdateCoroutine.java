package com.yandex.passport.data.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the sign-in library's method performers run a method in, one kind per performer:
 * first and second are the performer and its method (in the order each performer passes them), or
 * for kind 0 the account service and the request body it sends. The kinds' bodies are not in the
 * tree, so each fails naming its kind; the performers' blocking runners turn that into a failed
 * method result, and nobody is signed in.
 */
public final class AccountUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public AccountUpdateCoroutine(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountUpdateCoroutine(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccountUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("AccountUpdateCoroutine kind " + this.kind + ": body not in the tree");
    }
}
