/*
 * Sends diary database failures and per-parameter counts to the report layer inherited from
 * BaseViewState. reportDatabaseError turns a numeric failure code into a stage name, and
 * reportParameterStats builds a nested report target from the method and parameter names.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.DiaryEventFactory;
import com.yandex.passport.internal.report.ErrorParam;
import com.yandex.passport.internal.report.EventParam;
import com.yandex.passport.internal.report.ReportRoot;
import com.yandex.passport.internal.report.ReportTarget;

import unnamed.BaseViewState;

public final class DatabaseErrorReporter extends BaseViewState {
    public final void reportDatabaseError(int error, Throwable th) {
        DiaryEventFactory diaryEventFactory = DiaryEventFactory.INSTANCE;
        ClientParam error2 = new ClientParam(th);
        String stage;
        // Codes map 1 to "insert_method", 2 to "insert_parameter" and 3 to "delete_uploaded"; code
        // 2 with an exception reports stage "insert_parameter". Any other code reaches throw null,
        // which throws a NullPointerException before anything is reported.
        switch (error) {
            case 1:
                stage = "insert_method";
                break;
            case 2:
                stage = "insert_parameter";
                break;
            case 3:
                stage = "delete_uploaded";
                break;
            default:
                throw null;
        }
        reportEventWithParams(diaryEventFactory, error2, new ErrorParam((byte) 11, stage, false));
    }

    public final void reportParameterStats(String method, String parameterName, int count, String value) {
        // The target nests ReportRoot, then the method, then the parameter name; value, method and
        // parameter name are also attached as string params, and count is the only numeric one.
        reportEventWithParams(
                new ReportTarget(new ReportTarget(ReportRoot.INSTANCE, method), parameterName),
                new EventParam((byte) 24, value, false),
                new EventParam((byte) 25, method, false),
                new EventParam((byte) 26, parameterName, false),
                new EventParam((byte) 23, count)
        );
    }

    public DatabaseErrorReporter(Object owner, byte kind) {
        super(owner, kind);
    }
}
