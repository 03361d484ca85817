/*
 * Suspension state for DiaryReporter.recordLoginSettings; its settings field also holds a
 * LoginProperties, kept with the method and parameter names.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordLoginSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public LoginProperties settings;
    public int state;
    public String parameterName;
    public Object result;

    public RecordLoginSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordLoginSettings with this object in place of
        // fresh arguments; the result is returned without wrapping.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordLoginSettings(null, null, null, this);
    }
}
