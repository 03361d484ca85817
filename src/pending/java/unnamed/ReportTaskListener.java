/*
 * Completion listener for a reporting task. When the task finishes, it builds a ReportEntry
 * describing the outcome and sends it, wrapped in a ReportMessage, to the scheduler's handler as
 * message 18. Nothing is sent if reporting is off, if a snapshot exists but is disabled, or if no
 * ReportTask is recorded for the client key. Retry rules that reject the code also stop it. Batch
 * settings come from the network snapshot, from the retry config when it applies, or from defaults
 * when there is no snapshot.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReportTaskListener implements OnCompleteListener {
    public final ReportScheduler scheduler;
    /**
     * Stored as a char, so the int passed in keeps only its low 16 bits; for example, 70000
     * becomes 4464.
     */
    public final char code;
    public final ClientKey clientKey;
    public final long startTimeMillis;
    public final long startElapsedRealtime;

    public ReportTaskListener(ReportScheduler scheduler, int code, ClientKey clientKey, long startTimeMillis, long startElapsedRealtime) {
        this.scheduler = scheduler;
        this.code = (char) code;
        this.clientKey = clientKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    /**
     * Returns the task's retry config only when it exists and is enabled, the code passes its
     * filter, and reportCount is below maxEntries; otherwise it returns null. When includedCodes
     * is present it alone decides, and excludedCodes is ignored. For example, includedCodes {7}
     * with code 8 gives null, and excludedCodes {7} with code 7 gives null.
     */
    public static RetryConfig getRetryConfig(TaskRecord taskRecord, ReportTask reportTask, int i) {
        RetryConfig retryConfig = null;
        MessageParcel messageParcel = reportTask.message;
        if (messageParcel != null) {
            retryConfig = messageParcel.header;
        }
        if (retryConfig == null || !retryConfig.enabled) {
            return null;
        }
        if (retryConfig.includedCodes != null) {
            boolean z = false;
            for (int i2 : retryConfig.includedCodes) {
                if (i2 == i) {
                    z = true;
                }
            }
            if (!z) {
                return null;
            }
        } else if (retryConfig.excludedCodes != null) {
            for (int i3 : retryConfig.excludedCodes) {
                if (i3 == i) {
                    return null;
                }
            }
        }
        // A record with reportCount 3 and maxEntries 3 is refused; only counts strictly below the
        // limit pass.
        if (taskRecord.reportCount < retryConfig.maxEntries) {
            return retryConfig;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ReportScheduler reportScheduler = this.scheduler;
        if (reportScheduler.isReportingEnabled()) {
            NetworkInfoSnapshot networkInfoSnapshot = (NetworkInfoSnapshot) ConnectivityMonitor.getInstance().current;
            // A missing snapshot still lets the report through with the defaults set below; only a
            // snapshot that is present but disabled blocks it.
            if (networkInfoSnapshot == null || networkInfoSnapshot.enabled) {
                ClientKey clientKey = this.clientKey;
                TaskRecord taskRecord = (TaskRecord) reportScheduler.records.get(clientKey);
                // The record is looked up at completion time, so a key with no record, or a record
                // whose task is not a ReportTask, produces no report.
                if (taskRecord != null && taskRecord.task instanceof ReportTask) {
                    ReportTask reportTask = taskRecord.task;
                    long startTime = this.startTimeMillis;
                    // Timing starts enabled only for a positive start time, and the snapshot's or
                    // retry config's timing flag can only narrow it further.
                    boolean timingEnabled = startTime > 0L;
                    short typeId = reportTask.typeId;
                    int maxEntries;
                    int version;
                    int batchPeriod;
                    if (networkInfoSnapshot != null) {
                        timingEnabled &= networkInfoSnapshot.timingEnabled;
                        batchPeriod = networkInfoSnapshot.batchPeriodMillis;
                        maxEntries = networkInfoSnapshot.maxEntries;
                        version = networkInfoSnapshot.version;
                        // Retry rules apply only when the task has a message and is not busy. If
                        // they reject the code, the method returns with nothing sent. If they
                        // accept it, their timing flag and maxEntries replace the snapshot's.
                        if (reportTask.message != null && !reportTask.isBusy()) {
                            RetryConfig retryConfig = getRetryConfig(taskRecord, reportTask, this.code);
                            if (retryConfig == null) {
                                return;
                            }
                            timingEnabled = retryConfig.timingEnabled && startTime > 0L;
                            maxEntries = retryConfig.maxEntries;
                        }
                    } else {
                        // Without a snapshot, the defaults are a 5000 ms batch period, version 0
                        // and 100 entries.
                        batchPeriod = 5000;
                        version = 0;
                        maxEntries = 100;
                    }
                    int statusCode;
                    int errorCode = 0;
                    // Success gives status 0 and error 0, and a canceled task gives 100 and -1. An
                    // ApiException gives its status code plus the connection result's error code,
                    // or -1 when there is none. Any other failure gives 101 and -1.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                    } else if (((CancelledTask) task).canceled) {
                        errorCode = -1;
                        statusCode = 100;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).getStatus();
                            statusCode = status.getStatusCode();
                            ConnectionResult connectionResult = status.getConnectionResult();
                            if (connectionResult != null) {
                                errorCode = connectionResult.getErrorCode();
                            } else {
                                errorCode = -1;
                            }
                        } else {
                            statusCode = 101;
                            errorCode = -1;
                        }
                    }
                    // elapsed uses the monotonic elapsedRealtime clock, so wall-clock changes do
                    // not distort it; a start at 10000 and a finish at 10250 gives 250. The int
                    // cast wraps for durations beyond about 24.8 days.
                    int elapsed = -1;
                    long currentTimeMillis;
                    if (timingEnabled) {
                        long startElapsed = this.startElapsedRealtime;
                        currentTimeMillis = System.currentTimeMillis();
                        elapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
                    } else {
                        // With timing off, both timestamps are zeroed and elapsed stays -1, so the
                        // entry carries no timing at all.
                        startTime = 0L;
                        currentTimeMillis = 0L;
                    }
                    ReportEntry reportEntry = new ReportEntry(this.code, statusCode, errorCode, startTime, currentTimeMillis, null, null, typeId, elapsed);
                    ReportMessage reportMessage = new ReportMessage(reportEntry, version, batchPeriod, maxEntries);
                    Handler handler = reportScheduler.handler;
                    // Sending through the scheduler's handler moves the rest of the processing
                    // onto that handler's thread.
                    handler.sendMessage(handler.obtainMessage(18, reportMessage));
                }
            }
        }
    }
}
