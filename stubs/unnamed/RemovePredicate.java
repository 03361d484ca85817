// Stand-in for DivKit's cache-key predicate of Div2Context.reset (kind 0 keys, 1 values): a key matches the data tag it names.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RemovePredicate implements Function1 {
    public final TextValue tag;
    public final byte kind;

    public RemovePredicate(TextValue tag, byte kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return this.tag.equals(key) || this.tag.value.equals(key);
    }
}
