package unnamed;

/**
 * Tells how a usage example of the results list is marked: its icon, title and source line.
 */
public interface ResultItemMapper {
    EntryDecoration map(ExampleEntry entry);
}
