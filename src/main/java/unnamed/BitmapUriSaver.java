/*
 * Saves a bitmap under a name and returns its Uri by forwarding each call to a writer that is
 * built on first use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import kotlin.Lazy;

public final class BitmapUriSaver implements BitmapUriWriter {
    public final Context context;
    public final Lazy lazyDecoder;

    public BitmapUriSaver(Context context) {
        this.context = context;
        // NONE mode builds the writer without locking, so the first save should come from a single
        // thread.
        this.lazyDecoder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentResolverSaverFactory(this));
    }

    @Override
    public final Uri save(String name, Bitmap bitmap) throws IOException {
        return ((BitmapUriWriter) this.lazyDecoder.getValue()).save(name, bitmap);
    }
}
