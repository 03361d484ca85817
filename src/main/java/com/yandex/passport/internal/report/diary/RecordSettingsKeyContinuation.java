/*
 * Suspension state for DiaryReporter.recordSettingsKey, keeping the method name, the parameter
 * name and the SettingsKey being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.SettingsKey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordSettingsKeyContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public SettingsKey properties;
    public int state;
    public String parameterName;
    public Object result;

    public RecordSettingsKeyContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordSettingsKey with this object in place of
        // fresh arguments; the result is returned as it is.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordSettingsKey(null, null, null, this);
    }
}
