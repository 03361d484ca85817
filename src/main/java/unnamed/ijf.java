package unnamed;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the default insets ktd.q returns, no member used. */
public interface ijf extends vag {
}
