/*
 * Hands out new coroutine scopes bound to the main thread, using dispatchers read from a shared
 * CoroutineDispatchers.
 */
package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import com.yandex.passport.internal.util.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposerUpdater;
import kotlinx.coroutines.CompletableJob;
import unnamed.RectangleShape;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainScopeFactory implements CoroutineDispatchers2 {

    /**
     * Both branches of getScope read their dispatcher from this object.
     */
    public final CoroutineDispatchers dispatchers;



    public MainScopeFactory(final CoroutineDispatchers dispatchers) {

        super();

        this.dispatchers = dispatchers;

    }



    /**
     * Each call makes a new scope with its own root job. Cancelling one scope leaves the others
     * untouched. True picks the immediate main dispatcher; false picks plain Main.
     */
    public final CoroutineScope getScope(final boolean b) {

        final CoroutineDispatchers dispatchers = this.dispatchers;

        MainCoroutineDispatcher dispatcher;

        if (b) {

            dispatcher = dispatchers.mainDispatcher;

        }

        else {

            dispatcher = dispatchers.defaultDispatcher;

        }

        // A null parent makes this a top-level job, not linked to any caller's job.
        final CompletableJob job = JobKt.Job((Job) null);

        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(RectangleShape.combine(dispatcher, job).plus(CoroutineUtils.named("main")));

    }

}
