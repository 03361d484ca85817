/*
 * Runs as a suspend block on a coroutine scope and creates one LaunchMediaJob per media item.
 * Every job shares the same loader, context, fetcher, timeout and video size. Returns what
 * ComposableCache.startAsync gives for each item, in item order, without waiting on any of them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LaunchItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List items;
    public final MediaLoader repository;
    public final Context context;
    public final DataFetcher fetcher;
    public final VideoSize options;
    public final long timeoutMs;

    public LaunchItemsJob(long timeoutMs, Context context, DataFetcher fetcher, VideoSize options, MediaLoader repository, List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.repository = repository;
        this.context = context;
        this.fetcher = fetcher;
        this.options = options;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchItemsJob job = new LaunchItemsJob(this.timeoutMs, this.context, this.fetcher, this.options, this.repository, this.items, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((LaunchItemsJob) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; otherwise the result is not used.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScopeOwner = (CoroutineScope) this.scope;
        Iterable iterables = this.items;
        // Presized to the size of items when it is a Collection, else to 10. An empty list gives
        // an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterables, 10));
        Iterator it = iterables.iterator();
        while (it.hasNext()) {
            AdMediaItem mediaItem = (AdMediaItem) it.next();
            MediaLoader mediaLoader = this.repository;
            Context context = this.context;
            DataFetcher dataFetcher = this.fetcher;
            long timeout = this.timeoutMs;
            VideoSize videoSize = this.options;

            // A new job object for each item, so items share no per-run state.
            LaunchMediaJob mediaJob = new LaunchMediaJob(mediaLoader, mediaItem, context, dataFetcher, timeout, videoSize, null);

            arrayList.add(ComposableCache.startAsync(coroutineScopeOwner, null, mediaJob, 3));
        }

        return arrayList;

    }

}
