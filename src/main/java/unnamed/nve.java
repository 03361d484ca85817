package unnamed;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the top app bar's cached layout policy (from the scrolled offset and height); no body known. */
public final class nve {
    public final bj3 colors;
    public final float elevation;

    public nve(bj3 colors, float elevation) {
        this.colors = colors;
        this.elevation = elevation;
    }
}
