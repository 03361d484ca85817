/*
 * Runs one search on several suggest sources at once and merges their results into a single
 * container. Sources are split into important ones, which search waits for up to importantTimeout,
 * and slight ones, which it waits for only until slightTimeout, both measured from the same start.
 * All tasks go through one CompletionService, and each result is stored at its source's position,
 * so the merge keeps source order. A source that fails or does not finish becomes a
 * SuggestsSourceException in the result, and every future is handed to the futures manager for a
 * delayed kill. Add, delete and reset are forwarded to every source.
 */
package com.yandex.suggest.composite;

import android.os.Message;
import android.util.SparseArray;

import debug.DebugFlags;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.helpers.FuturesManagerImpl;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Source that mixes results from several sources with some strategy
 */
public final class SimpleMixerSuggestsSource extends AbstractSuggestsSource {
    /**
     * Must be a FuturesManagerImpl, because scheduleFuturesKill casts it and uses its handler and
     * counter directly.
     */
    public final FuturesManager futuresManager;
    /**
     * Results from these sources come first in the merged container.
     */
    public final List<SuggestsSource> importantSources;
    /**
     * May be null; search and the forwarding methods treat null as having no sources.
     */
    public final List<SuggestsSource> slightSources;
    /**
     * Milliseconds search waits for important sources, counted from the start of the call; -1
     * waits with no limit.
     */
    public final long importantTimeout;
    /**
     * Deadline in milliseconds, counted from the same start, for slight sources; a slight source
     * still running at that point is reported as a timeout.
     */
    public final long slightTimeout;
    /**
     * Target age, in milliseconds from the start of a search, at which that search's futures are
     * delivered to the futures manager's handler.
     */
    public final long futuresKillDelay;
    public final Executor executor;

    public SimpleMixerSuggestsSource(FuturesManager futuresManager,
                                     List<SuggestsSource> importantSources,
                                     List<SuggestsSource> slightSources,
                                     long importantTimeout,
                                     long slightTimeout,
                                     long futuresKillDelay,
                                     Executor executor) {
        this.futuresManager = futuresManager;
        // With no important list, the slight list takes its place, so those sources are waited for
        // under importantTimeout instead of slightTimeout.
        if (importantSources == null) {
            this.importantSources = slightSources;
            this.slightSources = null;
        } else {
            this.importantSources = importantSources;
            this.slightSources = slightSources;
        }
        this.importantTimeout = importantTimeout;
        this.slightTimeout = slightTimeout;
        this.futuresKillDelay = futuresKillDelay;
        this.executor = executor;
    }

