/*
 * Creates suggest sessions for a user identity, hands out one cached HistoryManager per identity,
 * and runs a one-time warm-up that builds a session and issues an empty search. Warm-up follows
 * the numeric states in warmUpState, changed only under lock. warmUpAsync schedules warmUpSync on
 * an InterruptExecutor, interruptAsyncWarmUp cancels a warm-up that is scheduled or running, and
 * warmUpSync starts work only from state 1 or 2. The blocking search runs outside lock.
 */
package com.yandex.suggest;

import debug.DebugFlags;

import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.searchlib.reactive.Observable;
import com.yandex.searchlib.reactive.Subscriber;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.helpers.FuturesManagerImpl;
import com.yandex.suggest.helpers.LooperProvider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.utils.Log;

import java.util.TreeMap;
import java.util.concurrent.Callable;

final class SuggestProviderImpl implements SuggestProviderInternal {
    /**
     * Guards every read-modify-write of warmUpState. The field is volatile so that the unlocked
     * read at the end of warmUpSync sees the latest value.
     */
    public final Object lock = new Object();
    // 1 initial, 2 async warm-up scheduled, 3 warming up, 4 warmed up, 5 interrupted
    public volatile int warmUpState;
    public final SuggestProviderInternal.Parameters parameters;
    /**
     * Within this class only warm-up submits to it, so cancelPending can cancel just that task.
     */
    public final InterruptExecutor executor;
    /**
     * A raw TreeMap ordered by UserIdentityComparator, so identities the comparator treats as
     * equal share one HistoryManager. getHistoryManager also locks on it.
     */
    public final TreeMap historyManagers;

    public SuggestProviderImpl(final SuggestProviderInternal.Parameters parameters) {
        this.warmUpState = 1;
        this.parameters = parameters;
        this.executor = new InterruptExecutor(parameters.executorProvider.getExecutorService());
        this.historyManagers = new TreeMap<>(UserIdentityComparator.INSTANCE);
    }

    @Override
    public final SuggestsSource createSession(final UserIdentity userIdentity, String prefix) {
        // The request id joins prefix, uuid, an underscore and the next random value, with no
        // separator after the prefix. For example, prefix warmUpSession, uuid abc and random 7
        // give warmUpSessionabc_7. A null userIdentity throws NullPointerException here.
        String reqId = prefix + userIdentity.uuid + "_" + ((RandomGenerator) this.parameters.randomGenerator).next();
        SuggestState suggestState = new SuggestState();

        suggestState.setRequestId(reqId);
        // Sets the new state's enabled, history, write-history and personal flags all to true.
        suggestState.setEnabled(true);
        suggestState.userIdentity = userIdentity;
        suggestState.historyEnabled = true;
        suggestState.writeHistory = true;
        suggestState.personalEnabled = true;
        // The source factory is chosen by sourceType, which this method does not set. Each session
        // gets its own stat manager and futures manager.
        SuggestsSource suggestsSource = parameters.sourceFactoryProvider.get(suggestState.sourceType)
                .build(this, reqId, suggestState, new RequestStatManagerImpl(), new FuturesManagerImpl());

        return suggestsSource;
    }

    @Override
    public final int warmUpAsync() {
        // lock is held until return, and warmUpSync needs lock before it can change the state. A
        // call from state 1 therefore returns 2 even if the submitted task has already started.
        synchronized (lock) {
            if (DebugFlags.isEnabled()) {
                String logMessage = "Profile: doWarmUpAsync " + warmUpState;
                Log.debug("[SSDK:SuggestProviderImpl]", logMessage);
            }

            // Allow warmUp only if provider was initialized
            if (warmUpState == 1) {
                // Set before submitting, so a repeated call or a direct warmUpSync sees the
                // warm-up as already scheduled.
                warmUpState = 2;
                Observable<Void> observable = new Observable<>(
                        new Callable<Void>() {
                            @Override public final Void call() {
                                warmUpSync();
                                return null;
                            }
                });
                // Submitting through the InterruptExecutor keeps the Future for
                // interruptAsyncWarmUp. resultExecutor stays direct, so the callbacks run on the
                // worker thread.
                observable.executor = executor;
                // The callbacks only log; every state change happens inside warmUpSync.
                observable.subscribe(new Subscriber<Void>() {
                    @Override
                    public final void onNext(Void voidArg) {
                        if (DebugFlags.isEnabled()) {
                            String logMessage = "Profile: Is warmedUp " + warmUpState;
                            Log.debug("[SSDK:SuggestProviderImpl]", logMessage);
                        }
                    }

                    @Override
                    public final void onError(Throwable error) {
                        if (DebugFlags.isEnabled()) {
                            Log.debug("[SSDK:SuggestProviderImpl]", "Profile: Error in warmUp " + warmUpState);
                        }
                    }
                });
            }

            return warmUpState;
        }
    }

