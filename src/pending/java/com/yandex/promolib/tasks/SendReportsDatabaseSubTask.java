/*
 * Sends one report. On success it deletes the report through the app's own provider and then asks
 * YPLSynchronizingReportsService to apply the same deletion, using the same payload keys as the
 * other report sub-tasks. On failure the report is left as it is.
 */
package com.yandex.promolib.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.promolib.contentprovider.YPLContentProvider;
import com.yandex.promolib.database.YPLReportsDataSource;
import com.yandex.promolib.reports.YPLReport;
import com.yandex.promolib.service.BoundItem;
import com.yandex.promolib.sync.YPLSynchronizingReportsService;

import java.util.Locale;

public class SendReportsDatabaseSubTask extends BaseSubTask {

    private static final String TAG = SendReportsDatabaseSubTask.class.getSimpleName();

    private YPLReport mReport = null;

    public SendReportsDatabaseSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem, YPLReport report) {
        super(subTaskCfg, boundItem);

        mReport = report;
    }

    /**
     * Deletion goes through update() on the delete path with valuesForDeleting; provider errors
     * are swallowed, so the sync below still runs.
     */
    private void deleteReport() {
        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORT_DELETE_CONTENT_PATH, calledPackageName);
        final ContentValues values = YPLReportsDataSource.valuesForDeleting(mReport);

        try {
            mApplication.getBaseContext().getContentResolver().update(Uri.parse(uriStr), values, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * The payload cause marks a successful send, and SYNC_DATA holds the deletion values for the
     * service to apply.
     */
    private void syncSuccessfullySentReport() {
        final Bundle payload = new Bundle();
        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        payload.putString("SYNC_FROM_PKG", calledPackageName);
        payload.putString("CAUSE", "CAUSE_REPORT_LUCKY");
        final ContentValues valuesForDeleting = YPLReportsDataSource.valuesForDeleting(mReport);
        payload.putParcelable("SYNC_DATA", valuesForDeleting);
        final Context context = mApplication.getBaseContext();
        final Intent intent = new Intent(context, YPLSynchronizingReportsService.class);
        intent.putExtras(payload);
        if (context != null) {
            context.startService(intent);
        }
    }

    @Override
    public boolean runTask() {
        if (isCancelled()) return false;

        // The send reuses this task's configuration, so the same cancelled flag governs the nested
        // request.
        final boolean send_result = new ReportSubTask(mSubTaskConfiguration, mApplication, mReport).runTask();
        if(send_result) {
            deleteReport();
            syncSuccessfullySentReport();
        }

        // The send result is not returned; only cancellation makes this false, so a failed send
        // does not stop a ReportTask's later sub-tasks.
        return !isCancelled();
    }
}
