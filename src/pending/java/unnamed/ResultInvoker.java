/*
 * A no-argument callback that uses the stored index in one of two ways, chosen by the kind byte.
 * Kind 0 returns the value at that index from an IndexedSource's content. Any other kind selects
 * that index on an IndexSelector and returns true. The target must match the type its kind
 * expects, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultInvoker implements Function0 {
    public final byte kind;
    public final Object target;
    public final int index;

    public ResultInvoker(Object obj, int i, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte currentKind = this.kind;
        int i = this.index;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                return ((IndexedSource) obj).content.values.valueAt(i);
            default:
                ((IndexSelector) obj).selectIndex(i);
                return Boolean.TRUE;
        }
    }
}
