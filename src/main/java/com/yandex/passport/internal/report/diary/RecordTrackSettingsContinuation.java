/*
 * Suspension state for DiaryReporter.recordTrackSettings, keeping the method name, the parameter
 * name and the TrackSettings being recorded across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.TrackSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordTrackSettingsContinuation extends ContinuationImpl {
    public String methodName;
    public final DiaryReporter reporter;
    public int state;
    public TrackSettings settings;
    public String parameterName;
    public Object result;

    public RecordTrackSettingsContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordTrackSettings with this object, which
        // carries the saved fields; its value goes back unwrapped.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordTrackSettings(null, null, null, this);
    }
}
