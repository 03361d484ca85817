/*
 * Gives Coil a square target image size equal to the screen's longer side, read from the context's
 * display metrics on every size call. Equality and hash depend only on the context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;
import kotlin.coroutines.Continuation;

public final class CacheFactory implements SizeResolver {
    public final Context context;

    public CacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CacheFactory && Intrinsics.areEqual(this.context, ((CacheFactory) obj).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object size(Continuation request) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Both sides use the larger of width and height, so a 1080 by 2340 screen gives 2340 by
        // 2340 pixels.
        Dimension.Pixels cache = new Dimension.Pixels(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
        return new Size(cache, cache);
    }
}
