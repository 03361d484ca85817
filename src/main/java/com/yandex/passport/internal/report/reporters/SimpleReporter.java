/*
 * Sends its delegate and kind to BaseReporter with no overrides.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.BaseReporter;

public final class SimpleReporter extends BaseReporter {
    public SimpleReporter(final Object delegate, final byte kind) {
        super(delegate, kind);
    }
}
