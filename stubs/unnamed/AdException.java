// Stand-in for the ads SDK's exception for a failed or empty ad request: carries only a message.
package unnamed;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
