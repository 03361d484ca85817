package unnamed;

/**
 * Supplies an offset for the item at index within target.
 */
public interface OffsetProvider {
    long wordRange(LayoutResult target, int index);
}
