/*
 * Coroutine block that runs one of two queries against the diary database and returns the result
 * cast to Long. kind picks the query: 0 selects one QueryBlock and any other value selects the
 * other. invoke builds a fresh task for the given continuation through create and runs it at once
 * with Unit.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.yandex.passport.common.network.QueryBlock;

import unnamed.BorderModifierFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ResultChecks;
import unnamed.TwoArgLambda;
import kotlin.Unit;

public final class DiaryCountTask extends SuspendLambda implements TwoArgLambda {
    public final byte kind;
    public final DiaryStorage storage;

    public DiaryCountTask(DiaryStorage diaryStorage, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.storage = diaryStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A kind of 0 is copied as 0 and any other kind becomes 1, so a task built with kind 5
        // yields copies of kind 1; every copy shares the same storage.
        switch (this.kind) {
            case 0:
                return new DiaryCountTask(this.storage, continuation, (byte) 0);
            default:
                return new DiaryCountTask(this.storage, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((DiaryCountTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DiaryCountTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte i = this.kind;
        DiaryStorage diaryStorage = this.storage;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // Runs the QueryBlock of kind 8 through runQuery with flags true and false; the
                // result must be a Long or the cast throws ClassCastException.
                return (Long) BorderModifierFactory.runQuery(diaryStorage.dao.database, true, false, new QueryBlock((byte) 8));
            default:
                ResultChecks.throwOnFailure(obj);
                // Same path as kind 0, but with the QueryBlock of kind 7.
                return (Long) BorderModifierFactory.runQuery(diaryStorage.dao.database, true, false, new QueryBlock((byte) 7));
        }
    }
}
