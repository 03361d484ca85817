package unnamed;

import kotlin.jvm.functions.Function0;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: kinds 6 and 7 are the defaults of its composition locals; no body known. */
public final class z8 implements Function0 {
    public final byte kind;

    public z8(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("z8 kind " + kind + ": no body known");
    }
}
