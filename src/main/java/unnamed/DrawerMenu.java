package unnamed;

/**
 * Named only by DrawerContent.Content (whose DrawerSpec nothing in the tree builds), which passes it
 * on to ToolbarDefaults.TopAppBar; no member known.
 */
public final class DrawerMenu implements bj3 {
    public final DrawerSpec spec;
    public final byte kind;

    public DrawerMenu(DrawerSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
