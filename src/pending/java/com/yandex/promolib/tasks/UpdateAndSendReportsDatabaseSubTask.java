/*
 * Stores the current state of one report, tries to send it, and then tells
 * YPLSynchronizingReportsService how it ended. The local update always comes first. A successful
 * send deletes the stored report and passes its deletion values with a success cause, while a
 * failed send passes its update values with a failure cause. Exactly one service start is made per
 * run either way, as long as the context is not null.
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

public class UpdateAndSendReportsDatabaseSubTask extends BaseSubTask {

    private static final String TAG = UpdateAndSendReportsDatabaseSubTask.class.getSimpleName();

    private YPLReport mReport = null;

    public UpdateAndSendReportsDatabaseSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem, YPLReport report) {
        super(subTaskCfg, boundItem);

        mReport = report;
    }

    /**
     * Deletion goes through update() on the delete path; errors are ignored.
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
     * Writes valuesForUpdating to the update path; a provider failure is ignored and the send
     * still goes ahead.
     */
    private void updateReport() {
        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORT_UPDATE_CONTENT_PATH, calledPackageName);
        final ContentValues values = YPLReportsDataSource.valuesForUpdating(mReport);

        try {
            mApplication.getBaseContext().getContentResolver().update(Uri.parse(uriStr), values, null, null);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean runTask() {
        if (isCancelled()) return false;

        // The update runs before the send, so the stored copy already matches mReport even when
        // the send fails.
        updateReport();
        final boolean send_result = new ReportSubTask(mSubTaskConfiguration, mApplication, mReport).runTask();
        final Bundle payload = new Bundle();
        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        payload.putString("SYNC_FROM_PKG", calledPackageName);

        // Example: a 200 response leads to deleteReport and CAUSE_REPORT_LUCKY with deletion
        // values; any other response keeps the stored row and sends CAUSE_REPORT_UNLUCKY with
        // update values.
        if (send_result) {
            deleteReport();
            final ContentValues valuesForDeleting = YPLReportsDataSource.valuesForDeleting(mReport);
            payload.putParcelable("SYNC_DATA", valuesForDeleting);
            payload.putString("CAUSE", "CAUSE_REPORT_LUCKY");

        } else {
            final ContentValues valuesForUpdating = YPLReportsDataSource.valuesForUpdating(mReport);
            payload.putParcelable("SYNC_DATA", valuesForUpdating);
            payload.putString("CAUSE", "CAUSE_REPORT_UNLUCKY");
        }
        final Context context = mApplication.getBaseContext();
        final Intent intent = new Intent(context, YPLSynchronizingReportsService.class);
        intent.putExtras(payload);
        if (context != null) {
            context.startService(intent);
        }

        // Like the other report sub-tasks, the result ignores the send outcome and only reflects
        // cancellation.
        return !isCancelled();
    }
}
