/*
 * Sends one YPLReport as a network request whose URL is built from the app config and the report.
 */
package com.yandex.promolib.tasks;

import com.yandex.promolib.reports.YPLReport;
import com.yandex.promolib.service.BoundItem;
import com.yandex.promolib.utils.URLUtils;

public class ReportSubTask extends BasePokeNetworkSubTask {

    private static final String TAG = ReportSubTask.class.getSimpleName();

    private YPLReport mReport = null;

    public ReportSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem, YPLReport report) {

        super(subTaskCfg, boundItem);

        mReport = report;
    }


    @Override
    public boolean finishTask() {
        // Only an exact 200 counts as success; any other code, including other 2xx codes, is a
        // failure.
        return 200 == getHttpResponseCode();
    }

    @Override
    public boolean prepareTask() {
        // The URL is set even when cancelled; returning false then stops the request from going
        // further.
        setHttpUrl(URLUtils.makeReportURL(mApplication.getConfig(), mReport));
        return !isCancelled();
    }
}
