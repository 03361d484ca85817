/*
 * Static one-line wrappers over newer Android platform APIs, each passing its arguments straight
 * to the platform call.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.BitmapRegionDecoder;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.io.IOException;

public abstract class PlatformCompat {
    /**
     * The first argument is the byte count, not an offset: decoding always starts at index 0, so
     * (100, data) reads data[0..99].
     */
    public static BitmapRegionDecoder newRegionDecoder(int i, byte[] bArr) throws IOException {
        return BitmapRegionDecoder.newInstance(bArr, 0, i);
    }

    /**
     * Uses equals, so any id equal to LOG_SESSION_ID_NONE counts, not only that same instance.
     */
    public static boolean isNoneSession(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * Reads the response value stored under the "android:text" key.
     */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        TranslationResponseValue value;
        value = viewTranslationResponse.getValue("android:text");
        return value;
    }
}
