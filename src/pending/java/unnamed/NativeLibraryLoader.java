/*
 * Loads one named native library under a lock on a shared holder, which supplies the loader, the
 * context and a callback sink. The library path is resolved from the context first, and only a
 * successful result reaches the loader. Any failure along the way is reported as a
 * "Contracts.NativeLibraryLoadFailed" event with the library name and message, then rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;

public final class NativeLibraryLoader implements LibraryLoadable {
    public final String libraryName;
    public final CacheIndexStore loaderHolder;

    public NativeLibraryLoader(String libraryName, CacheIndexStore loaderHolder) {
        this.libraryName = libraryName;
        this.loaderHolder = loaderHolder;
    }

    @Override // unnamed.LibraryLoadable
    public final void load() {
        try {
            CacheIndexStore loaderHolder = this.loaderHolder;
            String libraryName = this.libraryName;
            // Locking the holder makes loads that share it run one at a time, and the failure
            // report is sent while the lock is still held.
            synchronized (loaderHolder) {
                try {
                    NativeLoader nativeLoader = (NativeLoader) ((Lazy) loaderHolder.table).getValue();
                    Context context = (Context) loaderHolder.db;
                    LoadResult result = JsonWriter2.libraryPath(context);
                    // A LoadFailure rethrows its stored error, and any other non-success result
                    // throws yi2.
                    if (!(result instanceof LoadSuccess)) {
                        if (result instanceof LoadFailure) {
                            throw (Throwable) ((LoadFailure) result).error;
                        }
                        throw new yi2();
                    }
                    nativeLoader.loadLibrary(context, libraryName, (String) ((LoadSuccess) result).value);
                } catch (Throwable th) {
                    TranslationCallbacks translationCallbacks = (TranslationCallbacks) loaderHolder.key;
                    String message = th.getMessage();
                    if (message == null) {
                        // A throwable without a message is reported with an empty "msg" rather
                        // than a null one.
                        message = "";
                    }
                    translationCallbacks.report(new CoreEvent("Contracts.NativeLibraryLoadFailed", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("library_name", libraryName), new kotlin.Pair("msg", message)), true));
                    throw th;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow lets a checked throwable escape load, which declares no checked
            // exceptions, with its original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
