/*
 * Suspension state for BadgesFetcher.fetchBadges: when resumed it records the result, sets the
 * sign bit of label and calls fetchBadges again with the fetcher and this continuation.
 */
package com.yandex.passport.internal.badges;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public BadgesFetcher owner;
    public Object result;
    public int label;
    public final BadgesFetcher outer;

    public ResultContinuation(BadgesFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.outer = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BadgesFetcher.fetchBadges(outer, this);
    }
}
