/*
 * Records diary events in the background when the diary flag is on. Each record call checks the
 * flag at that moment and, if it is set, launches a DiaryRecordTask on a private scope, so the
 * caller never waits for the write.
 */
package com.yandex.passport.internal.report.diary;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;

import com.yandex.passport.common.AppConfig;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineScopeHolder;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.util.CoroutineUtil;

import unnamed.DiaryRecordTask;
import unnamed.RectangleShape;
import kotlinx.coroutines.CoroutineScope;

public final class DiaryRecorder {
    public final AppConfig appConfig;
    public final FlagRepository flags;
    public final DiaryWriter database;
    public final DiaryReporter reporter;
    public final CoroutineScope scope;

    public DiaryRecorder(FlagRepository flagRepository, AppConfig appConfig, DiaryWriter diaryDatabase, DiaryReporter diaryReporter, CoroutineDispatchers coroutineScopeHolder) {
        this.flags = flagRepository;
        this.appConfig = appConfig;
        this.database = diaryDatabase;
        this.reporter = diaryReporter;
        // The scope runs on the cached executor dispatcher and carries the coroutine name
        // "DiaryRecorder"; because of the cast, coroutineScopeHolder must be a
        // DefaultCoroutineScopeHolder or construction throws ClassCastException.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(RectangleShape.plus(((DefaultCoroutineScopeHolder) coroutineScopeHolder).cachedExecutorDispatcher, CoroutineUtil.coroutineName("DiaryRecorder")));
    }

    public final void record(
            DiaryEvent diaryEvent,
            Bundle bundle,
            String str
    ) {
        // The flag is read on every call, so a change takes effect on the next event; while it is
        // off, the event and bundle are dropped.
        if (((Boolean) this.flags.get(Flags.DIARY_ENABLED)).booleanValue()) {
            DiaryRecordTask block = new DiaryRecordTask(str, this, diaryEvent, bundle, null);
            // Uses the default context and start mode; record returns as soon as the coroutine is
            // launched, without waiting for it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }
}
