/*
 * Keeps subscriptions with repeating intervals on one shared timeline and batches those that fall
 * due into groups. handleEvent applies subscribe, unsubscribe, group-fired and tick events to the
 * subscriptions and groups maps. A subscription joining a non-empty timeline is aligned to the
 * next multiple of its interval past the anchor in lastTimestamp. On a tick, due subscriptions
 * join the oldest open group, or a new group whose coroutine is launched in scope. restartPolling
 * launches one poll job for the earliest wake-up across all subscriptions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class SharedTimelinePingMonitor {
    /**
     * The anchor of the shared timeline. It is null while there are no subscriptions, takes the
     * first subscriber's clock time, and is cleared when the last subscription is removed.
     */
    public Long lastTimestamp;
    /**
     * The job for the next poll. It is replaced by restartPolling and cancelled when no
     * subscriptions remain.
     */
    public ErrorReportingJob pollJob;
    public final CapabilityTypeRegistry registry;
    public final Logger3 logger;
    public final Function0 clock;
    public final CoroutineScope scope;
    public final EventChannel events;
    public final AtomicLong subscriptionCounter;
    /**
     * Group ids come from incrementAndGet, so the first group gets 1 and ids are not reused.
     */
    public final AtomicLong groupCounter;
    /**
     * Maps each subscription id to its TimelineSubscription, in insertion order.
     */
    public final LinkedHashMap subscriptions;
    /**
     * Maps each group id to its PingGroup, in insertion order. A tick adds members to the first
     * entry, the oldest group still open.
     */
    public final LinkedHashMap groups;
    public final ErrorReportingJob eventLoopJob;

    public SharedTimelinePingMonitor(CoroutineScope coroutineScopeOwner, CapabilityTypeRegistry registry, Logger3 logTracker) {
        WallClock clock = WallClock.INSTANCE;
        this.registry = registry;
        this.logger = logTracker;
        this.clock = clock;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.plus(coroutineScopeOwner, BackgroundContext.INSTANCE);
        this.events = CoroutineHelpers.createChannel(Integer.MAX_VALUE, 0, 6);
        this.subscriptionCounter = new AtomicLong();
        this.groupCounter = new AtomicLong();
        this.subscriptions = new LinkedHashMap<>();
        this.groups = new LinkedHashMap<>();
        // The event-loop coroutine starts at construction, and its completion handler is attached
        // before the job is stored.
        ErrorReportingJob job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock((byte) 24, null, this));
        job.invokeOnCompletion(new LambdaDispatch(this, (byte) 15));
        this.eventLoopJob = job;
    }

    /**
     * Applies one event to the subscription and group state. Anything other than the four handled
     * event types is reported as unreachable.
     */
    public final void handleEvent(MonitorEvent event) {
        boolean isSubscribe = event instanceof SubscribeEvent;
        long offset = 0L;
        LinkedHashMap subscriptions = this.subscriptions;
        Function0 clock = this.clock;
        if (isSubscribe) {
            SubscribeEvent subscribe = (SubscribeEvent) event;
            // The clock reading is the due time unless alignment below moves it.
            long dueAt = ((Number) clock.invoke()).longValue();
            Long last = this.lastTimestamp;
            long anchor;
            if (last != null) {
                anchor = last;
            } else {
                anchor = dueAt;
            }
            // Emptiness is checked before the new entry is added, so the first subscription keeps
            // its own clock time as its due time.
            boolean empty = subscriptions.isEmpty();
            long id = subscribe.id;
            CompletionSignal signal = subscribe.signal;
            PingSchedule schedule = subscribe.schedule;
            // The schedule yields either the interval for this clock time or an error, which is
            // logged and ends the subscription.
            DeserializeResult intervalResult = UtilKt.toResult(schedule, new TimeContext(AppUtils.fromMillis(dueAt)));
            DeserializeResult created;
            if (intervalResult instanceof Subscription) {
                long interval = ((Number) ((Subscription) intervalResult).value).longValue();
                // Align later subscriptions to the next tick of the shared timeline.
                if (!empty && interval != 0L) {
                    if (dueAt < anchor) {
                        dueAt = anchor;
                    } else {
                        // Example: anchor 1000, now 1250 and interval 100 give periods (250/100)+1
                        // = 3, an offset of 300 and a due time of 1300, the first tick strictly
                        // after now. A clock reading behind the anchor takes the anchor itself as
                        // the due time.
                        long periods = (dueAt - anchor) / interval + 1L;
                        if (periods != 0L && interval != 0L) {
                            // Both the multiplication and the addition saturate at Long.MAX_VALUE
                            // instead of overflowing.
                            if (periods > Long.MAX_VALUE / interval) {
                                offset = Long.MAX_VALUE;
                            } else {
                                offset = periods * interval;
                            }
                        }
                        dueAt = anchor > Long.MAX_VALUE - offset ? Long.MAX_VALUE : anchor + offset;
                    }
                }
                TimelineSubscription subscription = new TimelineSubscription(id, schedule, signal, interval, dueAt);
                created = new Subscription(subscription);
            } else {
                if (!(intervalResult instanceof Failure2)) {
                    ErrorReporter.unreachable();
                    return;
                }
                ScheduleError error = (ScheduleError) ((Failure2) intervalResult).error;
                created = new Failure2(error);
            }
            if (created instanceof Subscription) {
                TimelineSubscription subscription = (TimelineSubscription) ((Subscription) created).value;
                // The anchor only changes from null to a clock time; later subscribes write back
                // the same value.
                this.lastTimestamp = anchor;
                // put replaces any existing entry with the same id.
                subscriptions.put(id, subscription);
                return;
            }
            if (created instanceof Failure2) {
                // A failed schedule is logged and its signal completed with null, and nothing is
                // stored.
                reportError(id, (ScheduleError) ((Failure2) created).error);
                signal.complete(null);
                return;
            }
            ErrorReporter.unreachable();
            return;
        }
        if (event instanceof UnsubscribeEvent) {
            removeSubscription(((UnsubscribeEvent) event).id);
            return;
        }
        boolean isGroupFired = event instanceof GroupFiredEvent;
        LinkedHashMap groups = this.groups;
        if (isGroupFired) {
            GroupFiredEvent fired = (GroupFiredEvent) event;
            // The group is removed before its members are processed, so each fired id is handled
            // at most once, and an unknown id is ignored.
            PingGroup group = (PingGroup) groups.remove(Long.valueOf(fired.groupId));
            if (group != null) {
                long now = ((Number) clock.invoke()).longValue();
                Number last = this.lastTimestamp;
                if (last != null) {
                    long anchor = last.longValue();
                    // One flag, one clock reading and one anchor are shared by the release action
                    // across all members of the group.
                    BooleanFlag changed = new BooleanFlag();
                    GroupReleaseAction release = new GroupReleaseAction(this, fired, changed, now, anchor);
                    for (Object subscriptionId : group.subscriptionIds) {
                        release.invoke(subscriptionId);
                    }
                    return;
                }
                // A fired group is only reported, not processed, when there is no anchor.
                ErrorReporter.report("Required value was null.");
                return;
            }
        } else {
            if (!(event instanceof TickEvent)) {
                ErrorReporter.unreachable();
                return;
            }
            long now = ((Number) clock.invoke()).longValue();
            Iterable timerSubscriptions = (Iterable) subscriptions.values();
            ArrayList due = new ArrayList<>();
            for (TimelineSubscription subscription : (Iterable<TimelineSubscription>) timerSubscriptions) {
                // A subscription is due when its next wake-up is non-null and not later than now,
                // and that wake-up time is kept with it.
                Number wakeUp = subscription.nextWakeUp(now);
                TimedEntry entry;
                if (wakeUp != null) {
                    if (wakeUp.longValue() > now) {
                        wakeUp = null;
                    }
                    if (wakeUp != null) {
                        Long time = wakeUp.longValue();
                        entry = new TimedEntry(time, subscription);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    due.add(entry);
                }
            }
            // Due subscriptions are bucketed by wake-up time, keeping the first-seen order of both
            // times and members.
            LinkedHashMap byTime = new LinkedHashMap<>();
            int size = due.size();
            int index = 0;
            while (index < size) {
                TimedEntry entry = (TimedEntry) due.get(index);
                index++;
                Long time = ((Number) entry.first).longValue();
                Object members = byTime.get(time);
                if (members == null) {
                    members = new ArrayList<>();
                    byTime.put(time, members);
                }
                ((List) members).add((TimelineSubscription) entry.second);
            }
            for (Map.Entry entry : (Set<Map.Entry>) byTime.entrySet()) {
                long time = ((Number) entry.getKey()).longValue();
                List members = (List) entry.getValue();
                // Only the first group in the map counts as open. Once a new group is created for
                // the first bucket, later buckets in the same tick join it, so a tick creates at
                // most one group.
                Map.Entry openGroup = (Map.Entry) CollectionsKt.firstOrNull((Iterable) groups.entrySet());
                if (openGroup == null) {
                    long groupId = this.groupCounter.incrementAndGet();
                    Iterable memberIterable = (Iterable) members;
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
                    for (TimelineSubscription subscription : (Iterable<TimelineSubscription>) memberIterable) {
                        subscription.groupId = groupId;
                        long interval = subscription.interval;
                        // The deadline is one interval after the bucket time, saturating at
                        // Long.MAX_VALUE, and a zero interval leaves no deadline. For time 1300
                        // and interval 100 the deadline is 1400.
                        subscription.deadline = interval == 0L ? null
                                : Long.valueOf(time > Long.MAX_VALUE - interval ? Long.MAX_VALUE : interval + time);
                        ids.add(Long.valueOf(subscription.id));
                    }
                    // A coroutine is launched with this monitor and the new group id, and its job
                    // is stored with the member ids.
                    GroupTimerBlock block = new GroupTimerBlock(this, groupId, null);
                    ErrorReportingJob job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    groups.put(groupId, new PingGroup(ids, job));
                    continue;
                }
                // Joining the open group applies the same group id and deadline rule, then adds
                // the ids to that group's existing set.
                Iterable memberIterable = (Iterable) members;
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
                for (TimelineSubscription subscription : (Iterable<TimelineSubscription>) memberIterable) {
                    subscription.groupId = ((Number) openGroup.getKey()).longValue();
                    long interval = subscription.interval;
                    subscription.deadline = interval == 0L ? null
                            : Long.valueOf(time > Long.MAX_VALUE - interval ? Long.MAX_VALUE : interval + time);
                    ids.add(Long.valueOf(subscription.id));
                }
                ((PingGroup) openGroup.getValue()).subscriptionIds.addAll(ids);
            }
        }
    }

    /**
     * Logs the error message followed by the subscription id. Exceptions are logged as errors with
     * their cause, and rejections as warnings.
     */
    public final void reportError(long subscriptionId, ScheduleError error) {
        String desc = new StringBuilder(error.message).append(" for subscription ").append(subscriptionId).toString();
        Logger3 logger = this.logger;
        if (error instanceof ScheduleException) {
            logger.error("SharedTimelinePingMonitor", desc, ((ScheduleException) error).cause);
            return;
        }
        if (error instanceof ScheduleRejected) {
            logger.warn("SharedTimelinePingMonitor", desc);
            return;
        }
        ErrorReporter.unreachable();
    }

    /**
     * Removing an unknown id does nothing. Otherwise the subscription leaves its group, a group
     * left empty is removed and disposed, and the subscription itself is disposed.
     */
    public final void removeSubscription(long subscriptionId) {
        Long key = subscriptionId;
        Map subscriptions = this.subscriptions;
        TimelineSubscription subscription = (TimelineSubscription) subscriptions.remove(key);
        if (subscription != null) {
            Number groupId = subscription.groupId;
            Set single;
            if (groupId != null) {
                single = Collections.singleton(groupId.longValue());
            } else {
                single = null;
            }
            // A subscription belongs to at most one group, so this loop runs once or not at all.
            Set groupIds = single == null ? InitialState.EMPTY : single;
            subscription.groupId = null;
            for (Number number : (Set<Number>) groupIds) {
                long id = number.longValue();
                LinkedHashMap groups = this.groups;
                PingGroup group = (PingGroup) groups.get(id);
                if (group == null) {
                    continue;
                }
                Set ids = group.subscriptionIds;
                ids.remove(subscriptionId);
                if (ids.isEmpty()) {
                    groups.remove(Long.valueOf(id));
                    group.dispose();
                }
            }
            subscription.dispose();
            // With no subscriptions left, the anchor is cleared so that the next subscriber starts
            // a fresh timeline, and any pending poll is cancelled.
            if (subscriptions.isEmpty()) {
                this.lastTimestamp = null;
                Job job = this.pollJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.pollJob = null;
            }
        }
    }

    /**
     * Cancels any pending poll and launches a new one with the earliest next wake-up across all
     * subscriptions.
     */
    public final void restartPolling() {
        Job job = this.pollJob;
        if (job != null) {
            job.cancel(null);
        }
        long clockTime = ((Number) this.clock.invoke()).longValue();
        Iterable timerSubscriptions = (Iterable) this.subscriptions.values();
        ArrayList listOfWakeUps = new ArrayList<>();
        for (TimelineSubscription subscription : (Iterable<TimelineSubscription>) timerSubscriptions) {
            Long wakeUp = subscription.nextWakeUp(clockTime);
            if (wakeUp != null) {
                listOfWakeUps.add(wakeUp);
            }
        }
        // minOrNull returns null for an empty list, and then no poll is launched.
        Long next = (Long) CollectionsKt.minOrNull(listOfWakeUps);
        if (next != null) {
            long wakeUpAt = next;
            PollDelayBlock block = new PollDelayBlock((byte) 0, wakeUpAt, null, this);
            this.pollJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }
}
