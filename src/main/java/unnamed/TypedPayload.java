/*
 * Carries a FormatInfo as a Typed value whose getType always returns one fixed constant.
 */
package unnamed;

public final class TypedPayload implements Typed {

    public final FormatInfo formatDescription;

    public TypedPayload(FormatInfo formatDescription) {
        this.formatDescription = formatDescription;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
