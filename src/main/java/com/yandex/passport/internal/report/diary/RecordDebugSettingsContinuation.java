/*
 * Suspension state for DiaryReporter.recordDebugSettings, keeping the method name, the parameter
 * name and the DebugSettings being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.DebugSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordDebugSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public DebugSettings settings;
    public int state;
    public String parameterName;
    public Object result;

    public RecordDebugSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordDebugSettings with this object in place of
        // fresh arguments; its value is returned as it is.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordDebugSettings(null, null, null, this);
    }
}
