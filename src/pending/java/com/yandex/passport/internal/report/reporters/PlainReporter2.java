package com.yandex.passport.internal.report.reporters;

import unnamed.BaseViewState;

public final class PlainReporter2 extends BaseViewState
{

    /**
     * Adds nothing to the base. Source and kind are passed through unchanged.
     */
    public PlainReporter2(Object source, byte kind)
    {
        super(source, kind);
    }
}
