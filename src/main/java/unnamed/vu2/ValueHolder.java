package unnamed.vu2;

/**
 * Named only by ViewUtils2.resolveSelection, which nothing calls: the holder of the current
 * SelectionValue. (Not unnamed.ValueHolder, the preferences holder.)
 */
public interface ValueHolder {
    Object getValue();
}
