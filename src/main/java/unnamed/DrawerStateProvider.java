package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Named only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds): the derived
 * state's calculation, a ColorValue2 for spec's colors; no body known.
 */
public final class DrawerStateProvider implements Function0 {
    public final DrawerSpec spec;
    public final byte kind;

    public DrawerStateProvider(DrawerSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("DrawerStateProvider kind " + kind + ": no body known");
    }
}
