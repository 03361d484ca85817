package unnamed;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the default insets limited to the given sides; no body known. */
public final class rp8 implements vag {
    public final vag insets;
    public final int sides;

    public rp8(vag insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
