/*
 * Scheduled action whose constructor picks one of two jobs. The FetchQueue form holds the queue's
 * lock while it refreshes the queue and loads every pending subscription from the queue's bid
 * source. It delivers and removes successes, reports each PositResult failure and then the whole
 * failed batch, and finally calls notifyEnqueued. The no-argument form fires a PendingCallback
 * placed in the public payload field, if one is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TaskRunner2 implements ScheduledAction {
    public final byte kind;
    public Object payload;

    public TaskRunner2() {
        this.kind = 1;
    }

    public TaskRunner2(FetchQueue payload) {
        this.kind = 0;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FetchQueue yourself = (FetchQueue) this.payload;
                synchronized (yourself) {
                    yourself.subscriptions.size();
                    yourself.refresh();
                    ArrayList failedSubscriptions = new ArrayList<>();
                    Iterator subscriptionIterator = yourself.subscriptions.iterator();
                    while (subscriptionIterator.hasNext()) {
                        Subscription subscription = (Subscription) subscriptionIterator.next();
                        SourceHolder holder = yourself.sourceHolder;
                        FetchSettings settings = yourself.settingsProvider.lookup(yourself.appKey);
                        LoadOutcome outcome;
                        // Missing settings count as not cacheOnly, so the loader gets true; only
                        // cacheOnly settings pass false.
                        if (settings != null && settings.cacheOnly) {
                            int requestId = subscription.requestId;
                            BidSource source = (BidSource) holder.source;
                            outcome = source.loader.load(requestId, source.config, false);
                        } else {
                            int requestId = subscription.requestId;
                            BidSource source = (BidSource) holder.source;
                            outcome = source.loader.load(requestId, source.config, true);
                        }
                        Objects.toString(outcome);
                        if (outcome instanceof Success) {
                            // Removing through the iterator is the only way to drop entries
                            // mid-loop without ConcurrentModificationException; successes leave
                            // the queue before delivery.
                            subscriptionIterator.remove();
                            yourself.deliverResult(subscription, (Success) outcome);
                            continue;
                        }
                        // Failures stay in the queue for a later run. Outcomes that are neither
                        // Success nor PositResult are left in place and not reported.
                        if (outcome instanceof PositResult) {
                            FetchObserver observer = yourself.observer;
                            SubscriptionKey key = subscription.key;
                            PositResult failure = (PositResult) outcome;
                            observer.onFailed(key, failure);
                            failedSubscriptions.add(new FailedSubscription(subscription, failure));
                        }
                    }
                    // Runs even when nothing failed, with an empty list.
                    yourself.observer.onBatchFailed(failedSubscriptions);
                    yourself.notifyEnqueued();
                }
                return;
            }
            default: {
                // Reached for kind 1 and any other value; a null payload makes the run a no-op.
                PendingCallback callback = (PendingCallback) this.payload;
                if (callback != null) {
                    callback.fire();
                }
                return;
            }
        }
    }
}
