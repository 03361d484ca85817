package unnamed;

/**
 * A results-list item mapper whose decorations carry the full source line (text, icon, title,
 * label and detail).
 */
public interface ErrorMapper extends ResultItemMapper {
    @Override
    CapabilityTypeRegistry map(ExampleEntry entry);
}
