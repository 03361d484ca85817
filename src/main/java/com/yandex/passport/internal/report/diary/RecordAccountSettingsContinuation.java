/*
 * Suspension state for DiaryReporter.recordAccountSettings, keeping the method name, the parameter
 * name and the AccountSettings being recorded so the call can continue where it stopped.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.AccountSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordAccountSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public AccountSettings settings;
    public int state;
    public String parameterName;
    public Object result;

    public RecordAccountSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, then re-enters recordAccountSettings with this object, which
        // carries the saved fields in place of fresh arguments; its return value goes back
        // unwrapped.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordAccountSettings(null, null, null, this);
    }
}
