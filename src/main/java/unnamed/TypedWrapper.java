/*
 * Wraps a FormatInfo and always reports the same numeric type constant for it.
 */
package unnamed;

public final class TypedWrapper implements Typed {
    public final FormatInfo wrapped;

    public TypedWrapper(FormatInfo groupInfo) {
        this.wrapped = groupInfo;
    }

    @Override
    public int getType() {
        return 1718776947;
    }
}
