/*
 * Suspension state for DiaryReporter.recordWebSettings, keeping the method name, the parameter
 * name and the WebSettings2 being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.WebSettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordWebSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public int state;
    public WebSettings2 settings;
    public String parameterName;
    public Object result;

    public RecordWebSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordWebSettings with this object in place of
        // fresh arguments; the result is returned as it is.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordWebSettings(null, null, null, this);
    }
}
