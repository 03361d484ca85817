/*
 * Writes the current state of one report to the app's own provider and then passes the same values
 * to YPLSynchronizingReportsService, without any network request.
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

public class UpdateReportsDatabaseSubTask extends BaseSubTask {

    private static final String TAG = UpdateReportsDatabaseSubTask.class.getSimpleName();

    private YPLReport mReport = null;

    public UpdateReportsDatabaseSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem, YPLReport report) {
        super(subTaskCfg, boundItem);

        mReport = report;
    }

    /**
     * The provider update and the sync both use the same valuesForUpdating object, so the service
     * gets exactly the values written locally; a failed update is ignored and the sync still
     * starts.
     */
    private void syncSuccessfullyUpdatedReport() {
        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORT_UPDATE_CONTENT_PATH, calledPackageName);
        final ContentValues values = YPLReportsDataSource.valuesForUpdating(mReport);

        try {
            mApplication.getBaseContext().getContentResolver().update(Uri.parse(uriStr), values, null, null);
        } catch (Exception e) {
        }

        final Bundle payload = new Bundle();
        final String calledPackageName2 = mApplication.getBaseContext().getPackageName();
        payload.putString("SYNC_FROM_PKG", calledPackageName2);
        // The cause sent to the service differs from the send-related causes used by the other
        // report sub-tasks.
        payload.putString("CAUSE", "CAUSE_REPORT_PAUSE_OR_STARTED");
        payload.putParcelable("SYNC_DATA", values);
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

        // Runs only when not cancelled at the start, and returns false if a cancellation arrives
        // while it runs.
        syncSuccessfullyUpdatedReport();

        return !isCancelled();
    }
}
