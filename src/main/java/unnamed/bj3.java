package unnamed;

/**
 * Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the top app bar's scrolled offset, which DrawerMenu supplies; no member used.
 */
public interface bj3 {
}
