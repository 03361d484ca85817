package com.yandex.passport.internal.report.reporters;

import unnamed.BaseReporter;

/**
 * The reporters' base under the name their classes use: a sink and the reporter's kind, reporting
 * unless isReportEnabled says otherwise (see BaseReporter). unnamed.BaseViewState is a different
 * class.
 */
public abstract class BaseViewState extends BaseReporter {
    public BaseViewState(Object sink, byte kind) {
        super(sink, kind);
    }

    /**
     * The gate under the name some reporters override (ToggleReporter, ConfigReporter); reporting
     * follows it unless a reporter overrides isReportEnabled itself.
     */
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReportEnabled() {
        return isEnabled();
    }
}