    @Override
    public final SuggestsSourceResult search(final String text, final int count) throws InterruptedException {
        // A null list counts as zero sources.
        final int importantSourcesCount = importantSources != null ? importantSources.size() : 0;
        final int slightSourcesCount = slightSources != null ? slightSources.size() : 0;
        final int sourcesCount = importantSourcesCount + slightSourcesCount;
        // With no sources at all, an empty result is returned before any task is submitted.
        if (importantSourcesCount == 0 && sourcesCount == 0) {
            return SuggestsSourceResult.empty("SIMPLEMIXER");
        }
        // beginTs is the single start point for both timeouts, so slightTimeout is a total budget
        // and not extra time after the important phase.
        final long beginTs = System.currentTimeMillis();
        long importantTimeWait = importantTimeout;

        final List<Future<SuggestsSourceResult>> importantFutures = new ArrayList<>(importantSourcesCount);
        final List<Future<SuggestsSourceResult>> slightFutures = new ArrayList<>(slightSourcesCount);
        // Results are stored by source position: important sources at 0..n-1 and slight ones after
        // them, so with 2 important and 3 slight sources the second slight source lands at index
        // 3.
        final SuggestsSourceResult[] suggestResults = new SuggestsSourceResult[sourcesCount];

        // Created lazily and keyed by the same position as suggestResults, so each source has at
        // most one recorded failure.
        SparseArray<SuggestsSourceException> exceptions = null;
        SuggestsContainer.Builder builder = new SuggestsContainer.Builder("SIMPLEMIXER");

        try {
            // Both groups share one completion service, so either loop can receive whichever task
            // ends first.
            CompletionService<SuggestsSourceResult> completionService = new ExecutorCompletionService<>(executor);

            // submit tasks
            submitTasks(text, count, importantSources, importantFutures, completionService);
            submitTasks(text, count, slightSources, slightFutures, completionService);

            // run loop with necessary wait time and timeout
            int importantFinishedCount = 0;
            int slightFinishedCount = 0;
            // Any finished future counts, but the loop ends only when every important source is
            // done, the important timeout passes, or the thread is interrupted.
            while (importantFinishedCount < importantSourcesCount) {
                if (importantTimeout != -1) {
                    // The remaining wait is recomputed on each pass; for example, a timeout of
                    // 3000 ms with 1200 ms already spent gives an 1800 ms poll.
                    importantTimeWait = importantTimeout - (System.currentTimeMillis() - beginTs);
                }
                Future<SuggestsSourceResult> finishedFuture;
                if (importantTimeout != -1) {
                    finishedFuture = completionService.poll(importantTimeWait, TimeUnit.MILLISECONDS);
                } else {
                    // With no timeout set, take blocks until some task completes.
                    finishedFuture = completionService.take();
                }
                if (finishedFuture != null) {
                    int index = -1;
                    try {
                        if (finishedFuture.isDone() && !finishedFuture.isCancelled()) {
                            // A future that is not among the important ones is a slight future and
                            // is placed after the important slots.
                            index = importantFutures.indexOf(finishedFuture);
                            if (index != -1) { //important source has finished
                                ++importantFinishedCount;
                            } else { // slight source has finished
                                ++slightFinishedCount;
                                index = importantSourcesCount + slightFutures.indexOf(finishedFuture);
                            }
                            // The future is already done here, so get does not block; if the task
                            // threw, get raises ExecutionException instead.
                            suggestResults[index] = finishedFuture.get();
                        }
                    } catch (ExecutionException e) {
                        // recordFailure may create the array, so its return value replaces
                        // exceptions.
                        exceptions = recordFailure(importantSourcesCount, slightSourcesCount, exceptions, index, e);
                    }
                } else {
                    // important timeout has expired
                    break;
                }
            }
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:SimpleMixerSuggestsSource]", "Important source succeed: " + importantFinishedCount + " of " + importantSourcesCount
                        + ". Slight source succeed: " + slightFinishedCount + " of " + slightSourcesCount
                        + ". Time left: " + (importantTimeout - (System.currentTimeMillis() - beginTs)));
            }

            // This is whatever is left of slightTimeout after the important phase; for example,
            // slightTimeout 100 with 1200 ms already spent is negative, so the loop below is
            // skipped and any unfinished slight sources count as timed out.
            long slightTimeWait = slightTimeout - (System.currentTimeMillis() - beginTs);

            // The loop stops when every slight source is done or the deadline passes; a null poll
            // only leads to recomputing the wait, which by then is at or below zero.
            while (slightTimeWait > 0 && slightFinishedCount < slightSourcesCount) {
                Future<SuggestsSourceResult> finishedFuture = completionService.poll(slightTimeWait, TimeUnit.MILLISECONDS);
                if (finishedFuture != null) {
                    int index = -1;
                    try {
                        if (finishedFuture.isDone() && !finishedFuture.isCancelled()) {
                            ++slightFinishedCount;
                            index = importantSourcesCount + slightFutures.indexOf(finishedFuture);
                            suggestResults[index] = finishedFuture.get(); // can't be blocked
                        }
                    } catch (ExecutionException e) {
                        exceptions = recordFailure(importantSourcesCount, slightSourcesCount, exceptions, index, e);
                    }
                }
                slightTimeWait = slightTimeout - (System.currentTimeMillis() - beginTs);
            }

            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:SimpleMixerSuggestsSource]", "Slight source succeed: " + slightFinishedCount + " of " + slightSourcesCount
                        + ". Time left: " + (slightTimeout - (System.currentTimeMillis() - beginTs)));
            }


            // build results
            boolean prefetchRead = false;
            // Positions are walked in order, so important results come before slight ones and each
            // source keeps its own group order.
            for (int sourceId = 0; sourceId < sourcesCount; sourceId++) {
                SuggestsSourceResult resultCount = suggestResults[sourceId];
                if (resultCount != null) {
                    // fetch prefetchSuggest
                    SuggestsContainer container = resultCount.container;
                    // Only the first source in position order that has a prefetch suggest supplies
                    // prefetchSuggest, and that same container's fullSuggest is taken with it,
                    // even if it is null.
                    if (!prefetchRead) {
                        FullSuggest prefetch = container.prefetchSuggest;
                        if (prefetch != null) {
                            prefetchRead = true;
                            builder.prefetchSuggest = prefetch;
                            builder.fullSuggest = container.fullSuggest;
                        }
                    }

                    // fetch suggest groups and its suggests
                    for (int i = 0; i < container.getGroupCount(); i++) {
                        SuggestsContainer.Group suggestGroup = container.getGroup(i);
                        // Each source group is copied as a new group with the same title, color,
                        // visibility and weight; groups from different sources are never combined.
                        SuggestsContainer.Group.GroupBuilder groupBuilder = builder.startGroup();
                        groupBuilder.title = suggestGroup.title;
                        groupBuilder.color = suggestGroup.color;
                        groupBuilder.titleHidden = suggestGroup.titleHidden;
                        groupBuilder.weight = suggestGroup.weight;
                        List<BaseSuggest> groupSuggests = container.getGroupSuggests(i);
                        groupBuilder.builder.suggests.addAll(groupSuggests);
                        groupBuilder.build();
                    }
                } else {
                    // A missing result with no recorded failure means the source did not finish in
                    // time.
                    if (exceptions == null) {
                        exceptions = new SparseArray<>(sourcesCount);
                    }

                    if (exceptions.get(sourceId) == null) {
                        String sourceName;
                        if (sourceId < importantSourcesCount) {
                            sourceName = importantSources.get(sourceId).getName();
                        } else {
                            sourceName = slightSources.get(sourceId - importantSourcesCount).getName();
                        }
                        // The source is reported as a GET failure with a TimeoutException cause
                        // and the name of the source at that position.
                        SuggestsSourceException ex =
                                new SuggestsSourceException(sourceName, "GET", new TimeoutException());
                        exceptions.put(sourceId, ex);
                    }
                }
            }

            // Stays null when no source failed or timed out.
            List<SuggestsSourceException> integratedExceptions = null;
            if (exceptions != null) {
                integratedExceptions = new ArrayList<>(exceptions.size());
                // SparseArray iterates in ascending key order, so problems are listed by source
                // position.
                for (int i = 0; i < exceptions.size(); ++i) {
                    integratedExceptions.add(exceptions.valueAt(i));
                }
            }

            return new SuggestsSourceResult(builder.build(), integratedExceptions);
        } catch (InterruptedException e) {
            // cancel running tasks right away when interrupted
            if (!importantFutures.isEmpty()) {
                // On interrupt, every submitted task is cancelled at once instead of waiting for
                // the delayed kill, and the exception is then rethrown.
                FuturesManagerImpl.cancelFutures(importantFutures);
            }
            if (!slightFutures.isEmpty()) {
                FuturesManagerImpl.cancelFutures(slightFutures);
            }
            throw e;
        } finally {
            // Runs on success, on interrupt and on any other exception; it passes the time elapsed
            // since beginTs, so the kill delay is counted from the start of the search.
            long remainingMs = System.currentTimeMillis() - beginTs;
            List<Future<SuggestsSourceResult>> allFutures = new ArrayList<>(importantFutures);
            allFutures.addAll(slightFutures);
            scheduleFuturesKill(allFutures, remainingMs);
        }
    }

    /**
     * Calls delete on every source even after one fails; if several fail, only the last exception
     * is returned, and null means all succeeded or the collection was null.
     */
    public final Exception deleteFromAll(IntentSuggest intentSuggest, Collection<SuggestsSource> sources) {
        Exception exception = null;
        if (sources != null) {
            for (SuggestsSource source : sources) {
                try {
                    source.delete(intentSuggest);
                } catch (Exception e) {
                    exception = e;
                }
            }
        }
        return exception;
    }

    /**
     * Follows the same pattern as deleteFromAll, but calls add on each source.
     */
    public final Exception addToAll(IntentSuggest intentSuggest, Collection<SuggestsSource> sources) {
        Exception exception = null;
        if (sources != null) {
            for (SuggestsSource source : sources) {
                try {
                    source.add(intentSuggest);
                } catch (Exception e) {
                    exception = e;
                }
            }
        }
        return exception;
    }

    /**
     * Unlike add and delete, an exception from one source's reset is not caught and stops the
     * remaining sources.
     */
    public final void resetAll(Collection<SuggestsSource> sources) {
        if (sources != null) {
            for (SuggestsSource source : sources) {
                source.reset();
            }
        }
    }

    /**
     * Hands one search's futures to the futures manager's handler after a delay and does nothing
     * for an empty list.
     */
    public final void scheduleFuturesKill(List<Future<SuggestsSourceResult>> futuresToKill, long remainingMs) {
        if (!futuresToKill.isEmpty()) {
            // The delay is futuresKillDelay minus the time already spent; for example, 3000 - 800
            // = 2200 ms.
            long delay = futuresKillDelay - remainingMs;
            FuturesManagerImpl impl = (FuturesManagerImpl) futuresManager;
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:FuturesManagerImpl]", "New futures to kill - " + futuresToKill);
            }
            FuturesManagerImpl.FuturesHandler handler = (FuturesManagerImpl.FuturesHandler) impl.handler;
            ConcurrentMap futuresById;
            int id;
            // Holding the shared counter's lock keeps the new batch id, the kill of the previous
            // batch and the storing of the new batch together.
            synchronized (impl.counter) {
                // Batches are kept per source name and keyed by batch id; the map is created on
                // first use.
                futuresById = (ConcurrentMap) handler.futuresMap.get("SIMPLEMIXER");
                if (futuresById == null) {
                    futuresById = new ConcurrentHashMap<>(2);
                    handler.futuresMap.put("SIMPLEMIXER", futuresById);
                }
                // Batch ids come from the manager's shared counter, so they keep growing across
                // calls.
                id = impl.counter.incrementAndGet();
                // the previous batch of this source is killed before the new one is stored
                if (futuresById.size() > 0) {
                    impl.killFutures("SIMPLEMIXER", id - 1);
                }
                // A new list is stored, so later changes to the caller's list do not affect the
                // batch.
                futuresById.put(id, new ArrayList<>(futuresToKill));
            }
            // Message what 1 carries the batch id in arg1 and the source name as obj, and is
            // delivered after the delay.
            Message message = handler.obtainMessage(1, id, 0, "SIMPLEMIXER");
            handler.sendMessageDelayed(message, delay);
        }
    }

    public final void submitTasks(
            final String query, final int count,
            Collection<SuggestsSource> sources,
            Collection<Future<SuggestsSourceResult>> futures,
            CompletionService<SuggestsSourceResult> completionService) {
        // A null collection submits nothing and adds no futures.
        if (sources != null) {
            for (final SuggestsSource source : sources) {
                // Each source is wrapped in a callable that runs its search on the executor; an
                // exception thrown there surfaces later as ExecutionException from the future.
                final Future<SuggestsSourceResult> future =
                        completionService.submit(new SimpleMixerSuggestsSource$1(source, query, count));
                futures.add(future);
            }
        }
    }

    /**
     * Builds the SuggestsSourceException for a failed task at position index and stores it,
     * creating the array on the first failure and returning it.
     */
    public final SparseArray<SuggestsSourceException> recordFailure(int importantSourcesCount, int slightSourcesCount,
                                                               SparseArray<SuggestsSourceException> exceptions,
                                                               int index, ExecutionException e) {
        String name;
        Log.onError();
        if (exceptions == null) {
            exceptions = new SparseArray<>(importantSourcesCount + slightSourcesCount);
        }
        Throwable cause = e.getCause();
        SuggestsSourceException ex;
        // A task that threw a SuggestsSourceException keeps that exception unchanged, along with
        // the source name it already carries.
        if (cause instanceof SuggestsSourceException) {
            ex = (SuggestsSourceException) cause;
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:SimpleMixerSuggestsSource]", "id(" + index + "): " + ex.sourceName + " of " + ex.operation);
            }
        } else {
            // Any other cause is wrapped as a GET failure named after the source at index.
            if (index < importantSourcesCount) {
                name = importantSources.get(index).getName();
            } else if (slightSources != null) {
                name = slightSources.get(index - importantSourcesCount).getName();
            } else {
                name = "SIMPLEMIXER";
            }
            ex = new SuggestsSourceException(name, "GET", cause);
        }
        // A later failure at the same index replaces an earlier one.
        exceptions.put(index, ex);
        return exceptions;
    }

    @Override
    public final void add(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        // Both groups are tried before anything is reported, so a failure in an important source
        // does not skip the slight ones.
        Exception importantException = addToAll(intentSuggest, importantSources);
        Exception unimportantException = addToAll(intentSuggest, slightSources);
        // The important error is passed to handleErrors first, so what handleErrors does with it
        // decides whether the slight error is reached.
        reportErrors("ADD", importantException, unimportantException);
    }

    @Override
    public final void deleteSuggest(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        Exception importantException = deleteFromAll(intentSuggest, importantSources);
        Exception unimportantException = deleteFromAll(intentSuggest, slightSources);
        reportErrors("DELETE", importantException, unimportantException);
    }

    @Override
    public final void reset() {
        resetAll(importantSources);
        resetAll(slightSources);
    }

    @Override
    public final String getName() {
        return "SIMPLEMIXER";
    }

    /**
     * Null entries are skipped, so an operation with no failures reports nothing.
     */
    public final void reportErrors(String op, Exception... exceptions) throws IllegalSuggestException, SuggestsSourceException {
        for (Exception e : exceptions) {
            if (e != null) {
                handleErrors(op, e);
            }
        }
    }
}
