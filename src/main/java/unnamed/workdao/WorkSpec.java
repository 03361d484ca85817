package unnamed.workdao;

import androidx.work.Data;
import androidx.work.WorkInfo;

// Named only by DatabaseQueryAction kind 18 (library code merged in, from a newer WorkManager than the
// one served), which nothing builds: the work spec it builds from a row, in its argument order; no member read.
public final class WorkSpec {
    public WorkSpec(String id, WorkInfo.State state, String workerClassName, String inputMergerClassName, Data input, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean runInForeground, int outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }
}
