/*
 * Shared matcher that accepts an int only when CodeType.forNumber returns a non-null entry for it.
 */
package unnamed;

public final class ValidCodeFilter implements IntMatcher
{
    public static final ValidCodeFilter INSTANCE;
    
    static {
        INSTANCE = new ValidCodeFilter();
    }
    
    @Override
    public final boolean matches(final int code) {
        return CodeType.forNumber(code) != null;
    }
}
