/*
 * A stateless format token whose single shared instance prints as "!:".
 */
package unnamed;

public final class ExclamationToken implements FormatToken {

    /**
     * Singleton instance.
     */
    public static final ExclamationToken INSTANCE = new ExclamationToken();

    @Override
    public String toString() {
        return "!:";
    }
}
