package unnamed;

/**
 * Named only by InsertionAdapter.readAnimatedComponent (through TypeHelpers.PRESET), which nothing
 * calls: the value type it checks is not known, so both members throw.
 */
public final class PresetTypeHelper implements TypeHelper {
    @Override
    public boolean isValidValue(Object value) {
        throw new UnsupportedOperationException("PresetTypeHelper: InsertionAdapter.readAnimatedComponent is not called");
    }

    @Override
    public Object getDefault() {
        throw new UnsupportedOperationException("PresetTypeHelper: InsertionAdapter.readAnimatedComponent is not called");
    }
}
