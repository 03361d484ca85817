// Stands in for the ads SDK's image decoder interface (the SDK's internals are not rebuilt).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableDecoder {
    /** The drawable the bytes decode to, or null when they don't decode. */
    Drawable createDrawable(Context context, byte[] data);

    /** createDrawable under the name NativeAdHelper.decodeDrawable calls. */
    default Drawable decode(Context context, byte[] data) throws java.io.IOException {
        return createDrawable(context, data);
    }
}
