package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Named only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds): the composable
 * lambda (composer, changed) it remembers for the bar; no body known.
 */
public final class DrawerContentPainter implements Function2 {
    public final DrawerSpec spec;
    public final byte kind;

    public DrawerContentPainter(DrawerSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("DrawerContentPainter kind " + kind + ": no body known");
    }
}