    @Override
    public final HistoryManager getHistoryManager(final UserIdentity forNotNullUser) {
        // The lookup and the insert share the map lock, so two callers never each create a
        // manager for the same identity.
        synchronized (this.historyManagers) {
            HistoryManager result = (HistoryManager)this.historyManagers.get(forNotNullUser);
            if (result == null) {
                // Stored before returning, so the next call with an equal identity gets this same
                // instance.
                result = new HistoryManagerImpl(this, forNotNullUser);
                this.historyManagers.put(forNotNullUser, result);
            }
            return result;
        }
    }

    @Override
    public final void interruptAsyncWarmUp() {
        synchronized (this.lock) {
            if (DebugFlags.isEnabled()) {
                String logMessage = "Profile: interruptAsyncWarmUp start. WarmUpState: " + this.warmUpState;
                Log.debug("[SSDK:SuggestProviderImpl]", logMessage);
            }

            // Only a scheduled (2) or running (3) warm-up is interrupted. States 1, 4 and 5 are
            // left as they are, so calling this before warmUpAsync does not block a later warm-up.
            if (this.warmUpState == 2 || this.warmUpState == 3) {
                // Set before cancelling, so even if cancel fails, warmUpSync neither starts (that
                // needs 1 or 2) nor marks completion (that needs 3).
                this.warmUpState = 5;
                // res is false when no Future was tracked or when it could not be cancelled, for
                // example because it had already finished.
                boolean res = this.executor.cancelPending();
                if (DebugFlags.isEnabled()) {
                    String logMessage = "Profile: interruptAsyncWarmUp status " + res + ". WarmUpState: " + this.warmUpState;
                    Log.debug("[SSDK:SuggestProviderImpl]", logMessage);
                }
            }

        }
    }

    /**
     * Runs either directly or from the async task. Returns the state read afterwards: 4 after a
     * completed warm-up, 5 if it was interrupted meanwhile, or the unchanged state when no work
     * was done.
     */
    public final int warmUpSync() {
        SuggestsSource session = null;
        synchronized (lock) {
            if (DebugFlags.isEnabled()) {
                Log.debug("[SSDK:SuggestProviderImpl]", "Profile: doWarmUpSync " + warmUpState);
            }
            // Any state other than 1 or 2 makes this call do nothing but return the state.
            if (warmUpState == 1 || warmUpState == 2) {
                warmUpState = 3;
                if (DebugFlags.isEnabled()) {
                    Log.debug("[SSDK:SuggestProviderImpl]", "Profile: do real WarmUp " + warmUpState);
                }

                new LooperProvider().prepareLooper();

                // The warm-up identity gets only the app id and suffix from appIdsProvider;
                // ConstAppIdsProvider leaves both null.
                UserIdentity.Builder builder = new UserIdentity.Builder();
                builder.appId = parameters.appIdsProvider.getAppId();
                builder.appIdSuffix = parameters.appIdsProvider.getAppIdSuffix();

                session = createSession(builder.build(), "warmUpSession");
            }
        }
        // The search runs outside lock, so interruptAsyncWarmUp can take lock, set state 5 and
        // interrupt this thread while the search is in progress.
        if (session != null) {
            try {
                session.search("", 0);
            } catch (InterruptedException e) {
                Log.interrupted();
            } catch (Exception e) {
                Log.warn();
            }

            synchronized (lock) {
                // Only a warm-up still in state 3 becomes 4; a 5 set by interruptAsyncWarmUp in
                // the meantime is kept.
                if (warmUpState == 3) warmUpState = 4;
                if (DebugFlags.isEnabled()) {
                    Log.debug("[SSDK:SuggestProviderImpl]", "Profile: real WarmUp finished " + warmUpState);
                }
            }
        }
        return warmUpState;
    }

    @Override
    public final SuggestProviderInternal.Parameters getParameters() {
        return this.parameters;
    }
}
