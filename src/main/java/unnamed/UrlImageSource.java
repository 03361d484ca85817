package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The bytes of an image at a URL (the ocr_image_url of a deep link), fetched with the given client.
 */
public final class UrlImageSource implements Callable<byte[]> {
    public final OkHttpClient client;
    public final String url;

    public UrlImageSource(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public byte[] call() throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Image request failed: " + response.code());
            }
            return body.bytes();
        }
    }
}
