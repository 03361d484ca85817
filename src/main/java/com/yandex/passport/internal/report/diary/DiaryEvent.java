package com.yandex.passport.internal.report.diary;

/**
 * What the diary recorder records a call under (DiaryRecorder.record), such as RoadSignType.
 */
public interface DiaryEvent {
}
