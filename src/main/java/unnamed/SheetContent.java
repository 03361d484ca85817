package unnamed;

/**
 * Marks a bottom sheet that shows one item's options.
 */
public interface SheetContent {
}
