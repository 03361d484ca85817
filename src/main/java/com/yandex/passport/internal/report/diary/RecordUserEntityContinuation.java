/*
 * Suspension state for DiaryReporter.recordUserEntity, keeping the method name, the parameter name
 * and the UserEntity being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.entities.UserEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordUserEntityContinuation extends ContinuationImpl {
    public UserEntity account;
    public String methodName;
    public final DiaryReporter reporter;
    public int state;
    public String parameterName;
    public Object result;

    public RecordUserEntityContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordUserEntity with this object, which carries
        // the saved fields; whatever it returns is passed straight back.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordUserEntity(null, null, null, this);
    }
}
