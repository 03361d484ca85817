package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: kind 0 is the title's layer block; no body known. */
public final class c60 implements Function1 {
    public final Function0 source;
    public final byte kind;

    public c60(Function0 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("c60 kind " + kind + ": no body known");
    }
}
