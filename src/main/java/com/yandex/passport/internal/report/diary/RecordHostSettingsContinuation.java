/*
 * Suspension state for DiaryReporter.recordHostSettings, keeping the method name, the parameter
 * name and the HostSettings being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.HostSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordHostSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public HostSettings settings;
    public int state;
    public String parameterName;
    public Object result;

    public RecordHostSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordHostSettings with this object in place of
        // fresh arguments; the result is returned as it is.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordHostSettings(null, null, null, this);
    }
}
