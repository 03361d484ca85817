/*
 * Suspension state for DiaryReporter.recordCommonSettings, keeping the method name, the parameter
 * name and the CommonSettings being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.CommonSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordCommonSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public CommonSettings settings;
    public int state;
    public String parameterName;
    public Object result;

    public RecordCommonSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordCommonSettings with this object, which
        // carries the saved fields; the result is returned without wrapping.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordCommonSettings(null, null, null, this);
    }
}
