/*
 * Reporter that only forwards its source and kind to BaseReporter.
 */
package com.yandex.passport.internal.report.reporters;

import unnamed.BaseReporter;

public final class PlainReporter2 extends BaseReporter
{

    public PlainReporter2(Object source, byte kind)
    {
        super(source, kind);
    }
}
