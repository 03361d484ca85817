// Stand-in for the ads SDK's error when the DivKit library is missing or of another major version.
package unnamed;

public final class DivKitException extends RuntimeException {
    public final String description;

    public DivKitException(String message, String description) {
        super(message);
        this.description = description;
    }
}
