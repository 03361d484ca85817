/*
 * Hands a ReportSink and 15 to BaseReporter and also keeps the same sink in its own reporter
 * field.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ReportSink;

import unnamed.BaseReporter;

public final class DefaultReporter extends BaseReporter {
    public final ReportSink reporter;

    public DefaultReporter(final ReportSink reporter) {
        super(reporter, (byte)15);
        this.reporter = reporter;
    }
}
