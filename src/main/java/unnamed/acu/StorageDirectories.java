package unnamed.acu;

import android.content.Context;
import java.io.File;

/** Named only by AppComposeUtils.computeCacheBudget, which nothing calls: the directory whose free space it measures; no body known. */
public final class StorageDirectories {
    private StorageDirectories() {
    }

    public static File getDirectory(Context context, String name) {
        throw new UnsupportedOperationException("StorageDirectories.getDirectory (AppComposeUtils.computeCacheBudget): no body known");
    }
}
