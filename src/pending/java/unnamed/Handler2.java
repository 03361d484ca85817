package unnamed;

/**
 * Handler that reports whether it accepts a request and then handles it.
 */
public interface Handler2 {
    boolean canHandle(HandlerRequest request);

    Object handle(HandlerRequest request, HandlerContext context);

}
