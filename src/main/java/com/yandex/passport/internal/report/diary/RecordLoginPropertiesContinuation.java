/*
 * Suspension state for DiaryReporter.recordLoginProperties, keeping the method name, the parameter
 * name and the LoginProperties being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordLoginPropertiesContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public int state;
    public LoginProperties settings;
    public String parameterName;
    public Object result;

    public RecordLoginPropertiesContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordLoginProperties with this object, which
        // carries the saved fields; its value, suspension marker included, goes back unwrapped.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordLoginProperties(null, null, null, this);
    }
}
