/*
 * Flat record of one WorkManager job's stored state: id, state, timing, backoff, constraints, tags
 * and progress. toWorkInfo turns it into a public androidx.work.WorkInfo. It parses the id as a
 * UUID, copies the tags into a set and keeps only the first progress entry. It builds periodicity
 * info only for interval work and asks WorkSpec's companion for a next run time only while the job
 * is ENQUEUED. equals, hashCode and toString each cover all eighteen fields, so two snapshots are
 * equal only when every stored value matches.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class WorkInfoSnapshot {
    public final int generation;
    public final Constraints constraints;
    public final String workerClassName;
    public final WorkInfo.State state;
    public final Data output;
    /**
     * Must be a valid UUID string, or toWorkInfo throws IllegalArgumentException from
     * UUID.fromString.
     */
    public final String id;
    public final long initialDelay;
    /**
     * Zero marks one-off work. Any non-zero value makes toWorkInfo attach a PeriodicityInfo that
     * pairs it with flexDuration.
     */
    public final long intervalDuration;
    public final long flexDuration;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long nextScheduleTimeOverride;
    public final int runAttemptCount;
    /**
     * Ordinal into androidx.work.BackoffPolicy.values(). An out-of-range value throws
     * ArrayIndexOutOfBoundsException when an ENQUEUED snapshot is converted.
     */
    public final int backoffPolicy;
    public final int periodCount;
    public final int stopReason;
    public final List<String> tags;
    /**
     * Only the first element reaches the WorkInfo; an empty list yields Data.EMPTY instead.
     */
    public final List<Data> progress;

    public WorkInfoSnapshot(String id, WorkInfo.State state, Data output,
                            long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
                            int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
                            int periodCount, int generation, long nextScheduleTimeOverride, int stopReason,
                            List<String> tags, String workerClassName, List<Data> progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.workerClassName = workerClassName;
        this.progress = progress;
    }

    public final WorkInfo toWorkInfo() {
        Data progressData;
        long nextRunTime;

        boolean nonEmpty = !this.progress.isEmpty();
        if (nonEmpty) {
            progressData = this.progress.get(0);
        } else {
            progressData = Data.EMPTY;
        }

        UUID workId = UUID.fromString(this.id);

        // Tags are copied into a HashSet, so duplicates collapse and list order is not kept in the
        // WorkInfo.
        Set<String> tagSet = new HashSet<>(this.tags);

        // A zero interval marks one-off work, which gets a null PeriodicityInfo.
        WorkInfo.PeriodicityInfo config = this.intervalDuration != 0
                ? new WorkInfo.PeriodicityInfo(this.intervalDuration, this.flexDuration) : null;

        int runAttempts = this.runAttemptCount;
        long initialDelay = this.initialDelay;
        Constraints constraints1 = this.constraints;
        int stopReason = this.stopReason;
        String workerClassName1 = this.workerClassName;
        Data output = this.output;
        WorkInfo.State state = this.state;

        // Only ENQUEUED work gets a computed next run time. Every other state reports
        // Long.MAX_VALUE.
        if ((WorkInfo.State.ENQUEUED == state)) {
            androidx.work.impl.model.WorkSpec.Companion spec = androidx.work.impl.model.WorkSpec.Companion;
            // The state test is always true inside this branch, so the flag reduces to runAttempts
            // > 0. For example, an enqueued job that has never been attempted passes false.
            boolean isRecurring = state == WorkInfo.State.ENQUEUED && runAttempts > 0;
            boolean hasIntervalDuration = this.intervalDuration != 0;
            long backoffDelay = this.backoffDelayDuration;
            long guaranteedRunTime = this.lastEnqueueTime;
            int periodCount1 = this.periodCount;
            long intervalDuration = this.intervalDuration;
            int backoffPolicy = this.backoffPolicy;
            long flexDuration = this.flexDuration;
            long nextScheduleTimeOverride = this.nextScheduleTimeOverride;

            // The stored integer policy is mapped to the enum by ordinal just before the call, so
            // 0 selects EXPONENTIAL, the first constant. The remaining values are passed in the
            // positional order calculateNextRunTime declares.
            nextRunTime = spec.calculateNextRunTime(isRecurring, runAttempts, androidx.work.BackoffPolicy.values()[backoffPolicy], backoffDelay,
                    guaranteedRunTime, periodCount1, hasIntervalDuration, initialDelay, flexDuration, intervalDuration,
                    nextScheduleTimeOverride);
        } else {
            nextRunTime = Long.MAX_VALUE;
        }

        int generationCount = this.generation;

        // Output passes through unchanged, and progress is the single entry chosen above.
        return new WorkInfo(workId, state, tagSet, output, progressData, runAttempts, generationCount, constraints1,
                initialDelay, config, nextRunTime, stopReason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Nullable fields (id, output, workerClassName) go through Intrinsics.areEqual. state
            // is compared by identity. constraints, tags and progress have equals called on them
            // directly, so they must be non-null on this side.
            return other instanceof WorkInfoSnapshot && Intrinsics.areEqual(this.id, ((WorkInfoSnapshot) other).id) &&
                    this.state == ((WorkInfoSnapshot) other).state && Intrinsics.areEqual(this.output, ((WorkInfoSnapshot) other).output) &&
                    this.initialDelay == ((WorkInfoSnapshot) other).initialDelay && this.intervalDuration ==
                    ((WorkInfoSnapshot) other).intervalDuration && this.flexDuration == ((WorkInfoSnapshot) other)
                     .flexDuration && this.constraints.equals(((WorkInfoSnapshot) other).constraints) &&
                    this.runAttemptCount == ((WorkInfoSnapshot) other).runAttemptCount &&
                    this.backoffPolicy == ((WorkInfoSnapshot) other).backoffPolicy &&
                    this.backoffDelayDuration == ((WorkInfoSnapshot) other).backoffDelayDuration &&
                    this.lastEnqueueTime == ((WorkInfoSnapshot) other).lastEnqueueTime &&
                    this.periodCount == ((WorkInfoSnapshot) other).periodCount &&
                    this.generation == ((WorkInfoSnapshot) other).generation &&
                    this.nextScheduleTimeOverride == ((WorkInfoSnapshot) other).nextScheduleTimeOverride &&
                    this.stopReason == ((WorkInfoSnapshot) other).stopReason &&
                    this.tags.equals(((WorkInfoSnapshot) other).tags) && Intrinsics.areEqual(this.workerClassName,
                    ((WorkInfoSnapshot) other).workerClassName) && this.progress.equals(((WorkInfoSnapshot) other)
                    .progress);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain in the same field order as equals. id, state, output,
        // constraints and progress are dereferenced directly, so hashing needs them non-null. The
        // helpers take their arguments in different orders: the running hash comes first for
        // combineLongHash and second for combineIntHash.
        int result = this.id.hashCode() * 31;
        result = (this.state.hashCode() + result) * 31;
        result = CommonHelpers.combineLongHash((this.output.hashCode() + result) * 31, 31, this.initialDelay);
        result = CommonHelpers.combineLongHash(result, 31, this.intervalDuration);
        result = CommonHelpers.combineLongHash(result, 31, this.flexDuration);
        result = (this.constraints.hashCode() + result) * 31;
        result = CommonHelpers.combineIntHash(this.runAttemptCount, result, 31);
        // backoffPolicy is mixed in through combineLayoutHash, unlike the other int fields.
        result = CommonHelpers.combineLayoutHash(this.backoffPolicy, result, 31);
        result = CommonHelpers.combineLongHash(result, 31, this.backoffDelayDuration);
        result = CommonHelpers.combineLongHash(result, 31, this.lastEnqueueTime);
        result = CommonHelpers.combineIntHash(this.periodCount, result, 31);
        result = CommonHelpers.combineIntHash(this.generation, result, 31);
        result = CommonHelpers.combineLongHash(result, 31, this.nextScheduleTimeOverride);
        result = CommonHelpers.combineIntHash(this.stopReason, result, 31);
        result = CommonHelpers.combineListHash(result, 31, this.tags);
        result = CommonHelpers.combineStringHash(result, this.workerClassName, 31);
        // progress is added last, with no further multiply, which closes the chain.
        return this.progress.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label reads WorkInfoPojo, not the class name. backoffPolicy is printed through
        // ToStringUtils.name instead of as its raw integer.
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output +
                ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration +
                ", flexDuration=" + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount=" +
                this.runAttemptCount + ", backoffPolicy=" + ToStringUtils.name(this.backoffPolicy) +
                ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime +
                ", periodCount=" + this.periodCount + ", generation=" + this.generation +
                ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason +
                ", tags=" + this.tags + ", workerClassName=" + this.workerClassName + ", progress=" + this.progress +
                ")";
    }
}
