package unnamed;

/**
 * Thrown when an SVG element gets a child it cannot hold; the message names the element.
 */
public class SvgParseException extends VisitException {
    private final String message;

    public SvgParseException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
