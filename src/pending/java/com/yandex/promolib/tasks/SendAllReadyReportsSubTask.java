/*
 * Sends every report that the provider lists as ready, one request at a time. Each report that is
 * sent is removed from the app's own provider and then announced to YPLSynchronizingReportsService
 * with its deletion values. prepareReportSubTasks is a separate step that marks reports as ready
 * through the provider and then starts the same service with a marking cause. runTask does not
 * call it, so any marking has to come from a caller beforehand. Provider failures are swallowed
 * throughout, so a failed read looks like no reports and a failed delete still leads to a sync.
 */
package com.yandex.promolib.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.promolib.contentprovider.YPLContentProvider;
import com.yandex.promolib.database.YPLReportsDataSource;
import com.yandex.promolib.reports.YPLReport;
import com.yandex.promolib.service.BoundItem;
import com.yandex.promolib.sync.YPLSynchronizingReportsService;
import com.yandex.promolib.utils.DBUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SendAllReadyReportsSubTask extends BaseSubTask {

    private static final String TAG = SendAllReadyReportsSubTask.class.getSimpleName();

    public SendAllReadyReportsSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem) {
        super(subTaskCfg, boundItem);
    }

    /**
     * Returns an empty list if the query or the conversion throws; the cursor is closed in every
     * case.
     */
    private List allMarkedReports() {
        final Context calledContext = mApplication.getBaseContext();
        final String calledPackageName = calledContext.getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORTS_READY_CONTENT_PATH, calledPackageName);

        Cursor cursor = null;
        List reportList = new ArrayList();
        try {
            cursor = calledContext.getContentResolver().query(Uri.parse(uriStr), null, null, null, null);
            reportList = YPLReportsDataSource.cursorToReports(cursor);
        } catch (Exception cause) {
        } finally {
            DBUtils.closeCursor(cursor);
        }

        return reportList;
    }

    /**
     * The deletion goes through update() on the delete path, carrying the values from
     * valuesForDeleting rather than using delete(); errors are ignored.
     */
    private void deleteReport(YPLReport report) {
        final Context calledContext = mApplication.getBaseContext();
        final String calledPackageName = calledContext.getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORT_DELETE_CONTENT_PATH, calledPackageName);
        final ContentValues values = YPLReportsDataSource.valuesForDeleting(report);

        try {
            calledContext.getContentResolver().update(Uri.parse(uriStr), values, null, null);
        } catch (Exception cause) {
        }
    }

    /**
     * Passes empty ContentValues, so the marking depends only on the path.
     */
    private void markAllAsReady() {
        final Context calledContext = mApplication.getBaseContext();
        final String calledPackageName = calledContext.getPackageName();
        final String uriStr = String.format(Locale.US, YPLContentProvider.REPORTS_MARK_READY_CONTENT_PATH, calledPackageName);

        try {
            calledContext.getContentResolver().update(Uri.parse(uriStr), new ContentValues(), null, null);
        } catch (Exception cause) {
        }

    }

    /**
     * Tells the synchronizing service, keyed by this package, that reports were marked; it sends
     * no row data.
     */
    private void syncMarks() {
        final Bundle payload = new Bundle();
        final Context calledContext = mApplication.getBaseContext();
        final String calledPackageName = calledContext.getPackageName();
        payload.putString("SYNC_FROM_PKG", calledPackageName);
        payload.putString("CAUSE", "CAUSE_REPORTS_NEED_MARK");
        final Context context = mApplication.getBaseContext();
        final Intent intent = new Intent(context, YPLSynchronizingReportsService.class);
        intent.putExtras(payload);
        if (context != null) {
            context.startService(intent);
        }
    }

    /**
     * Carries the same deletion values as deleteReport, so the service receives the row that was
     * just removed here.
     */
    private void syncSuccessfullySentReports(YPLReport report) {
        final Bundle payload = new Bundle();
        final Context calledContext = mApplication.getBaseContext();
        final String calledPackageName = calledContext.getPackageName();
        payload.putString("SYNC_FROM_PKG", calledPackageName);
        payload.putString("CAUSE", "CAUSE_REPORT_LUCKY");
        final ContentValues valuesForDeleting = YPLReportsDataSource.valuesForDeleting(report);
        payload.putParcelable("SYNC_DATA", valuesForDeleting);
        final Context context = mApplication.getBaseContext();
        final Intent intent = new Intent(context, YPLSynchronizingReportsService.class);
        intent.putExtras(payload);
        if (context != null) {
            context.startService(intent);
        }
    }

    /**
     * Marks first and notifies afterwards, so the service is only told once the local update has
     * been attempted.
     */
    public void prepareReportSubTasks() {
        markAllAsReady();
        syncMarks();
    }

    @Override
    public boolean runTask() {
        if (isCancelled()) return false;

        // An empty list returns true without sending anything.
        boolean result = true;
        final List reports = allMarkedReports();
        for (Iterator iterator = reports.iterator(); iterator.hasNext(); ) {
            final YPLReport report = (YPLReport)iterator.next();
            BaseSubTask baseSubTask = new ReportSubTask(mSubTaskConfiguration, mApplication, report);
            boolean send_result = baseSubTask.runTask();
            // Example: for reports A, B and C, if A succeeds and B fails, A is deleted and synced,
            // B stays stored, C is never tried, and the result is false.
            result &= send_result;
            if(send_result) {
                deleteReport(report);
                syncSuccessfullySentReports(report);
            }
            // A cancellation after a successful send stops the loop but still returns true,
            // because result only records send failures.
            boolean can_continue = send_result && !isCancelled();
            if(!can_continue) break;
        }
        return result;
    }
}
