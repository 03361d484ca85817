/*
 * Passes its delegate and kind to BaseReporter and adds nothing.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.BaseReporter;

public final class TaggedReporter extends BaseReporter {
    public TaggedReporter(final Object delegate, final byte kind) {
        super(delegate, kind);
    }
}
