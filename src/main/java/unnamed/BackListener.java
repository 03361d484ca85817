package unnamed;

/**
 * Receives the request to open the collections screen (a link whose only path segment is
 * "collections").
 */
public interface BackListener {
    void dispatchBack();
}
