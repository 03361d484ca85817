/*
 * A value type for the "Alice" kind that reports resource id 3. All AliceType instances are equal
 * to each other and share one fixed hash, and INSTANCE is the shared one.
 */
package unnamed;

public final class AliceType implements ResourceIdProvider {
    public static final AliceType INSTANCE = new AliceType();

    @Override
    public final 
    int getResId () {
        return 3;
    }

    @Override
    public final 
    boolean equals (Object o) {
        if (this == o) {
            return true;
        }

        // Any AliceType counts as equal, because the class has no fields. This keeps equals
        // consistent with the constant hashCode.
        if (!(o instanceof AliceType)) {
            return false;
        }

        return true;
    }

    @Override
    public final
    int hashCode () {
        return 215294500;
    }

    @Override
    public final
    String toString () {
        return "Alice";
    }
}
