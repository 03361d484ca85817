package unnamed.rows;

import kotlin.jvm.functions.Function0;

/**
 * The remembered default action of TextRowHelper.TextBoxWithAction (kind 9), which nothing builds:
 * no body known. (unnamed.LocaleEntryFactory is a different class.)
 */
public final class LocaleEntryFactory implements Function0 {
    private final byte kind;

    public LocaleEntryFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("LocaleEntryFactory kind " + kind + ": no body known");
    }
}
