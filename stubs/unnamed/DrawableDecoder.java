// Stands in for the ads SDK's image decoder interface (the SDK's internals are not rebuilt).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * The SDK's one decoding method goes by two names in its decoders: AdParser overrides
 * createDrawable, CreativeUtils decodeDrawable. Each decoder overrides one of the two.
 */
public interface DrawableDecoder {
    /** The drawable the bytes decode to, or null when they don't decode. */
    default Drawable createDrawable(Context context, byte[] data) {
        try {
            return decodeDrawable(context, data);
        } catch (IOException e) {
            return null;
        }
    }

    /** The same decoding, failing with IOException where the decoder reports one. */
    default Drawable decodeDrawable(Context context, byte[] data) throws IOException {
        return createDrawable(context, data);
    }

    /** The name NativeAdHelper.decodeDrawable calls. */
    default Drawable decode(Context context, byte[] data) throws IOException {
        return decodeDrawable(context, data);
    }
}
