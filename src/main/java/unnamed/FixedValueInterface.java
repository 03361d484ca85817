/*
 * Gives every implementer a getResId that returns 4 unless the implementer overrides it.
 */
package unnamed;

public interface FixedValueInterface extends ResourceIdProvider {
    @Override
    default int getResId() {
        return 4;
    }
}
