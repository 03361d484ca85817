package unnamed;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: a parameter type of its icon composables, no member used. */
public interface lve {
}
