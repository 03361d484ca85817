package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Makes the BitmapUriSaver's writer on first use: a MediaStore saver on API 29 and later, the
 * legacy one before (ActionDispatcher5's variant 1, its only use).
 */
public final class ContentResolverSaverFactory implements Function0 {
    public final Object payload;

    public ContentResolverSaverFactory(BitmapUriSaver saver) {
        this.payload = saver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.payload;
        BitmapUriSaver bitmapUriSaver = (BitmapUriSaver) obj;
        int i = Build.VERSION.SDK_INT;
        Context context = bitmapUriSaver.context;
        // API 29 and later get saver mode 0, and earlier releases get mode 1. Both modes
        // use the context's ContentResolver.
        if (i >= 29) {
            ContentResolver contentResolver = context.getContentResolver();
            return new ContentResolverSaver(contentResolver, (byte) 0);
        }
        ContentResolver legacyResolver = context.getContentResolver();
        return new ContentResolverSaver(legacyResolver, (byte) 1);
    }
}
