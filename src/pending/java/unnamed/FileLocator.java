/*
 * Resolves named files: resolveFile delegates synchronously to LayoutStrategy.fileFor, while
 * resolveAsync starts a PrefsProvider task for the same context and name on the IO dispatcher.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileLocator implements FileResolver {
    public static final FileLocator INSTANCE = new FileLocator();

    @Override
    public final File resolveFile(Context context, String name) {
        return LayoutStrategy.fileFor(context, name);
    }

    @Override
    public final Object resolveAsync(Context context, String name) {
        return AsyncHelper.runAsync(IoDispatchers.IO, null, null, new PrefsProvider(context, name, (byte) 0), 14);
    }
}
