package com.yandex.passport.internal.report.reporters;

import unnamed.BaseViewState;

/**
 * Adds nothing to BaseViewState and only passes owner and kind through.
 */
public final class PlainReporter extends BaseViewState {
    public PlainReporter(Object owner, byte kind) {
        super(owner, kind);
    }
}
