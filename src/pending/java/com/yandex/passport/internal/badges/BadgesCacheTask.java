/*
 * Coroutine body that runs one of three badge-cache operations chosen by mode: 0 reads the cached
 * data, 1 reports whether the cache is fresh, and any other value clears it. Each run goes through
 * invoke, which builds a new instance with the same mode and dependencies and calls invokeSuspend
 * on it. All three share the cache file and the "last_update" preference from the dependencies.
 * Failures are either reported through the reporter or ignored, and are not thrown.
 */
package com.yandex.passport.internal.badges;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

import com.yandex.passport.internal.report.BadgeEvents;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorEvents;
import com.yandex.passport.internal.report.ExceptionReport;

import unnamed.BaseViewState;
import unnamed.CacheFiles;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BadgesCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation; any value other than 0 or 1 means clearing.
     */
    public final byte mode;
    public final BadgeDependencies cache;

    public BadgesCacheTask(BadgeDependencies info, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.cache = info;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies keep the mode and dependencies, so a task restarted through create does the same
        // operation.
        switch (this.mode) {
            case 0:
                return new BadgesCacheTask(cache, continuation, (byte) 0);
            case 1:
                return new BadgesCacheTask(cache, continuation, (byte) 1);
            default:
                return new BadgesCacheTask(cache, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScopeOwner = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((BadgesCacheTask) create(coroutineScopeOwner, continuation)).invokeSuspend(unit);
            case 1:
                return ((BadgesCacheTask) create(coroutineScopeOwner, continuation)).invokeSuspend(unit);
            // The clearing result is dropped and Unit is returned, whereas modes 0 and 1 pass
            // their invokeSuspend result through.
            default:
                BadgesCacheTask badgeReportingTask = (BadgesCacheTask) create(coroutineScopeOwner, continuation);
                badgeReportingTask.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode;
        boolean isFresh;
        BadgeDependencies dependencies;
        mode = this.mode;
        isFresh = false;
        dependencies = this.cache;
        Object cached;
        switch (mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any cache work
                // starts.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    cached = CacheFiles.readCache(dependencies.cacheFile);
                    return cached;
                } catch (Exception e) {
                    // A read failure yields null and is reported with the exception instead of
                    // reaching the caller.
                    cached = null;
                    BaseViewState baseViewState = dependencies.reporter;
                    baseViewState.getClass();
                    baseViewState.reportEventWithParams(ErrorEvents.CACHE_READ_FAILED, new ClientParam(e), new ExceptionReport(e));
                    return cached;
                }

            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                // The cache counts as fresh for one day after the last update
                if (dependencies.cacheFile.exists()) {
                    // A missing timestamp reads as 0, so elapsed becomes the whole current epoch
                    // time and the cache counts as stale; a negative elapsed, from a timestamp in
                    // the future, is stale as well. Example: 3600000 ms elapsed is fresh, 86400000
                    // is not.
                    long lastUpdate = dependencies.preferences.getLong("last_update", 0);
                    dependencies.clock.getClass();
                    long elapsed = System.currentTimeMillis() - lastUpdate;
                    if (elapsed >= 0 && elapsed < 86400000) {
                        isFresh = true;
                    }
                }
                if (!isFresh) {

                    BaseViewState baseViewState = dependencies.reporter;
                    baseViewState.getClass();
                    baseViewState.reportSimpleEvent(BadgeEvents.CACHE_OUTDATED);
                }
                return Boolean.valueOf(isFresh);
        }

        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // commit writes the removal synchronously before the file is deleted; any exception
            // from either step is swallowed, so clearing ends by returning Unit.
            SharedPreferences.Editor editor = dependencies.preferences.edit();
            editor.remove("last_update");
            editor.commit();
            dependencies.cacheFile.delete();
        } catch (Exception e) {
            // Ignore
        }
        return Unit.INSTANCE;
    }
}
