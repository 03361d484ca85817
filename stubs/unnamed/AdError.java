// Stand-in for the ads SDK's ad request error: a code, a short description and a longer message.
package unnamed;

public class AdError {
    public final int code;
    public final String description;
    public final String message;

    public AdError(int code, String description, String message) {
        this.code = code;
        this.description = description;
        this.message = message;
    }
}
