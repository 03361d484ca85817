package unnamed.vu2;

/**
 * Named only by ViewUtils2.resolveSelection, which nothing calls: maps an offset to a packed text
 * range (start high, end low).
 */
public interface IndexMapper {
    long mapIndex(int offset, boolean fromSource);
}
