package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Makes a fresh set of extractors for one stream; the URI and the response headers may narrow or
 * order the candidates.
 */
public interface ExtractorRegistry {

    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
