package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Loads a Lottie composition synchronously (TranslationTask kinds 1 and 2), through the library's
 * LottieCompositionFactory: a JSON stream, or a zip stream with its images, under a cache key.
 */
public final class ZipLoader {
    private ZipLoader() {
    }

    public static LottieResult<LottieComposition> readZip(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static LottieResult<LottieComposition> readZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey);
    }
}
