package unnamed;

import okhttp3.OkHttpClient;

/**
 * Finds the mime type of a file to download from a HEAD request's Content-Type (OcrTaskCoroutine
 * kind 1 runs the request; nothing in the app builds that kind). The request is decorated before
 * it is sent, and what happens is logged under the resolver's name.
 */
public final class FileDownloadMimeTypeResolver {
    public final RequestDecorator requestDecorator;
    public final OkHttpClient client;
    public final TagLogger logger;

    public FileDownloadMimeTypeResolver(RequestDecorator requestDecorator, OkHttpClient client, TagLogger logger) {
        this.requestDecorator = requestDecorator;
        this.client = client;
        this.logger = logger;
    }
}
