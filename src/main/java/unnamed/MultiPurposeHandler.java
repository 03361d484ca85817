/*
 * A byte type code, fixed at construction, selects this object's toString label. The object also
 * serves several interfaces: apply rethrows the given exception unchecked, onIndexed does nothing,
 * and a static helper reads one entry from the app's manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Icon;

public final class MultiPurposeHandler implements ChainPolicy, Startable, IndexedCallback, kotlin.coroutines.CoroutineContext.Key {
    public final byte type;
    public static MultiPurposeHandler sharedInstance = null;
    public static MultiPurposeHandler fallbackInstance = null;

    public MultiPurposeHandler(byte b) {
        this.type = b;
    }

    public MultiPurposeHandler(HandlerConfig config) {
        // The config argument is not read; this constructor sets type 15, which toString prints
        // with the default Object text.
        this.type = (byte) 15;
    }

    public static Object readMetaData(Context context, String key) {
        ApplicationInfo info = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which makes metaData available. Any
            // failure here, such as a missing package, leaves info null, and the method then
            // returns null.
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (Throwable th) {
        }
        if (info != null) {
            try {
                // A value is returned only when the bundle exists, contains the key and maps it to
                // non-null. Every other path, including an exception while reading the bundle,
                // returns null.
                if (info.metaData != null && info.metaData.containsKey(key)) {
                    Object value = info.metaData.get(key);
                    if (value != null) {
                        return value;
                    }
                    return null;
                }
                return null;
            } catch (Throwable th2) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object apply(WrappedIOException wrappedIOException) {
        try {
            // The exception is thrown and caught at once so that it leaves through
            // rethrowUnchecked. Callers get the original wrappedIOException unwrapped, and the
            // method never returns normally.
            throw wrappedIOException;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void onIndexed(int i, Object obj) {
    }

    public final String toString() {
        // Types 6 and 7 have fixed labels; any other type, such as 15, falls back to
        // Object.toString.
        switch (this.type) {
            case 6:
                return "SharingStarted.Lazily";
            case 7:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    // Throws any Throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
