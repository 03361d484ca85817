/*
 * Accepts an id when KnownIdType.fromId finds a match, returning non-null.
 */
package unnamed;

public final class KnownIdChecker implements mz7 {

    public static final KnownIdChecker INSTANCE = new KnownIdChecker();

    @Override
    public final boolean a(int i) {
        return KnownIdType.fromId(i) != null;
    }
}
