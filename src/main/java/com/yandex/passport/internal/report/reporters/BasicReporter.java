/*
 * Passes its delegate and kind unchanged to BaseReporter and adds nothing.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.BaseReporter;

public final class BasicReporter extends BaseReporter {
    public BasicReporter(final Object delegate, final byte kind) {
        super(delegate, kind);
    }
}
