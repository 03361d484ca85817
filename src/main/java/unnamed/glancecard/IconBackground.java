package unnamed.glancecard;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: a background drawn from an icon. */
public final class IconBackground extends Background {
    public final IconHolder icon;

    public IconBackground(IconHolder icon) {
        this.icon = icon;
    }
}
