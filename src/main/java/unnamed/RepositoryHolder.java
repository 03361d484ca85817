package unnamed;

/**
 * Makes the HTTP call for a URL. The API requests are built over it; HttpRequestFactory is the one
 * implementation (one shared OkHttp client).
 */
public interface RepositoryHolder {
    HttpCall createRequest(String url);
}
