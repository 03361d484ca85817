/*
 * Suspension state for DiaryWriter.write, holding only the state flag and the resumed value.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class WriteContinuation extends ContinuationImpl {
    public final DiaryWriter database;
    public int state;
    public Object result;

    public WriteContinuation(DiaryWriter diaryDatabase, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.database = diaryDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        Object written = this.database.write(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped, while any completed value from write is
        // wrapped in a ResultBox before it is returned.
        if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return written;
        }
        return new ResultBox(written);
    }
}
