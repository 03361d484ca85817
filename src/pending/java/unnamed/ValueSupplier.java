/*
 * Supplies a value from a ValueSource on demand: kind 0 wraps primaryValue in a new ValueHolder,
 * and every other kind passes secondaryValue through TextEditor.wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final byte kind;
    public final ValueSource source;

    public ValueSupplier(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ValueHolder(source.primaryValue());
            default:
                return TextEditor.wrap(source.secondaryValue());
        }
    }
}
