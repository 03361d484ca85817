package unnamed;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the insets type of its icon composables, no member used. */
public interface vag {
}
